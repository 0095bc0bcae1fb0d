/*
 * Binds a login view whose RelativeLayout root holds a required MaterialTextView and a required
 * FragmentContainerView. inflate builds the tree and passes it to bind. bind finds custom_message,
 * then loginFragmentContainer, and throws naming the first one absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView customMessage;

  /**
   * A FragmentContainerView, so fragments are placed in it by its ID through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView loginFragmentContainer;

  private LoginViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView customMessage,
      @NonNull FragmentContainerView loginFragmentContainer) {
    this.rootView = rootView;
    this.customMessage = customMessage;
    this.loginFragmentContainer = loginFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup uses the resource ID custom_message, which differs from the field name
      // customMessage.
      id = R.id.custom_message;
      MaterialTextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.loginFragmentContainer;
      FragmentContainerView loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast after both children were
      // found.
      return new LoginViewBinding((RelativeLayout) rootView, customMessage,
          loginFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

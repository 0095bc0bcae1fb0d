/*
 * Binds fragment_single_select, a ConstraintLayout root containing the btnSave button, the
 * llRadioButton LinearLayout and a ScrollView. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and stops at the first missing one, throwing an exception
 * that names its resource. The binding is built only when all three are found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

public final class FragmentSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout llRadioButton;

  @NonNull
  public final ScrollView scrollView;

  private FragmentSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout llRadioButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llRadioButton = llRadioButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and parent only supplies layout params.
    // attachToParent true with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.fragment_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSelectBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the failure message after the block names the child
    // that was not found.
    int id;
    // Leaving this block by break is the failure path; only the return exits normally.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llRadioButton;
      LinearLayout llRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (llRadioButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another type.
      return new FragmentSingleSelectBinding((ConstraintLayout) rootView, btnSave, llRadioButton,
          scrollView);
    }
    // Example: if btnSave and llRadioButton are found but scrollView is not, id still holds the
    // scrollView id, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

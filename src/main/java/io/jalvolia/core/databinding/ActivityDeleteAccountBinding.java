/*
 * Binds the delete-account layout's root and three child views without data binding variables.
 * inflate always inflates the layout unattached, adds it to the parent only when asked and then
 * calls bind. bind looks up each required id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Implements ViewBinding rather than extending ViewDataBinding, so it has no dirty flags and no
 * rebind step.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * getRoot returns this root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView message,
      @NonNull Button confirm,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.message = message;
    this.confirm = confirm;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the view reaches bind either way. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labelled block past the return, leaving id set to the
    // lookup that failed. For example, if confirm is absent, id is R.id.confirm and message was
    // already found.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException.
      return new ActivityDeleteAccountBinding((LinearLayoutCompat) rootView, message, confirm, progressBar);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

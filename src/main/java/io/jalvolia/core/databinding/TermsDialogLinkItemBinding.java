/*
 * Wraps a layout whose root is a single `MaterialButton`, so the binding has no child fields and
 * `getRoot` returns the button under its own type. The `inflate` overloads create the view and
 * `bind` casts it.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

public final class TermsDialogLinkItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private TermsDialogLinkItemBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsDialogLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsDialogLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_dialog_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsDialogLinkItemBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, since there are no child lookups here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws `ClassCastException` if the view is not a `MaterialButton` or a subclass of it.
    return new TermsDialogLinkItemBinding((MaterialButton) rootView);
  }
}

/*
 * Binds the eliq_spinner layout, whose root view is itself an AppCompatSpinner with no child views
 * to look up. bind casts the root directly, so rootView and eliqSpinner refer to the same object.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

public final class EliqSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatSpinner rootView;

  @NonNull
  public final AppCompatSpinner eliqSpinner;

  private EliqSpinnerBinding(@NonNull AppCompatSpinner rootView,
      @NonNull AppCompatSpinner eliqSpinner) {
    this.rootView = rootView;
    this.eliqSpinner = eliqSpinner;
  }

  @Override
  @NonNull
  public AppCompatSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static EliqSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EliqSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eliq_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EliqSpinnerBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is the only missing-view error, and it
    // names the parameter instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The spinner is the root itself, not a child found by id; a root of any other type throws
    // ClassCastException.
    AppCompatSpinner eliqSpinner = (AppCompatSpinner) rootView;

    return new EliqSpinnerBinding((AppCompatSpinner) rootView, eliqSpinner);
  }
}

/*
 * Binds a wait screen whose ConstraintLayout root holds two required MaterialTextViews. bind
 * checks textEstimateTime, then textHeader, and throws naming the first missing ID. The
 * consentControls field is the root itself rather than a child, so it never needs a lookup.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class LayoutWaitDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through it change the root.
   */
  @NonNull
  public final ConstraintLayout consentControls;

  @NonNull
  public final MaterialTextView textEstimateTime;

  @NonNull
  public final MaterialTextView textHeader;

  private LayoutWaitDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consentControls, @NonNull MaterialTextView textEstimateTime,
      @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.consentControls = consentControls;
    this.textEstimateTime = textEstimateTime;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_wait_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup is made for consentControls; the root is cast and reused, so this step can fail
      // only on a root of the wrong type.
      ConstraintLayout consentControls = (ConstraintLayout) rootView;

      // From here the children are checked in order, and id is updated before each lookup so the
      // error names the right one.
      id = R.id.textEstimateTime;
      MaterialTextView textEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (textEstimateTime == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as consentControls.
      return new LayoutWaitDataBinding((ConstraintLayout) rootView, consentControls,
          textEstimateTime, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

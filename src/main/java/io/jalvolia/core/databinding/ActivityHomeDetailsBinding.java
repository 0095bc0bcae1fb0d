/*
 * Binds the home details screen, a LinearLayout root holding a dropdown and a data container. The
 * dropdown is a separate layout reached through its own EliqSpinnerBinding, while llData is a
 * plain LinearLayout into which callers can place content. Bind requires both views and throws
 * with the first missing id otherwise.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityHomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EliqSpinnerBinding dropdown;

  @NonNull
  public final LinearLayout llData;

  private ActivityHomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EliqSpinnerBinding dropdown, @NonNull LinearLayout llData) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.llData = llData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdown;
      // Fetched as a plain View because it is the root of a separate layout that
      // EliqSpinnerBinding.bind inspects for its own children, which can throw on its own if those
      // are absent.
      View dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }
      EliqSpinnerBinding binding_dropdown = EliqSpinnerBinding.bind(dropdown);

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The dropdown is stored as its nested binding, not as the raw view, so its inner views are
      // reached through that object.
      return new ActivityHomeDetailsBinding((LinearLayout) rootView, binding_dropdown, llData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

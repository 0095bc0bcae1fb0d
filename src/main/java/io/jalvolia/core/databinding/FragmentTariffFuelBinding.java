/*
 * Binds fragment_tariff_fuel, a ScrollView root holding the ConstraintLayout clDownload, two image
 * views, the LinearLayoutCompat llData and the text view tvDownload. inflate builds the view tree
 * and passes it to bind. bind resolves the five children by id in a fixed order and stops at the
 * first missing one, throwing an exception that names it. Lookups search the views below the root,
 * not the root itself.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class FragmentTariffFuelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final AppCompatTextView tvDownload;

  private FragmentTariffFuelBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clDownload, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivItem, @NonNull LinearLayoutCompat llData,
      @NonNull AppCompatTextView tvDownload) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.llData = llData;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. Attaching is done
    // with addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tariff_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffFuelBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies the view that could not be found.
    int id;
    // Breaking out of this label skips the return and reaches the exception, so no partial binding
    // is ever returned.
    missingId: {
      id = R.id.clDownload;
      // Returns null when no view below rootView has this id, which sends control to the failure
      // path.
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the inflated root is of another type.
      return new FragmentTariffFuelBinding((ScrollView) rootView, clDownload, ivArrow, ivItem,
          llData, tvDownload);
    }
    // Example: if clDownload, ivArrow and ivItem are found but llData is absent, id is left at the
    // llData id, so the message names that resource and tvDownload is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

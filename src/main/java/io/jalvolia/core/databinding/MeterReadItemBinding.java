/*
 * Binds R.layout.meter_read_item and exposes four descendants of its root ConstraintLayout as
 * typed fields. inflate builds the view tree and passes it to bind. bind searches for every
 * required id and either builds the holder through the private constructor or throws, naming the
 * missing view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class MeterReadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnSubmit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView tvMeterId;

  @NonNull
  public final MaterialTextView tvType;

  private MeterReadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnSubmit, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView tvMeterId, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.icon = icon;
    this.tvMeterId = tvMeterId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attachment happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meter_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterReadItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Because id is
    // assigned before each search, it holds the id of whichever of btnSubmit, icon, tvMeterId or
    // tvType was first found missing.
    missingId: {
      id = R.id.btnSubmit;
      MaterialTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvMeterId;
      MaterialTextView tvMeterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterId == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new MeterReadItemBinding((ConstraintLayout) rootView, btnSubmit, icon, tvMeterId,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

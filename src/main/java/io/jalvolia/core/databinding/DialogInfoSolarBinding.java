/*
 * Binds dialog_info_solar: a LinearLayout root carrying a cross image view plus a title text view
 * and a message text view. Both inflate variants create the tree and pass it to bind, which
 * fetches the three children by ID. It then either returns a binding holding them or throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.dialog_info_solar: title, message and the close cross.
 */
public final class DialogInfoSolarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCross;

  /**
   * bind searches for the IDs tvMessageSolar and tvTitleSolar specifically; views with other IDs
   * in this layout would not satisfy it.
   */
  @NonNull
  public final MaterialTextView tvMessageSolar;

  @NonNull
  public final MaterialTextView tvTitleSolar;

  private DialogInfoSolarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCross,
      @NonNull MaterialTextView tvMessageSolar,
      @NonNull MaterialTextView tvTitleSolar) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvMessageSolar = tvMessageSolar;
    this.tvTitleSolar = tvTitleSolar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoSolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the return value is the inflated root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_info_solar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoSolarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookup order is ivCross, tvMessageSolar, tvTitleSolar, and the first null decides the
    // error message.
    missingId: {
      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvMessageSolar;
      MaterialTextView tvMessageSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSolar == null) {
        break missingId;
      }

      id = R.id.tvTitleSolar;
      MaterialTextView tvTitleSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSolar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new DialogInfoSolarBinding((LinearLayout) rootView, ivCross, tvMessageSolar, tvTitleSolar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

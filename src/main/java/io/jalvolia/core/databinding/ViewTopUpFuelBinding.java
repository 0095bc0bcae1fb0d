/*
 * Binds the top-up fuel card: a MaterialCardView root with errorMessage, fuel and meterNumber
 * texts, an icon image and a topUp button. Inflation happens unattached, with an optional addView
 * into the parent. bind resolves the five children in a fixed order before wrapping them, and
 * throws on the first one it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ViewTopUpFuelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView meterNumber;

  @NonNull
  public final Button topUp;

  private ViewTopUpFuelBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView errorMessage, @NonNull TextView fuel, @NonNull ImageView icon,
      @NonNull TextView meterNumber, @NonNull Button topUp) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.fuel = fuel;
    this.icon = icon;
    this.meterNumber = meterNumber;
    this.topUp = topUp;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopUpFuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopUpFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters even though the view is not attached at this
    // step.
    View root = inflater.inflate(R.layout.view_top_up_fuel, parent, false);
    // addView here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopUpFuelBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.meterNumber;
      TextView meterNumber = ViewBindings.findChildViewById(rootView, id);
      if (meterNumber == null) {
        break missingId;
      }

      id = R.id.topUp;
      Button topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ViewTopUpFuelBinding((MaterialCardView) rootView, errorMessage, fuel, icon,
          meterNumber, topUp);
    }
    // Example: with topUp absent, the four earlier lookups pass, id is R.id.topUp, and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

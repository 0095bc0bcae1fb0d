/*
 * Provides the view-binding handle for item_stored_payment_card, a MaterialCardView root with
 * three TextViews for expiry date, title and type. bind looks up the three children in a fixed
 * order and builds the holder only if all three are present. Otherwise it reports the first one
 * that is missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class ItemStoredPaymentCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemStoredPaymentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView expiryDate, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.expiryDate = expiryDate;
    this.title = title;
    this.type = type;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoredPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoredPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stored_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoredPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block exits early it names the lookup that
    // failed. For example, if expiryDate is found but title is not, the message carries the
    // resource name of R.id.title, and type is never looked up.
    missingId: {
      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast assumes a MaterialCardView; any other view type throws ClassCastException
      // here.
      return new ItemStoredPaymentCardBinding((MaterialCardView) rootView, expiryDate, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

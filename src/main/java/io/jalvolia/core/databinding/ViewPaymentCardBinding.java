/*
 * Binds the payment card views cardImage, defaultCard, expiryDate and title, which are inflated
 * straight into a caller-supplied parent. The parent itself becomes the root, so getRoot returns
 * the container the caller passed in rather than a view owned by this layout.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ViewPaymentCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView defaultCard;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView title;

  private ViewPaymentCardBinding(@NonNull View rootView, @NonNull ImageView cardImage,
      @NonNull TextView defaultCard, @NonNull TextView expiryDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.defaultCard = defaultCard;
    this.expiryDate = expiryDate;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added to it and it then serves as the root for the
    // lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent,
    // which may also hold other children.
    inflater.inflate(R.layout.view_payment_card, parent);
    return bind(parent);
  }

  /**
   * Accepts any view and does not cast the root. The four children are looked up in order, and the
   * first missing one ends the search with a NullPointerException naming its resource.
   */
  @NonNull
  public static ViewPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.defaultCard;
      TextView defaultCard = ViewBindings.findChildViewById(rootView, id);
      if (defaultCard == null) {
        break missingId;
      }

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

      return new ViewPaymentCardBinding(rootView, cardImage, defaultCard, expiryDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

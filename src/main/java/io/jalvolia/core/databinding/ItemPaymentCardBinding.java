/*
 * Provides the view-binding handle for item_payment_card. inflate builds the layout and can add it
 * to a parent, and bind then finds the required PaymentCardView child by id. The result is a
 * holder for the root LinearLayout and that child.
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
import io.jalvolia.core.payment_cards.PaymentCardView;

public final class ItemPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaymentCardView paymentCard;

  private ItemPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentCardView paymentCard) {
    this.rootView = rootView;
    this.paymentCard = paymentCard;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the child is absent. Leaving it reaches the error path,
    // which turns the id still held in id into a resource name for the exception message.
    missingId: {
      id = R.id.paymentCard;
      PaymentCardView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      return new ItemPaymentCardBinding((LinearLayout) rootView, paymentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

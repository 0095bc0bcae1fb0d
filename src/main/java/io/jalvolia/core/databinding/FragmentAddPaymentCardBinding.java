/*
 * Wraps the add-payment-card screen: a ScrollView root with a details label, a card entry widget,
 * a card name field inside its input layout, and a next button. Inflate builds the tree unattached
 * and passes it to bind. Bind resolves the five children in declaration order and stops at the
 * first one that is missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;
import io.jalvolia.core.payment_cards.PaymentCardInputView;

public final class FragmentAddPaymentCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cardDetails;

  /**
   * Holds the app's own card input widget, so the layout must declare a PaymentCardInputView under
   * this ID, not a plain view.
   */
  @NonNull
  public final PaymentCardInputView cardInput;

  /**
   * The editable name field; cardNameLayout below is its Material wrapper, and both are looked up
   * separately by their own IDs.
   */
  @NonNull
  public final TextInputEditText cardName;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final Button next;

  private FragmentAddPaymentCardBinding(@NonNull ScrollView rootView,
      @NonNull TextView cardDetails, @NonNull PaymentCardInputView cardInput,
      @NonNull TextInputEditText cardName, @NonNull TextInputLayout cardNameLayout,
      @NonNull Button next) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.cardInput = cardInput;
    this.cardName = cardName;
    this.cardNameLayout = cardNameLayout;
    this.next = next;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ScrollView root itself instead of the parent, so bind
    // receives the view it expects to cast.
    View root = inflater.inflate(R.layout.fragment_add_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all five lookups. Any break skips the constructor and goes to the
    // throw, with id holding the lookup that failed.
    missingId: {
      id = R.id.cardDetails;
      TextView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardInput;
      // The generic return type is cast on assignment, so a view with this ID that is not a
      // PaymentCardInputView throws ClassCastException here.
      PaymentCardInputView cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextInputEditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNameLayout;
      TextInputLayout cardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLayout == null) {
        break missingId;
      }

      id = R.id.next;
      // The button is looked up last, so its absence is only reported once all four earlier views
      // have been found.
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child lookup succeeds, so a missing child
      // is reported before a wrong root type.
      return new FragmentAddPaymentCardBinding((ScrollView) rootView, cardDetails, cardInput,
          cardName, cardNameLayout, next);
    }
    // Example: if cardName and cardNameLayout exist but next does not, id is R.id.next, and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the view_choose_payment_card content: a RecyclerView of payment cards, the
 * text views cardNotSelected, chooseCard and errorMessage, and two included layouts exposed as
 * their own bindings. inflate places the content into a required parent and binds that parent, so
 * the parent becomes the root. bind resolves the six children in order and builds an instance only
 * when each is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * @noinspection ALL
 */
public final class ViewChoosePaymentCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardNotSelected;

  @NonNull
  public final ViewPaymentCardSecurityCodeInputBinding cardSecurityCode;

  @NonNull
  public final TextView chooseCard;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ViewLoadingIndicatorBinding loadingIndicator;

  @NonNull
  public final RecyclerView paymentCards;

  private ViewChoosePaymentCardBinding(@NonNull View rootView,
      @NonNull TextView cardNotSelected,
      @NonNull ViewPaymentCardSecurityCodeInputBinding cardSecurityCode,
      @NonNull TextView chooseCard, @NonNull TextView errorMessage,
      @NonNull ViewLoadingIndicatorBinding loadingIndicator,
      @NonNull RecyclerView paymentCards) {
    this.rootView = rootView;
    this.cardNotSelected = cardNotSelected;
    this.cardSecurityCode = cardSecurityCode;
    this.chooseCard = chooseCard;
    this.errorMessage = errorMessage;
    this.loadingIndicator = loadingIndicator;
    this.paymentCards = paymentCards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoosePaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which is why the next line binds parent rather than
    // a returned root.
    inflater.inflate(R.layout.view_choose_payment_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChoosePaymentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardNotSelected;
      TextView cardNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardNotSelected == null) {
        break missingId;
      }

      id = R.id.cardSecurityCode;
      // Found as a plain View and then wrapped by ViewPaymentCardSecurityCodeInputBinding.bind,
      // which resolves the views inside the included layout. An exception from that call
      // propagates directly instead of through the missingId message.
      View cardSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (cardSecurityCode == null) {
        break missingId;
      }
      ViewPaymentCardSecurityCodeInputBinding binding_cardSecurityCode = ViewPaymentCardSecurityCodeInputBinding.bind(cardSecurityCode);

      id = R.id.chooseCard;
      TextView chooseCard = ViewBindings.findChildViewById(rootView, id);
      if (chooseCard == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      // Follows the same two steps as cardSecurityCode: locate the included root here, then hand
      // it to ViewLoadingIndicatorBinding.bind.
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ViewLoadingIndicatorBinding binding_loadingIndicator = ViewLoadingIndicatorBinding.bind(loadingIndicator);

      id = R.id.paymentCards;
      RecyclerView paymentCards = ViewBindings.findChildViewById(rootView, id);
      if (paymentCards == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The two included layouts are passed as
      // bindings, not as their views.
      return new ViewChoosePaymentCardBinding(rootView, cardNotSelected, binding_cardSecurityCode,
          chooseCard, errorMessage, binding_loadingIndicator, paymentCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

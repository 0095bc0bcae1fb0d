/*
 * Binds fragment_top_up_amount_and_card, a NestedScrollView root with an action button, a
 * TopUpAmountView, a ChoosePaymentCardView, an included loading-indicator layout and a
 * useAnotherCard button. inflate builds the tree and calls bind, which resolves the children by id
 * in a fixed order. The indicator's view is wrapped in ViewLoadingIndicatorBinding. The first view
 * not found aborts with an exception naming its resource, so a returned binding always has all
 * five fields set.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;
import io.jalvolia.core.top_up.ChoosePaymentCardView;
import io.jalvolia.core.top_up.TopUpAmountView;

public final class FragmentTopUpAmountAndCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TopUpAmountView amountView;

  @NonNull
  public final ChoosePaymentCardView chooseCard;

  /**
   * A nested binding for the included indicator layout. Its views are reached through this object,
   * and its root view through getRoot.
   */
  @NonNull
  public final ViewLoadingIndicatorBinding pendingTopUpIndicator;

  @NonNull
  public final Button useAnotherCard;

  private FragmentTopUpAmountAndCardBinding(@NonNull NestedScrollView rootView,
      @NonNull Button action, @NonNull TopUpAmountView amountView,
      @NonNull ChoosePaymentCardView chooseCard,
      @NonNull ViewLoadingIndicatorBinding pendingTopUpIndicator,
      @NonNull Button useAnotherCard) {
    this.rootView = rootView;
    this.action = action;
    this.amountView = amountView;
    this.chooseCard = chooseCard;
    this.pendingTopUpIndicator = pendingTopUpIndicator;
    this.useAnotherCard = useAnotherCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpAmountAndCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpAmountAndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach (false). When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_up_amount_and_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpAmountAndCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view.
    int id;
    // A break lands after this block at the exception; only the final return exits normally.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.amountView;
      TopUpAmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.chooseCard;
      ChoosePaymentCardView chooseCard = ViewBindings.findChildViewById(rootView, id);
      if (chooseCard == null) {
        break missingId;
      }

      id = R.id.pendingTopUpIndicator;
      // Found as a plain View, since only the binding built from it is kept.
      View pendingTopUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pendingTopUpIndicator == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before useAnotherCard is
      // looked up.
      ViewLoadingIndicatorBinding binding_pendingTopUpIndicator = ViewLoadingIndicatorBinding.bind(pendingTopUpIndicator);

      id = R.id.useAnotherCard;
      Button useAnotherCard = ViewBindings.findChildViewById(rootView, id);
      if (useAnotherCard == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a root of another type throws ClassCastException.
      return new FragmentTopUpAmountAndCardBinding((NestedScrollView) rootView, action, amountView,
          chooseCard, binding_pendingTopUpIndicator, useAnotherCard);
    }
    // Example: if action, amountView, chooseCard and the indicator exist but useAnotherCard does
    // not, id ends as the useAnotherCard id, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

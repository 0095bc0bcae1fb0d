/*
 * Binds the fragment_payment_card_details layout: a LinearLayout root containing a
 * PaymentCardView, two Buttons and a SpinKitView. inflate creates the tree and delegates to bind.
 * bind looks up all four children by id and constructs the binding only if each is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import io.jalvolia.core.R;
import io.jalvolia.core.payment_cards.PaymentCardView;

public final class FragmentPaymentCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaymentCardView cardDetails;

  @NonNull
  public final Button makeDefault;

  /**
   * Here progressBar is a SpinKitView found directly. Elsewhere in the package the same id is
   * bound as a nested layout binding, so its type depends on the layout file.
   */
  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final Button remove;

  private FragmentPaymentCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentCardView cardDetails, @NonNull Button makeDefault,
      @NonNull SpinKitView progressBar, @NonNull Button remove) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.makeDefault = makeDefault;
    this.progressBar = progressBar;
    this.remove = remove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows the root to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below so that bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_payment_card_details, parent, false);
    if (attachToParent) {
      // This calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run cardDetails, makeDefault, progressBar, remove. The first null ends the block
    // with id set to that child.
    missingId: {
      id = R.id.cardDetails;
      PaymentCardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.makeDefault;
      Button makeDefault = ViewBindings.findChildViewById(rootView, id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new FragmentPaymentCardDetailsBinding((LinearLayout) rootView, cardDetails, makeDefault,
          progressBar, remove);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

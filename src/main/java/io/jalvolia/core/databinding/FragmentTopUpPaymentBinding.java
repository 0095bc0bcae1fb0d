/*
 * Gives typed access to the fragment_top_up_payment form, a ScrollView holding card entry widgets,
 * an action button, a progress indicator and a save option. inflate creates the tree and passes it
 * to bind. bind resolves all six children before calling the private constructor, so a returned
 * binding has every field set and a missing view surfaces as a NullPointerException naming its id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;
import io.jalvolia.core.payment_cards.PaymentCardInputView;

public final class FragmentTopUpPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final PaymentCardInputView cardInput;

  @NonNull
  public final TextInputEditText cardName;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final CheckBox saveCard;

  /**
   * The constructor is private, so instances come only from bind, which has already verified every
   * argument was found.
   */
  private FragmentTopUpPaymentBinding(@NonNull ScrollView rootView, @NonNull Button action,
      @NonNull PaymentCardInputView cardInput, @NonNull TextInputEditText cardName,
      @NonNull TextInputLayout cardNameLayout, @NonNull SpinKitView progressBar,
      @NonNull CheckBox saveCard) {
    this.rootView = rootView;
    this.action = action;
    this.cardInput = cardInput;
    this.cardName = cardName;
    this.cardNameLayout = cardNameLayout;
    this.progressBar = progressBar;
    this.saveCard = saveCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; addView then appends the root after
    // any existing children.
    View root = inflater.inflate(R.layout.fragment_top_up_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The six lookups run in field order, action first and saveCard last. The first null stops
      // the remaining lookups, and its id is the one reported.
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cardInput;
      PaymentCardInputView cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      // cardName and cardNameLayout are looked up separately, each by its own id. Even if the
      // layout nests one inside the other, both ids must be present for bind to succeed.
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

      id = R.id.progressBar;
      SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveCard;
      CheckBox saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. The seven references are then fixed for the
      // lifetime of the binding.
      return new FragmentTopUpPaymentBinding((ScrollView) rootView, action, cardInput, cardName,
          cardNameLayout, progressBar, saveCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment card entry form: card number, card type, expiry date and name fields, each
 * with its TextInputLayout, plus a nested security code binding. The layout is inflated directly
 * into the caller's parent, which then acts as the root for lookups and for getRoot. bind finds
 * the nine views in a fixed order and wraps the securityNumber view in
 * ViewPaymentCardSecurityCodeInputBinding. It throws on the first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;

public final class ViewPaymentCardInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final AutoCompleteTextView cardType;

  @NonNull
  public final TextInputLayout cardTypeLayout;

  @NonNull
  public final TextInputEditText expiryDate;

  @NonNull
  public final TextInputLayout expiryDateLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the security code field
   * through securityNumber.editText and securityNumber.layout.
   */
  @NonNull
  public final ViewPaymentCardSecurityCodeInputBinding securityNumber;

  private ViewPaymentCardInputBinding(@NonNull View rootView,
      @NonNull TextInputEditText cardNumber, @NonNull TextInputLayout cardNumberLayout,
      @NonNull AutoCompleteTextView cardType, @NonNull TextInputLayout cardTypeLayout,
      @NonNull TextInputEditText expiryDate, @NonNull TextInputLayout expiryDateLayout,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameLayout,
      @NonNull ViewPaymentCardSecurityCodeInputBinding securityNumber) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cardType = cardType;
    this.cardTypeLayout = cardTypeLayout;
    this.expiryDate = expiryDate;
    this.expiryDateLayout = expiryDateLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.securityNumber = securityNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both the inflation target and the root that getRoot
    // later returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent immediately; the new views join any children parent already has, and bind
    // searches among all of them.
    inflater.inflate(R.layout.view_payment_card_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentCardInputBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception after the block reports the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cardNumber;
      TextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardType;
      AutoCompleteTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      TextInputLayout cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextInputEditText expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateLayout;
      TextInputLayout expiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.securityNumber;
      // Fetched as a plain View because it is handed to the nested binding instead of being cast
      // here.
      View securityNumber = ViewBindings.findChildViewById(rootView, id);
      if (securityNumber == null) {
        break missingId;
      }
      // The nested bind does its own lookups. It throws its own NullPointerException if editText
      // or layout is missing inside this view, and a ClassCastException if the view is not a
      // LinearLayout.
      ViewPaymentCardSecurityCodeInputBinding binding_securityNumber = ViewPaymentCardSecurityCodeInputBinding.bind(securityNumber);

      return new ViewPaymentCardInputBinding(rootView, cardNumber, cardNumberLayout, cardType,
          cardTypeLayout, expiryDate, expiryDateLayout, name, nameLayout, binding_securityNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

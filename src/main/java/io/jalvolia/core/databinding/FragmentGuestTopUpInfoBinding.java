/*
 * Binds fragment_guest_top_up_info, whose ScrollView root must contain thirteen views: two radio
 * buttons, a button, four text views, three input edit texts and three input layouts. The inflate
 * overloads create the tree and call bind, which looks each child up by ID. bind either returns a
 * binding holding all thirteen or throws naming the first ID it failed to find. The binding keeps
 * no other state, and once built its final fields keep pointing at the same views.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;

/**
 * Holds the fuel choice, top-up card number, contact fields and next button of fragment_guest_top_up_info.
 */
public final class FragmentGuestTopUpInfoBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scroll container directly without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextView chooseEnergy;

  @NonNull
  public final TextView contactDetails;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView enterEmailOrPhone;

  @NonNull
  public final RadioButton fuelElectricity;

  @NonNull
  public final TextView fuelError;

  @NonNull
  public final RadioButton fuelGas;

  /**
   * Declared as a plain Button, so the view with ID next must be a Button or a subclass of it.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  private FragmentGuestTopUpInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText cardNumber,
      @NonNull TextInputLayout cardNumberLayout,
      @NonNull TextView chooseEnergy,
      @NonNull TextView contactDetails,
      @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout,
      @NonNull TextView enterEmailOrPhone,
      @NonNull RadioButton fuelElectricity,
      @NonNull TextView fuelError,
      @NonNull RadioButton fuelGas,
      @NonNull Button next,
      @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.chooseEnergy = chooseEnergy;
    this.contactDetails = contactDetails;
    this.email = email;
    this.emailLayout = emailLayout;
    this.enterEmailOrPhone = enterEmailOrPhone;
    this.fuelElectricity = fuelElectricity;
    this.fuelError = fuelError;
    this.fuelGas = fuelGas;
    this.next = next;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestTopUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestTopUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new ScrollView itself, which is what bind
    // needs. Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_guest_top_up_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestTopUpInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in field-name order, from cardNumber to phoneLayout. If, say, email
    // and phone were both absent, the four earlier lookups succeed, the break fires at email, and
    // only that name is reported.
    missingId: {
      id = R.id.cardNumber;
      // Each assignment casts the found view to the declared type. A view with the right ID but
      // another class therefore throws ClassCastException here, not the missing-view error.
      TextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.chooseEnergy;
      TextView chooseEnergy = ViewBindings.findChildViewById(rootView, id);
      if (chooseEnergy == null) {
        break missingId;
      }

      id = R.id.contactDetails;
      TextView contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.enterEmailOrPhone;
      TextView enterEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.fuelElectricity;
      RadioButton fuelElectricity = ViewBindings.findChildViewById(rootView, id);
      if (fuelElectricity == null) {
        break missingId;
      }

      id = R.id.fuelError;
      TextView fuelError = ViewBindings.findChildViewById(rootView, id);
      if (fuelError == null) {
        break missingId;
      }

      id = R.id.fuelGas;
      RadioButton fuelGas = ViewBindings.findChildViewById(rootView, id);
      if (fuelGas == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Passes the views in constructor parameter order; the ScrollView cast requires the root to
      // be a ScrollView.
      return new FragmentGuestTopUpInfoBinding((ScrollView) rootView, cardNumber, cardNumberLayout, chooseEnergy, contactDetails, email, emailLayout, enterEmailOrPhone, fuelElectricity, fuelError, fuelGas, next, phone, phoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the missing ID, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top-up amount picker: three fixed amount chips, an amountOther chip, an amount text
 * field with its layout, and the selectAmount and amountNotSelected texts. The views are inflated
 * into the caller's parent, which becomes the root. bind resolves all eight children in a fixed
 * order and throws on the first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;

public final class ViewTopUpAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Chip amount10;

  @NonNull
  public final Chip amount15;

  @NonNull
  public final Chip amount20;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextView amountNotSelected;

  @NonNull
  public final Chip amountOther;

  @NonNull
  public final TextView selectAmount;

  private ViewTopUpAmountBinding(@NonNull View rootView, @NonNull TextInputEditText amount,
      @NonNull Chip amount10, @NonNull Chip amount15, @NonNull Chip amount20,
      @NonNull TextInputLayout amountLayout, @NonNull TextView amountNotSelected,
      @NonNull Chip amountOther, @NonNull TextView selectAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.amount10 = amount10;
    this.amount15 = amount15;
    this.amount20 = amount20;
    this.amountLayout = amountLayout;
    this.amountNotSelected = amountNotSelected;
    this.amountOther = amountOther;
    this.selectAmount = selectAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopUpAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since parent is the root that bind searches and
    // getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent right away; this binding offers no unattached
    // variant.
    inflater.inflate(R.layout.view_top_up_amount, parent);
    return bind(parent);
  }

  /**
   * Does not cast rootView, so any view that holds the eight children is accepted, including a
   * parent that also contains other views.
   */
  @NonNull
  public static ViewTopUpAmountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the missing view's id.
    int id;
    missingId: {
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount10;
      Chip amount10 = ViewBindings.findChildViewById(rootView, id);
      if (amount10 == null) {
        break missingId;
      }

      id = R.id.amount15;
      Chip amount15 = ViewBindings.findChildViewById(rootView, id);
      if (amount15 == null) {
        break missingId;
      }

      id = R.id.amount20;
      Chip amount20 = ViewBindings.findChildViewById(rootView, id);
      if (amount20 == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountNotSelected;
      TextView amountNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (amountNotSelected == null) {
        break missingId;
      }

      id = R.id.amountOther;
      Chip amountOther = ViewBindings.findChildViewById(rootView, id);
      if (amountOther == null) {
        break missingId;
      }

      id = R.id.selectAmount;
      TextView selectAmount = ViewBindings.findChildViewById(rootView, id);
      if (selectAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ViewTopUpAmountBinding(rootView, amount, amount10, amount15, amount20, amountLayout,
          amountNotSelected, amountOther, selectAmount);
    }
    // Example: if amountOther is missing, the first six lookups succeed, id is R.id.amountOther,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the smart_charge_insights_view layout, a MaterialCardView root holding three inner cards,
 * three image views, a tab layout, a plain View and seven text views, all required. bind looks up
 * each child in a fixed order and stops at the first one that is missing, reporting its resource
 * name. Both inflate overloads end in that same bind. The root card is also exposed as
 * cardSmartChargeInsights, so that field and getRoot return one object.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SmartChargeInsightsViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardCo2;

  @NonNull
  public final MaterialCardView cardMessage;

  @NonNull
  public final MaterialCardView cardMoney;

  /**
   * Same object as rootView. It is taken from the root by a cast, not looked up among the
   * children.
   */
  @NonNull
  public final MaterialCardView cardSmartChargeInsights;

  /**
   * Typed as a plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View dummy;

  @NonNull
  public final AppCompatImageView icCO2;

  @NonNull
  public final AppCompatImageView icMoney;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final TabLayout savingsTabs;

  /**
   * A plain TextView, unlike the MaterialTextView fields below, so the lookup accepts any TextView
   * subclass.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView txtCo2;

  @NonNull
  public final MaterialTextView txtCo2value;

  @NonNull
  public final MaterialTextView txtDateTime;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtMoney;

  @NonNull
  public final MaterialTextView txtMoneyValue;

  /**
   * Takes every view already resolved by bind. Because it is private, instances come only from
   * bind.
   */
  private SmartChargeInsightsViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardCo2, @NonNull MaterialCardView cardMessage,
      @NonNull MaterialCardView cardMoney, @NonNull MaterialCardView cardSmartChargeInsights,
      @NonNull View dummy, @NonNull AppCompatImageView icCO2, @NonNull AppCompatImageView icMoney,
      @NonNull AppCompatImageView imgInfo, @NonNull TabLayout savingsTabs,
      @NonNull TextView tvTitle, @NonNull MaterialTextView txtCo2,
      @NonNull MaterialTextView txtCo2value, @NonNull MaterialTextView txtDateTime,
      @NonNull MaterialTextView txtMessage, @NonNull MaterialTextView txtMoney,
      @NonNull MaterialTextView txtMoneyValue) {
    this.rootView = rootView;
    this.cardCo2 = cardCo2;
    this.cardMessage = cardMessage;
    this.cardMoney = cardMoney;
    this.cardSmartChargeInsights = cardSmartChargeInsights;
    this.dummy = dummy;
    this.icCO2 = icCO2;
    this.icMoney = icMoney;
    this.imgInfo = imgInfo;
    this.savingsTabs = savingsTabs;
    this.tvTitle = tvTitle;
    this.txtCo2 = txtCo2;
    this.txtCo2value = txtCo2value;
    this.txtDateTime = txtDateTime;
    this.txtMessage = txtMessage;
    this.txtMoney = txtMoney;
    this.txtMoneyValue = txtMoneyValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartChargeInsightsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartChargeInsightsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root card get layout params from
    // parent. addView below then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_charge_insights_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartChargeInsightsViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so on a break id is the first missing view's id.
    // Once one lookup fails, later views are never searched.
    missingId: {
      id = R.id.cardCo2;
      MaterialCardView cardCo2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCo2 == null) {
        break missingId;
      }

      id = R.id.cardMessage;
      MaterialCardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.cardMoney;
      MaterialCardView cardMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardMoney == null) {
        break missingId;
      }

      // The root is cast here, between the third and fourth lookups, so a root that is not a
      // MaterialCardView throws ClassCastException before dummy is searched.
      MaterialCardView cardSmartChargeInsights = (MaterialCardView) rootView;

      id = R.id.dummy;
      View dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.icCO2;
      AppCompatImageView icCO2 = ViewBindings.findChildViewById(rootView, id);
      if (icCO2 == null) {
        break missingId;
      }

      id = R.id.icMoney;
      AppCompatImageView icMoney = ViewBindings.findChildViewById(rootView, id);
      if (icMoney == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.savings_tabs;
      // The resource id is savings_tabs while the field is savingsTabs; the lookup uses the
      // resource id.
      TabLayout savingsTabs = ViewBindings.findChildViewById(rootView, id);
      if (savingsTabs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCo2;
      MaterialTextView txtCo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCo2 == null) {
        break missingId;
      }

      id = R.id.txtCo2value;
      MaterialTextView txtCo2value = ViewBindings.findChildViewById(rootView, id);
      if (txtCo2value == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      MaterialTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      MaterialTextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtMoneyValue;
      MaterialTextView txtMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyValue == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded. The root is cast again and passed
      // along with the same card as cardSmartChargeInsights.
      return new SmartChargeInsightsViewBinding((MaterialCardView) rootView, cardCo2, cardMessage,
          cardMoney, cardSmartChargeInsights, dummy, icCO2, icMoney, imgInfo, savingsTabs, tvTitle,
          txtCo2, txtCo2value, txtDateTime, txtMessage, txtMoney, txtMoneyValue);
    }
    // Example: if cardMessage is absent, the break happens at the second lookup with id
    // R.id.cardMessage, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

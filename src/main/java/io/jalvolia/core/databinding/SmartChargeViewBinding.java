/*
 * Gives typed access to the smart-charge layout. `inflate` builds the view tree from
 * `R.layout.smart_charge_view` and hands its root to `bind`. `bind` looks up seventeen required
 * child views by id and stores them in public final fields next to the `ConstraintLayout` root.
 * The lookups run in a fixed order, and the first one that comes back null ends binding with a
 * `NullPointerException` naming that id, so a caller gets either every field filled or no binding
 * at all. Once built, the object never changes its references.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SmartChargeViewBinding implements ViewBinding {
  /**
   * Kept private and reached through `getRoot`, which narrows the interface's `View` return type
   * to `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMaxLevel;

  @NonNull
  public final MaterialCardView cardSafetyLevel;

  @NonNull
  public final MaterialCardView cardSmartCharge;

  @NonNull
  public final MaterialCardView cardWeekday;

  @NonNull
  public final MaterialCardView cardWeekend;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchMaterial switchSmartCharge;

  @NonNull
  public final MaterialTextView txtChargingHeader;

  @NonNull
  public final MaterialTextView txtMaxLevelLabel;

  @NonNull
  public final MaterialTextView txtMaxLevelValue;

  @NonNull
  public final MaterialTextView txtSafetyLevelLabel;

  @NonNull
  public final MaterialTextView txtSafetyLevelValue;

  @NonNull
  public final MaterialTextView txtScheduleHeader;

  @NonNull
  public final MaterialTextView txtWeekdayLabel;

  @NonNull
  public final MaterialTextView txtWeekdayValue;

  @NonNull
  public final MaterialTextView txtWeekendLabel;

  @NonNull
  public final MaterialTextView txtWeekendValue;

  /**
   * Private, so instances come only from `bind`, which has already checked that every argument is
   * non-null; the constructor stores the references without checking again.
   */
  private SmartChargeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMaxLevel, @NonNull MaterialCardView cardSafetyLevel,
      @NonNull MaterialCardView cardSmartCharge, @NonNull MaterialCardView cardWeekday,
      @NonNull MaterialCardView cardWeekend, @NonNull AppCompatImageView ivIcon,
      @NonNull SwitchMaterial switchSmartCharge, @NonNull MaterialTextView txtChargingHeader,
      @NonNull MaterialTextView txtMaxLevelLabel, @NonNull MaterialTextView txtMaxLevelValue,
      @NonNull MaterialTextView txtSafetyLevelLabel, @NonNull MaterialTextView txtSafetyLevelValue,
      @NonNull MaterialTextView txtScheduleHeader, @NonNull MaterialTextView txtWeekdayLabel,
      @NonNull MaterialTextView txtWeekdayValue, @NonNull MaterialTextView txtWeekendLabel,
      @NonNull MaterialTextView txtWeekendValue) {
    this.rootView = rootView;
    this.cardMaxLevel = cardMaxLevel;
    this.cardSafetyLevel = cardSafetyLevel;
    this.cardSmartCharge = cardSmartCharge;
    this.cardWeekday = cardWeekday;
    this.cardWeekend = cardWeekend;
    this.ivIcon = ivIcon;
    this.switchSmartCharge = switchSmartCharge;
    this.txtChargingHeader = txtChargingHeader;
    this.txtMaxLevelLabel = txtMaxLevelLabel;
    this.txtMaxLevelValue = txtMaxLevelValue;
    this.txtSafetyLevelLabel = txtSafetyLevelLabel;
    this.txtSafetyLevelValue = txtSafetyLevelValue;
    this.txtScheduleHeader = txtScheduleHeader;
    this.txtWeekdayLabel = txtWeekdayLabel;
    this.txtWeekdayValue = txtWeekdayValue;
    this.txtWeekendLabel = txtWeekendLabel;
    this.txtWeekendValue = txtWeekendValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartChargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartChargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is always passed as false here, so `parent` only supplies layout params and
    // `bind` receives the layout's own root rather than `parent`; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.smart_charge_view, parent, false);
    if (attachToParent) {
      // A true `attachToParent` requires a non-null `parent`, since `addView` is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartChargeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets `id` before its lookup so that, on a break, `id` still holds the id that
    // failed. For example, if `cardWeekday` is absent, the first four lookups succeed, `id` is
    // `R.id.cardWeekday`, and the message names that resource.
    missingId: {
      id = R.id.cardMaxLevel;
      // `findChildViewById` searches below `rootView`, and a view of the wrong widget type at this
      // id fails with `ClassCastException` at this assignment rather than yielding null.
      MaterialCardView cardMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardMaxLevel == null) {
        break missingId;
      }

      id = R.id.cardSafetyLevel;
      MaterialCardView cardSafetyLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardSafetyLevel == null) {
        break missingId;
      }

      id = R.id.cardSmartCharge;
      MaterialCardView cardSmartCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardSmartCharge == null) {
        break missingId;
      }

      id = R.id.cardWeekday;
      MaterialCardView cardWeekday = ViewBindings.findChildViewById(rootView, id);
      if (cardWeekday == null) {
        break missingId;
      }

      id = R.id.cardWeekend;
      MaterialCardView cardWeekend = ViewBindings.findChildViewById(rootView, id);
      if (cardWeekend == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The resource name here is `switch_smart_charge` while the field is `switchSmartCharge`; a
      // rename in the layout must match this id, not the field name.
      id = R.id.switch_smart_charge;
      SwitchMaterial switchSmartCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchSmartCharge == null) {
        break missingId;
      }

      id = R.id.txtChargingHeader;
      MaterialTextView txtChargingHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtChargingHeader == null) {
        break missingId;
      }

      id = R.id.txtMaxLevelLabel;
      MaterialTextView txtMaxLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxLevelLabel == null) {
        break missingId;
      }

      id = R.id.txtMaxLevelValue;
      MaterialTextView txtMaxLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxLevelValue == null) {
        break missingId;
      }

      id = R.id.txtSafetyLevelLabel;
      MaterialTextView txtSafetyLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSafetyLevelLabel == null) {
        break missingId;
      }

      id = R.id.txtSafetyLevelValue;
      MaterialTextView txtSafetyLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSafetyLevelValue == null) {
        break missingId;
      }

      id = R.id.txtScheduleHeader;
      MaterialTextView txtScheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleHeader == null) {
        break missingId;
      }

      id = R.id.txtWeekdayLabel;
      MaterialTextView txtWeekdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekdayLabel == null) {
        break missingId;
      }

      id = R.id.txtWeekdayValue;
      MaterialTextView txtWeekdayValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekdayValue == null) {
        break missingId;
      }

      id = R.id.txtWeekendLabel;
      MaterialTextView txtWeekendLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekendLabel == null) {
        break missingId;
      }

      id = R.id.txtWeekendValue;
      MaterialTextView txtWeekendValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekendValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here, only after all seventeen lookups have passed.
      return new SmartChargeViewBinding((ConstraintLayout) rootView, cardMaxLevel, cardSafetyLevel,
          cardSmartCharge, cardWeekday, cardWeekend, ivIcon, switchSmartCharge, txtChargingHeader,
          txtMaxLevelLabel, txtMaxLevelValue, txtSafetyLevelLabel, txtSafetyLevelValue,
          txtScheduleHeader, txtWeekdayLabel, txtWeekdayValue, txtWeekendLabel, txtWeekendValue);
    }
    // Reached only through a break; `getResourceName` turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the failing id appears, since every missing view raises the
    // same exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Concrete binding for the payment header layout that shows two strings from a MyBills value: the
 * payment method on the billSettings button and the your-bills text on an inner text view.
 * setBills stores the value, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings reads and clears the mask, and when either bit is set it reads both strings and
 * writes them to the two views.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ItemPaymentHeaderBindingImpl extends ItemPaymentHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final LineBinding mboundView01;

  @NonNull
  private final AppCompatTextView mboundView1;

  /**
   * Bit 0x1 means bills changed and 0x2 means rebind everything. The field begins as all ones
   * until invalidateAll in the constructor replaces it.
   */
  private long mDirtyFlags = -1L;

  public ItemPaymentHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the inner text view, 2 the button handed to the
    // superclass, and 3 the root of the included line layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPaymentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        );
    this.billSettings.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    LineBinding lineBinding = bindings == null ? null : (bindings[3] == null ? null : LineBinding.bind((View) bindings[3]));
    this.mboundView01 = lineBinding;
    this.mboundView1 = bindings == null ? null : (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted; any other id leaves the binding untouched and returns false. A
    // variable that is not a MyBills fails the cast with ClassCastException.
    if (3 == variableId) {
      setBills((io.jalvolia.eliqmodels.translation.MyBills) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBills(@Nullable io.jalvolia.eliqmodels.translation.MyBills Bills) {
    this.mBills = Bills;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are tracked, so only a new setBills call
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.jalvolia.eliqmodels.translation.MyBills bills = mBills;
    // Both strings default to null, so when bills is null, null is passed to both setText calls.
    java.lang.String billsYourBills = null;
    java.lang.String billsPaymentMethod = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (bills != null) {
                    // read bills.your_bills
                    billsYourBills = bills.getYour_bills();
                    // read bills.payment_method
                    billsPaymentMethod = bills.getPayment_method();
                }
    }
    // Both views are written together whenever either bit is set. For example, setBills alone
    // leaves mask 0x1, and 0x1 & 0x3 is nonzero, so the button and the text view are both
    // refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billSettings, billsPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billsYourBills);
    }
  }
}

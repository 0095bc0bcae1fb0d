/*
 * Binds a billing-detail screen's three string variables to text views. There are no observable
 * fields, so onFieldChange always returns false and rebinds come only from the setters or
 * invalidateAll. Each setter sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits and updates just the views whose mask includes that bit or the full-pass bit
 * 0x8.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityBillingDetailBindingImpl extends ActivityBillingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three ids have no binding expressions, so they are registered here to make
        // mapBindings place them at slots 7, 8 and 9, where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 7);
        sViewsWithIds.put(R.id.llBillingAddress, 8);
        sViewsWithIds.put(R.id.llPaymentMethod, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public ActivityBillingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBillingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Slot 7 is bound as an EliqSpinnerBinding only
        // when that view exists, and otherwise it is passed as null.
        super(bindingComponent, root, 0
            , bindings[7] != null ? io.jalvolia.core.databinding.EliqSpinnerBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp_7 = bindings[6];
        // Slot 6 is the included top bar; it is null when that view is absent.
        this.mboundView1 = temp_7 != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) temp_7) : null;

        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topLayout.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of all three masks in executeBindings (0x9, 0xa and 0xc), so one
                // pass writes all three texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-String value throws ClassCastException in the cast.
        if (17 == variableId) {
            setNoData((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setBillingAddressTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPaymentMethodTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoData(@Nullable java.lang.String NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setBillingAddressTitle(@Nullable java.lang.String BillingAddressTitle) {
        this.mBillingAddressTitle = BillingAddressTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethodTitle(@Nullable java.lang.String PaymentMethodTitle) {
        this.mPaymentMethodTitle = PaymentMethodTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Always false, since this layout registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter called during the
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String noData = mNoData;
        java.lang.String billingAddressTitle = mBillingAddressTitle;
        java.lang.String paymentMethodTitle = mPaymentMethodTitle;
        // For example, setBillingAddressTitle sets 0x2, and 0x2 & 0xa is nonzero while 0x2 & 0x9
        // and 0x2 & 0xc are zero, so only mboundView4 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billingAddressTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentMethodTitle);
        }
        // setNoData sets 0x1, which matches only this 0x9 mask, so only tvNoData changes.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): billingAddressTitle
        flag 2 (0x4L): paymentMethodTitle
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Implements the item_bill_header binding with a dirty-flag bitmask. Each setter stores its value,
 * sets its own bit under the instance lock, notifies property listeners and requests a rebind.
 * executeBindings later reads and clears all bits in one locked step. It writes each string into
 * its text view only when that string's bit or the all-invalidated bit 0x8 is set. The constructor
 * maps the views by id and then calls invalidateAll, so the first pass writes both texts.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of item_bill_header. Every view is found by its id.
 */
public class ItemBillHeaderBindingImpl extends ItemBillHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. An id missing from
        // this map gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSettings, 1);
        sViewsWithIds.put(R.id.tvLastUpdate, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }

    public ItemBillHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBillHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        setRootTag(root);
        // Without this call, the text views would keep their layout defaults until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any earlier bits with the
                // single all-invalidated bit. Every mask in executeBindings includes that bit.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 12 and 18 route to the three setters, which pass the same ids to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setBills((io.jalvolia.eliqmodels.translation.CgeBills) variable);
        } else if (12 == variableId) {
            setLastUpdateText((java.lang.String) variable);
        } else if (18 == variableId) {
            setNoDataText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBills(@Nullable io.jalvolia.eliqmodels.translation.CgeBills Bills) {
        this.mBills = Bills;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLastUpdateText(@Nullable java.lang.String LastUpdateText) {
        this.mLastUpdateText = LastUpdateText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setNoDataText(@Nullable java.lang.String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setter that runs during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastUpdateText = mLastUpdateText;
        // 0xa is 0x2 (lastUpdateText) OR 0x8 (all). For example, after only setNoDataText the
        // flags are 0x4, 0x4 & 0xa is 0, and tvLastUpdate is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, lastUpdateText);
        }
        java.lang.String noDataText = mNoDataText;
        // 0xc is 0x4 (noDataText) OR 0x8 (all). After invalidateAll the flags are 0x8, so both
        // text views are written.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noDataText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bills
        flag 1 (0x2L): lastUpdateText
        flag 2 (0x4L): noDataText
        flag 3 (0x8L): null
    flag mapping end*/
}

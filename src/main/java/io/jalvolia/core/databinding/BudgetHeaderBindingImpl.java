/*
 * Data-binding implementation for the budget header: a LinearLayoutCompat root with two included
 * layouts and no bound variables. The constructor maps the three-slot view tree, wraps both
 * includes in their own bindings and calls invalidateAll. executeBindings then only clears the
 * dirty flag, because there is no expression to evaluate.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class BudgetHeaderBindingImpl extends BudgetHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sub_header occupies slot 2. Slot 1 holds the top bar include and slot 0 the root.
        sViewsWithIds.put(R.id.sub_header, 2);
    }
    @Nullable
    private final TopbarBinding mboundView1;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public BudgetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BudgetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only when its slot is non-null, so an absent include yields a null
        // binding rather than an exception.
        super(bindingComponent, root, 0
            , bindings[2] != null ? ViewpagerHeaderWithArrowsBinding.bind((View) bindings[2]) : null
            );
        this.mboundView1 = bindings[1] != null ? TopbarBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables, so any id and value are ignored, yet the method still returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

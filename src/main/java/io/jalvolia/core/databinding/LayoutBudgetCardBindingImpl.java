/*
 * Implements the layout_budget_card binding. The constructor maps twelve ids to slots and wraps
 * the slots of included layouts in their own nested bindings. It then calls invalidateAll. The
 * single Budget variable owns bit 0x1 and bit 0x2 marks a full invalidation. executeBindings
 * clears the mask under the lock and sets the create-budget button's text from the Budget value,
 * or null when that value is absent.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of layout_budget_card. Every view is found by its id.
 */
public class LayoutBudgetCardBindingImpl extends LayoutBudgetCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCreateBudget, 1);
        sViewsWithIds.put(R.id.dateRangeMonthly, 2);
        sViewsWithIds.put(R.id.dateRangeWeekly, 3);
        // lastLine and the four card ids refer to included layouts. Their slots hold the included
        // root views, which the constructor wraps in nested bindings.
        sViewsWithIds.put(R.id.lastLine, 4);
        sViewsWithIds.put(R.id.llData, 5);
        sViewsWithIds.put(R.id.llMonth, 6);
        sViewsWithIds.put(R.id.llNoData, 7);
        sViewsWithIds.put(R.id.llWeek, 8);
        sViewsWithIds.put(R.id.monthElectricity, 9);
        sViewsWithIds.put(R.id.monthGas, 10);
        sViewsWithIds.put(R.id.weekElectricity, 11);
        sViewsWithIds.put(R.id.weekGas, 12);
    }

    public LayoutBudgetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutBudgetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For each included layout, a null slot gives a null nested binding instead of a bind call
        // on null. A non-null slot is bound through LineBinding or CardBudgetItemBinding.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , bindings[4] != null ? LineBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[9] != null ? CardBudgetItemBinding.bind((android.view.View) bindings[9]) : null
            , bindings[10] != null ? CardBudgetItemBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? CardBudgetItemBinding.bind((android.view.View) bindings[11]) : null
            , bindings[12] != null ? CardBudgetItemBinding.bind((android.view.View) bindings[12]) : null
            );
        setRootTag(root);
        // Guarantees the first pass writes the button text, null included, before any setter has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one variable bit, the all-invalidated bit is 0x2.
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
        // 28 is the only id this binding accepts. Any other id returns false.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.Budget) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.Budget Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen together under the lock, so a concurrent setTranslation is
            // either in this copy or marks the next pass.
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.Budget translation = mTranslation;
        // 0x3 is translation (0x1) OR all (0x2), so any pending state refreshes the button text.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the Budget value is null, null is passed to setText. Otherwise getSet_new_budget
            // supplies the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreateBudget, translation != null ? translation.getSet_new_budget() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the daily price layout. A static table maps each view id to a slot. The
 * constructor lets mapBindings fill those slots from the inflated tree, passes them to the
 * parent's view fields, tags the root and schedules a first pass. The two setters store a value
 * and announce its change id, and setVariable routes ids 28 and 1 to them. One dirty flag tracks
 * pending work: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of layout_daily_price. Every view is found by its id.
 */
public class LayoutDailyPriceBindingImpl extends LayoutDailyPriceBinding {

    /**
     * No included layouts are declared, so mapBindings has no include sections to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view takes in the bindings array; slots 1
        // to 8 match the eight view parameters in constructor order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHighest, 1);
        sViewsWithIds.put(R.id.llLowest, 2);
        sViewsWithIds.put(R.id.tvAveragePrice, 3);
        sViewsWithIds.put(R.id.tvAveragePriceTitle, 4);
        sViewsWithIds.put(R.id.tvHighestPrice, 5);
        sViewsWithIds.put(R.id.tvHighestTime, 6);
        sViewsWithIds.put(R.id.tvLowestPrice, 7);
        sViewsWithIds.put(R.id.tvLowestTime, 8);
    }

    public LayoutDailyPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutDailyPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched; onFieldChange likewise has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Tags the root with this binding so that later lookups on the root view find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so a new binding
        // reports pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag and stands for the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a value written by invalidateAll or executeBindings on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 1 are the change ids this class announces in setTranslation and setAverageTitle;
        // any other id leaves the binding unchanged and returns false.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.InsightPricePerHourCard) variable);
        }
        else if (1 == variableId) {
            setAverageTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the card and notifies listeners registered for change id 28.
     */
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightPricePerHourCard Translation) {
        this.mTranslation = Translation;
        notifyPropertyChanged(28);
    }

    /**
     * Stores the title and notifies listeners registered for change id 1.
     */
    public void setAverageTitle(@Nullable java.lang.String AverageTitle) {
        this.mAverageTitle = AverageTitle;
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a flag set after this point is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

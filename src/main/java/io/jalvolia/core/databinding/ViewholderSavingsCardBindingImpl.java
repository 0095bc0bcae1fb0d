/*
 * Concrete binding for the savings card. A static table maps each view id to a slot. The
 * constructor lets mapBindings fill the slots, wraps the included progress bar in its own binding,
 * passes everything to the parent fields, tags the root and schedules a pass. Two dirty flags
 * track work: setTranslation sets 0x1 for a changed translation, and invalidateAll sets 0x2 for a
 * full refresh. executeBindings clears both, hasPendingBindings reports any still set, and
 * setVariable accepts only id 28.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of viewholder_savings_card. Every view is found by its id.
 */
public class ViewholderSavingsCardBindingImpl extends ViewholderSavingsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the parent constructor's view parameter order.
        sViewsWithIds.put(R.id.dataView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tvLifetime, 3);
        sViewsWithIds.put(R.id.tvThisMonth, 4);
        sViewsWithIds.put(R.id.tvThisYear, 5);
    }

    public ViewholderSavingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderSavingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included progress bar layout, which
        // LayoutProgressBarBinding.bind wraps; when mapBindings found no view there, null is
        // passed for that field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , bindings[2] != null ? LayoutProgressBarBinding.bind((android.view.View) bindings[2]) : null
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[3]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[4]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[5]
            );
        // Tags the root with this binding so lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh flag 0x2 and drops any pending 0x1. A new binding goes
                // from all ones to 0x2 here.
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
        // 28 is the id setTranslation announces; any other id returns false and stores nothing.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.PVSavingsCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.PVSavingsCard Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // The OR keeps a pending 0x2, so right after construction the flags go from 0x2 to
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the rebind request that follows schedules a pass to
        // consume the flag.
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
            // Reads and clears under the lock, so a flag set later by setTranslation survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Data-binding implementation for a card layout. It collects the layout's views into an array,
 * hands them to the GridCardBinding superclass, and pushes two strings from an InsightsPvCard
 * object into two text views. Changes are tracked in mDirtyFlags: setTranslation and invalidateAll
 * set bits and request a rebind, and executeBindings later clears the bits and applies the text.
 * Every read and write of the flags happens under the object's lock, so a setter and a binding
 * pass running at the same time do not lose each other's bits.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class GridCardBindingImpl extends GridCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array filled by mapBindings. Slots 0 to 3 are not
        // listed here; they are the four views whose tags the constructor clears. Slots 4 and 5
        // are the two separators that are wrapped in LineBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator1, 4);
        sViewsWithIds.put(R.id.separator2, 5);
        sViewsWithIds.put(R.id.pv_header, 6);
        sViewsWithIds.put(R.id.tvGridTitle, 7);
        sViewsWithIds.put(R.id.tvNetProduction, 8);
        sViewsWithIds.put(R.id.tvUnit, 9);
        sViewsWithIds.put(R.id.tvNetProductionDescription, 10);
        sViewsWithIds.put(R.id.pv_grid, 11);
        sViewsWithIds.put(R.id.imgFromGrid, 12);
        sViewsWithIds.put(R.id.imgFromGridArrow, 13);
        sViewsWithIds.put(R.id.llFrom, 14);
        sViewsWithIds.put(R.id.tvFromGridValue, 15);
        sViewsWithIds.put(R.id.imgToGrid, 16);
        sViewsWithIds.put(R.id.imgToGridArrow, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.tvToGridValue, 19);
        sViewsWithIds.put(R.id.pv_solar, 20);
        sViewsWithIds.put(R.id.imgSolar, 21);
        sViewsWithIds.put(R.id.tvSolarPercent, 22);
        sViewsWithIds.put(R.id.imgInfo, 23);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public GridCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, indices 0 through 23, which matches 23, the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GridCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which fits onFieldChange always returning
        // false. Slots 4 and 5 are wrapped only when present, so a missing separator becomes a
        // null field rather than a failed bind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , bindings[4] != null ? LineBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LineBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags of the views located during mapping. setRootTag then ties this binding
        // to the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromGrid.setTag(null);
        this.tvToGrid.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so both texts are applied even if setTranslation is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, replacing any pending bits; nothing is lost
                // because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value that mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id handled here; any other id returns false, so the caller knows the
        // value was not taken. An object under id 28 that is not an InsightsPvCard fails the cast
        // with ClassCastException.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.InsightsPvCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.InsightsPvCard Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full invalidation (0x2) is kept.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits that trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFromGrid = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxToGrid = null;
        // mTranslation is read once, so both texts come from the same object even if it is
        // replaced partway through the pass.
        io.jalvolia.eliqmodels.translation.InsightsPvCard Translation = mTranslation;

        // 0x3 covers both the Translation bit and the full-invalidate bit. Example: after
        // setTranslation(null) the flags are 0x1, the mask gives a non-zero result, Translation is
        // null, and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Translation != null) {
                    // read Translation.from_grid
                    androidxDatabindingViewDataBindingSafeUnboxFromGrid = Translation.getFrom_grid();
                    // read Translation.to_grid
                    androidxDatabindingViewDataBindingSafeUnboxToGrid = Translation.getTo_grid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromGrid, androidxDatabindingViewDataBindingSafeUnboxFromGrid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToGrid, androidxDatabindingViewDataBindingSafeUnboxToGrid);
        }
    }
    /**
     * Starts as all ones, so the binding counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for home_pv_card that resolves its views once and keeps only the no-data text
 * in step with the translation variable. The constructor lets mapBindings fill a 32-slot array and
 * then hands the slots to the parent constructor. Views found by ID take the indices given in
 * sViewsWithIds. Slots 0, 1, 2 and 4 hold the root, llDataView, tvNoData and the line layout.
 * Setting the translation sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears the flags under the object's lock and writes the translation's no_data text
 * into tvNoData; callers fill every other view themselves.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class HomePvCardBindingImpl extends HomePvCardBinding  {

    /**
     * Null, so no child is treated as an included layout by mapBindings. Slots 3 and 4 are wrapped
     * in their bindings by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.btnInsights fills
        // slot 31, which the constructor casts to Button and passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.llDay, 5);
        sViewsWithIds.put(R.id.tvDay, 6);
        sViewsWithIds.put(R.id.llDayConsumption, 7);
        sViewsWithIds.put(R.id.ivDayConsumption, 8);
        sViewsWithIds.put(R.id.tvDayConsumptionLabel, 9);
        sViewsWithIds.put(R.id.tvDayConsumption, 10);
        sViewsWithIds.put(R.id.llDayProduction, 11);
        sViewsWithIds.put(R.id.ivDayProduction, 12);
        sViewsWithIds.put(R.id.tvDayProductionLabel, 13);
        sViewsWithIds.put(R.id.tvDayProduction, 14);
        sViewsWithIds.put(R.id.llMonth, 15);
        sViewsWithIds.put(R.id.tvMonth, 16);
        sViewsWithIds.put(R.id.llMonthConsumption, 17);
        sViewsWithIds.put(R.id.ivMonthConsumption, 18);
        sViewsWithIds.put(R.id.tvMonthConsumptionLabel, 19);
        sViewsWithIds.put(R.id.tvMonthConsumption, 20);
        sViewsWithIds.put(R.id.llConsumptionTrend, 21);
        sViewsWithIds.put(R.id.ivConsumptionTrend, 22);
        sViewsWithIds.put(R.id.tvConsumptionPercent, 23);
        sViewsWithIds.put(R.id.llMonthProduction, 24);
        sViewsWithIds.put(R.id.ivMonthProduction, 25);
        sViewsWithIds.put(R.id.tvMonthProductionLabel, 26);
        sViewsWithIds.put(R.id.tvMonthProduction, 27);
        sViewsWithIds.put(R.id.llProductionTrend, 28);
        sViewsWithIds.put(R.id.ivProductionTrend, 29);
        sViewsWithIds.put(R.id.tvProductionPercent, 30);
        sViewsWithIds.put(R.id.btnInsights, 31);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Nullable because the constructor stores null when slot 4 holds no view.
     */
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView1;

    public HomePvCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, indices 0 to 31. That matches the highest index, 31, in
        // sViewsWithIds and the four slots outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HomePvCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (bindings[3] != null) ? io.jalvolia.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            );
        // Slots 1, 2 and 0 were not in sViewsWithIds and were located by their tags. Those tags
        // are cleared once the views are held.
        this.llDataView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (bindings[4] != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[4]) : null;
        this.tvNoData.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root can find this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding. It
        // writes tvNoData even before any translation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already makes executeBindings rewrite
                // everything, so an earlier 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts with all bits set, so even before
            // invalidateAll a fresh instance reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable ID that setTranslation also reports through notifyPropertyChanged.
        // Any other ID leaves all state untouched and returns false, so the caller knows the value
        // was not applied.
        if (28 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setTranslation((io.jalvolia.eliqmodels.translation.HomePVCardTranslation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.HomePVCardTranslation Translation) {
        this.mTranslation = Translation;
        // Set under the lock because executeBindings reads and clears the flags under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property listeners before the rebind is requested.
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
        // Snapshotting and zeroing in one locked step means a setTranslation that arrives during
        // the update sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationNoData = null;
        io.jalvolia.eliqmodels.translation.HomePVCardTranslation translation = mTranslation;

        // The mask 0x3 covers both the translation bit and the invalidate-all bit. After
        // setTranslation the flags are 0x1, and 0x1 & 0x3 = 1, so no_data is read. After
        // invalidateAll the flags are 0x2, and the same branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no translation set, translationNoData stays null and tvNoData is given null
                // text.
                if (translation != null) {
                    // read translation.no_data
                    translationNoData = translation.getNo_data();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, translationNoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

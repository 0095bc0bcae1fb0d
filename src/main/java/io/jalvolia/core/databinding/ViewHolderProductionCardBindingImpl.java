/*
 * Binds the production card layout to a PVProductionCard translation by copying five of its
 * strings into btnInsights, tvTitle, tvCurrentTitle, tvPreviousTitle and tvNoData. setTranslation
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the strings and writes them to the
 * views. The chart, the day rows, the value views and the included progress bar and line layouts
 * are only located and handed to the superclass; nothing here writes to them.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.PVProductionCard;

public class ViewHolderProductionCardBindingImpl extends ViewHolderProductionCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 16-entry bindings array that mapBindings fills.
        // Slots 0 to 6 are not in this map; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.dataView, 9);
        sViewsWithIds.put(R.id.tvSubTitle, 10);
        sViewsWithIds.put(R.id.lineChart, 11);
        sViewsWithIds.put(R.id.llDayData, 12);
        sViewsWithIds.put(R.id.tvCurrentValue, 13);
        sViewsWithIds.put(R.id.llPreviousDay, 14);
        sViewsWithIds.put(R.id.tvPreviousValue, 15);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final LineBinding mboundView51;

    public ViewHolderProductionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one more than slot 15, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewHolderProductionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. bindings[7] is wrapped in LayoutProgressBarBinding only when a view was found
        // there; otherwise the superclass receives null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , bindings[7] != null ? LayoutProgressBarBinding.bind((View) bindings[7]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (io.jalvolia.core.ui_components.LargeRegularTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Tags on the views located for expressions are reset to null once they have been picked
        // out of the bindings array.
        this.btnInsights.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 8 is wrapped as a LineBinding only when mapBindings found a view there; otherwise
        // the field stays null, as its Nullable annotation allows.
        this.mboundView51 = bindings[8] != null ? LineBinding.bind((View) bindings[8]) : null;
        this.tvCurrentTitle.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPreviousTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the 0x2 flag so the first executeBindings writes the texts even if setTranslation
        // is never called; in that case all texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the 0x3 mask in executeBindings
                // treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use. Returns true after setTranslation or
            // invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted. Any other id leaves the binding untouched and
        // returns false. A non-PVProductionCard object passed with id 28 fails the cast with
        // ClassCastException; null passes through.
        if (28 == variableId) {
            setTranslation((PVProductionCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable PVProductionCard Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons for a rebind survive
            // until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 28 that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a PVProductionCard after it is set never cause
        // a rebind. Only a new setTranslation call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setTranslation that arrives during
            // the writes below sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // translation
        io.jalvolia.eliqmodels.translation.PVProductionCard translation = mTranslation;
        // translation.getYesterday()
        java.lang.String translationYesterday = null;
        // translation.getProduction_title()
        java.lang.String translationProductionTitle = null;
        // translation.getNo_data()
        java.lang.String translationNoData = null;
        // translation.getView_history()
        java.lang.String translationViewHistory = null;
        // translation.getToday()
        java.lang.String translationToday = null;

        // 0x3 covers flag 0 (translation) and flag 1 (invalidateAll). Example: after
        // setTranslation alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null translation all five strings stay null and each view receives null
                // text.
                if (translation != null) {
                    // read translation.getYesterday()
                    translationYesterday = translation.getYesterday();
                    // read translation.getProduction_title()
                    translationProductionTitle = translation.getProduction_title();
                    // read translation.getNo_data()
                    translationNoData = translation.getNo_data();
                    // read translation.getView_history()
                    translationViewHistory = translation.getView_history();
                    // read translation.getToday()
                    translationToday = translation.getToday();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInsights, translationViewHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTitle, translationToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, translationNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviousTitle, translationYesterday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, translationProductionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a CgeHomeOutages model to an outages card: the constructor pulls the card's views out of
 * the inflated hierarchy, setModel stores the model and marks it dirty, and executeBindings later
 * copies four strings from the model into the heading and three buttons. A long bitmask records
 * pending work, with bit 0x1 meaning the model changed and bit 0x2 meaning every view must be
 * refreshed. Each setter or invalidate call is followed by a rebind request, which schedules
 * executeBindings.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public class ActivityOutagesCardBindingImpl extends ActivityOutagesCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L sets every bit, so the object reports pending bindings from the moment it exists, before
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final MaterialCardView mboundView0;

    static {
        sIncludes = null;
        // Views with these ids carry no binding expression; each number is the view's slot in the
        // array that mapBindings fills, matching the indices 7 to 13 read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.lineView, 9);
        sViewsWithIds.put(R.id.llTextView, 10);
        sViewsWithIds.put(R.id.ivAlert, 11);
        sViewsWithIds.put(R.id.expand_text_view, 12);
        sViewsWithIds.put(R.id.linearLayout3, 13);
    }

    public ActivityOutagesCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slots 0 to 6 hold the tagged views read below and slots 7 to 13
        // the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityOutagesCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (io.jalvolia.core.ui_components.ExpandableTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , bindings[9] != null ? LineBinding.bind((android.view.View) bindings[9]) : null
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , bindings[7] != null ? LayoutProgressBarBinding.bind((android.view.View) bindings[7]) : null
                , bindings[8] != null ? LineBinding.bind((android.view.View) bindings[8]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clearing the tags removes the binding markers that were used to locate these views.
        this.btnReport.setTag(null);
        this.btnSupplyMap.setTag(null);
        this.btnViewOutages.setTag(null);
        this.dataView.setTag(null);
        this.llBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // Running a full invalidate here makes the first executeBindings fill every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This is a plain assignment, not an OR, so it replaces a pending 0x1 with
                    // 0x2; executeBindings tests 0x3, so either bit leads to the same full
                    // refresh.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for the model; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (14 == variableId) {
            setModel((io.jalvolia.eliqmodels.translation.CgeHomeOutages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeHomeOutages Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps bits that are already pending; the lock is needed because
            // executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOutages = null;
        java.lang.String modelSupplyMap = null;
        io.jalvolia.eliqmodels.translation.CgeHomeOutages model = mModel;
        java.lang.String modelReportOutages = null;
        java.lang.String modelViewOutages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null, and the views below are still
                // updated with null text.
                if (model != null) {
                    // read model.outages
                    modelOutages = model.getOutages();
                    // read model.supply_map
                    modelSupplyMap = model.getSupply_map();
                    // read model.report_outages
                    modelReportOutages = model.getReport_outages();
                    // read model.view_outages
                    modelViewOutages = model.getView_outages();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
            // texts are rewritten together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, modelReportOutages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSupplyMap, modelSupplyMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewOutages, modelViewOutages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, modelOutages);
        }
    }
}

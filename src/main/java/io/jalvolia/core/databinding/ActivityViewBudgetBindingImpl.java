/*
 * Data-binding implementation that writes the edit-budget text of a Budget translation into
 * btnEdit. setTranslation stores the object, sets a dirty bit and requests a rebind. That rebind
 * later runs executeBindings, which takes and clears the bits under the instance lock before
 * reading the label. The constructor calls invalidateAll, so the first pass binds even if no
 * translation is ever set.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

public class ActivityViewBudgetBindingImpl extends ActivityViewBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a reference but no binding expression are listed with their slot in the
        // bindings array: tvDescription goes to slot 2 and lineChart to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.lineChart, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityViewBudgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewBudgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout and slot 1 is the button. The 0 is the count of
        // observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (LineChart) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.btnEdit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 means a full rebind and covers any
                // pending translation bit.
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
        // Only variable id 28 is accepted, and it is routed to setTranslation. A non-Budget value
        // for that id throws ClassCastException; any other id returns false.
        if (28 == variableId) {
            setTranslation((Budget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable Budget Translation) {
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
        // Copying and zeroing the flags under the lock keeps a setTranslation that arrives during
        // binding from being lost: its bit is set afresh for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String translationEditBudget = null;
        Budget translation = mTranslation;

        if ((dirtyFlags & 0x3L) != 0) {

                if (translation != null) {
                    // read translation.edit_budget
                    translationEditBudget = translation.getEdit_budget();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both the translation bit and the full-rebind bit. With a null
            // translation, the button text is set to null.
            TextViewBindingAdapter.setText(this.btnEdit, translationEditBudget);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the budget editing screen from a Budget translation object: its strings become the amount
 * field's hint and the save and delete button labels. setTranslation stores the object, raises
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the flags under the object's lock and, when either bit is set, pushes the three
 * strings to their views. The remaining views are located only once, in the constructor, from the
 * array that mapBindings fills.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityEditBudgetBindingImpl extends ActivityEditBudgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and land in slots 5 to 8 of the bindings array, so the
        // array size of 9 passed to mapBindings has to stay above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tvBudgetTitle, 6);
        sViewsWithIds.put(R.id.etAmount, 7);
        sViewsWithIds.put(R.id.tvAverage, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public ActivityEditBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the root of the included top bar. It is wrapped with
        // TopbarBudgetBinding.bind, or passed on as null when that view is absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , bindings[5] != null ? io.jalvolia.core.databinding.TopbarBudgetBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.amountLayout.setTag(null);
        this.btnDeleteBudget.setTag(null);
        this.btnSaveBudget.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starting with every binding dirty makes the first pass fill in the texts even if no
        // translation is ever set. In that case the hint and labels become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone acts as a full refresh, because executeBindings tests the mask 0x3
                // and so treats it like a new translation.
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
        // Only this one variable id is accepted; any other returns false so the caller knows the
        // value was not applied.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.Budget) variable);
        }
        else {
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
        // Listeners on this binding hear about the change first. requestRebind then schedules
        // executeBindings for later instead of running it now.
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
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being updated raises a new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.Budget translation = mTranslation;
        java.lang.String translationBudgetAmount = null;
        java.lang.String translationSaveBudget = null;
        java.lang.String translationDeleteBudget = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null translation leaves all three strings null, which clears the hint and
                // button texts rather than keeping the old ones.
                if (translation != null) {
                    // read translation.budget_amount
                    translationBudgetAmount = translation.getBudget_amount();
                    // read translation.save_budget
                    translationSaveBudget = translation.getSave_budget();
                    // read translation.delete_budget
                    translationDeleteBudget = translation.getDelete_budget();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.amountLayout.setHint(translationBudgetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeleteBudget, translationDeleteBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveBudget, translationSaveBudget);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

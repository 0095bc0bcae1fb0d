/*
 * Connects the create-budget screen's views to a Budget translation object and writes its strings
 * into four of those views. The constructor sorts eleven views into numbered slots, passes them to
 * the parent constructor and marks the binding dirty. setTranslation, reached directly or through
 * setVariable, stores a new translation and sets a dirty bit. executeBindings later takes and
 * clears the bits under the lock and, when either of the two mapped bits is set, writes the hint
 * and three button texts. mDirtyFlags is the state shared by these methods, and it is read and
 * written only inside synchronized(this).
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of activity_create_budget. Every view is found by its id.
 */
public class ActivityCreateBudgetBindingImpl extends ActivityCreateBudgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array that mapBindings returns, and the private
        // constructor reads the same indexes. Renumbering an entry here without changing it there
        // hands the wrong view to a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountLayout, 1);
        sViewsWithIds.put(R.id.btnCreateBudget, 2);
        sViewsWithIds.put(R.id.etAmount, 3);
        sViewsWithIds.put(R.id.fuel, 4);
        sViewsWithIds.put(R.id.fuelElectricity, 5);
        sViewsWithIds.put(R.id.fuelGas, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.rbMonth, 9);
        sViewsWithIds.put(R.id.rbWeek, 10);
        sViewsWithIds.put(R.id.tvAverage, 11);
    }

    /**
     * The size 12 is the highest slot index here, 11, plus one for the root in slot 0.
     */
    public ActivityCreateBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCreateBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched; that matches
        // onFieldChange returning false. The header slot is wrapped with TopbarBudgetBinding.bind
        // and stays null if no view was found for it.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , bindings[7] != null ? TopbarBudgetBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.RadioGroup) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Tags the root view with this binding, which lets later bind calls on the same view find
        // it.
        setRootTag(root);
        // Runs last, so the first pass writes all four texts even if setTranslation is never
        // called. In that case the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 is the null entry in the flag mapping, and
                // that bit alone passes the 0x3 test in executeBindings.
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
        // Only this id is accepted, and setTranslation reports the same id to
        // notifyPropertyChanged. Any other id returns false and changes nothing. The cast throws
        // if a non-Budget object is passed with this id.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.Budget) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.Budget Translation) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new value.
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
        // Copying and clearing the flags in one locked step means a setTranslation that arrives
        // after this point sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The translation is read once into a local, so all four views take their text from the
        // same object.
        io.jalvolia.eliqmodels.translation.Budget translation = mTranslation;
        // For example, after setTranslation the flags are 0x1, and 0x1 & 0x3 = 1, so the views
        // update. After invalidateAll the flags are 0x2, which also passes. A pass with no bits
        // set skips all writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null translation clears the hint and the three texts instead of keeping the old
            // values.
            this.amountLayout.setHint(translation != null ? translation.getBudget_amount() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreateBudget, translation != null ? translation.getSave_budget() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbWeek, translation != null ? translation.getWeekly() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbMonth, translation != null ? translation.getMonthly() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills FragmentEmailLoginBinding from fragment_email_login. mapBindings collects six views by ID
 * into a 7-slot array, the private constructor casts them into the superclass fields, and a
 * SignInStart translation supplies text for two buttons and one input hint. Changes are recorded
 * as bits in mDirtyFlags under the object lock. requestRebind defers the view updates to
 * executeBindings, which consumes the bits in one step.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of fragment_email_login. Every view is found by its id.
 */
public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 6 line up with the casts bindings[1] to bindings[6] below. Renumbering
        // one side without the other mismatches view types.
        sViewsWithIds.put(R.id.loadingSpinner, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.loginAccount, 3);
        sViewsWithIds.put(R.id.show_help, 4);
        sViewsWithIds.put(R.id.userNameLayout, 5);
        sViewsWithIds.put(R.id.username, 6);
    }

    public FragmentEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings runs the updates even if
        // setTranslation is never called, writing null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An ID other than 28 leaves all state unchanged and makes the method return false.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // ORed, so a pending full invalidate (0x2) survives alongside this change.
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
            // Copying and then zeroing under the lock means a setTranslation arriving during the
            // updates below sets a fresh bit that stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;
        // Example: after setTranslation(t) the flags are 0x1, and 0x1 & 0x3 is nonzero. So login
        // gets getSign_in(), loginAccount gets getSign_with_account_number(), and userNameLayout
        // gets the getEmail_address() hint.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, translation != null ? translation.getSign_in() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginAccount, translation != null ? translation.getSign_with_account_number() : null);
            this.userNameLayout.setHint(translation != null ? translation.getEmail_address() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

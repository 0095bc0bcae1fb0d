/*
 * Concrete data binding for fragment_email_account_login. It maps fourteen views by ID into typed
 * superclass fields and pushes text from a SignInStart translation into them. The constructor
 * builds a 15-slot array with mapBindings, casts each slot into the superclass constructor, tags
 * the root and marks everything dirty. setTranslation or setVariable records a change in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * object lock; if any are set, it writes the sign-in label and two input hints.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of fragment_email_account_login. Every view is found by its id.
 */
public class FragmentEmailAccountLoginBindingImpl extends FragmentEmailAccountLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores that view. The
        // casts in the private constructor index the same slots, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountHelp, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.barrierBottom, 3);
        sViewsWithIds.put(R.id.bottomContainer, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.loadingSpinner, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.onBoardingFragment, 9);
        sViewsWithIds.put(R.id.show_help, 10);
        sViewsWithIds.put(R.id.userAccount, 11);
        sViewsWithIds.put(R.id.userAccountLayout, 12);
        sViewsWithIds.put(R.id.userEmail, 13);
        sViewsWithIds.put(R.id.userEmailLayout, 14);
    }

    public FragmentEmailAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentEmailAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            );
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which drops a pending 0x1. That is harmless because
                // executeBindings applies the same three updates for either bit.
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
        // Only variable ID 28 is accepted and routed to setTranslation. Any other ID returns false
        // so the caller knows it was ignored, and a value of the wrong type fails the cast with
        // ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable translation property are told of the change before the rebind
        // is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.SignInStart translation = mTranslation;
        // Mask 0x3 covers both flags, so either a new translation or a full invalidate refreshes
        // the views. A null translation sets the button text and both hints to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, translation != null ? translation.getSign_in() : null);
            this.userEmailLayout.setHint(translation != null ? translation.getEmail_address() : null);
            this.userAccountLayout.setHint(translation != null ? translation.getAccount_number() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

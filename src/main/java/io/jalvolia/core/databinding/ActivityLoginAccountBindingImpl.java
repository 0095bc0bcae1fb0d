/*
 * Maps the views of activity_login_account into the abstract binding and keeps the login button's
 * text equal to the SignInStart sign-in string. setSignIn and invalidateAll set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears the
 * flags and, when either bit is set, writes the text. The binding has a single variable, id 25,
 * and tracks no observable fields.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of activity_login_account. Every view is found by its id.
 */
public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads from the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.loadingSpinner, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.username, 3);
    }

    public ActivityLoginAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means no observable fields, so onFieldChange returns false.
        // Each cast throws ClassCastException if a view with that id has a different type.
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        setRootTag(root);
        // Forces a first binding pass, so the button text is written even if setSignIn is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, which is harmless because the 0x3 check
                // covers the full-refresh bit.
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
        // Id 25 matches the one setSignIn reports. Any other id is ignored and yields false.
        if (25 == variableId) {
            setSignIn((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignIn(@Nullable io.jalvolia.eliqmodels.translation.SignInStart SignIn) {
        this.mSignIn = SignIn;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit. For example, flags of 0x2 become 0x3, and a
            // single rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Repeated sets before the rebind runs produce one pass that reads the latest mSignIn.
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
            // Taking and clearing the flags under the lock lets a set arriving mid-update mark new
            // work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.SignInStart signIn = mSignIn;
        // Example: with flags 0x1, 0x1 & 0x3 is nonzero and the text is written. With flags 0,
        // this is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null signIn sets null text, which leaves the button blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, signIn != null ? signIn.getSign_in() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): null
    flag mapping end*/
}

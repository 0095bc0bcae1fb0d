/*
 * Binds the magic-link login screen and fills three views from a SignInStart translation: the
 * login button label, the tvDescription text and the hint of userNameLayout. The constructor maps
 * thirteen view slots from the inflated layout and passes them to the parent binding.
 * setTranslation and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock and rewrites all three views whenever bit 0x1
 * or 0x2 was set.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class ActivityLoginMagicLinkBindingImpl extends ActivityLoginMagicLinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 are found by id. mapBindings leaves slots 0 to 4 as follows: slot 0 is the
        // root RelativeLayout, slots 1 to 3 are the three text targets and slot 4 is the included
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTopbar, 5);
        sViewsWithIds.put(R.id.clTop, 6);
        sViewsWithIds.put(R.id.llBackArrow, 7);
        sViewsWithIds.put(R.id.ivArrow, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.show_help, 11);
        sViewsWithIds.put(R.id.loadingSpinner, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;@Nullable
    private final BeforeLoginTopAndBottomBinding beforeLoginBinding;

    public ActivityLoginMagicLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array to hold indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMagicLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        this.login.setTag(null);
        // The included top and bottom layout is bound only if slot 4 holds a view; otherwise
        // beforeLoginBinding stays null.
        this.beforeLoginBinding = (bindings[4] != null) ? BeforeLoginTopAndBottomBinding.bind((android.view.View) bindings[4]) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.userNameLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidation bit set so the first pass writes all three views, giving
        // them null text and hint until a translation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending translation bit, but the 0x2 bit alone still makes
                // executeBindings reread every string.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id of Translation
        if (28 == variableId) {
            // A variable that is not a SignInStart fails this cast with ClassCastException; any
            // other id returns false without touching state.
            setTranslation((io.jalvolia.eliqmodels.translation.SignInStart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInStart Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // Or-ing keeps an invalidation already pending; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a translation set mid-pass leaves its
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Translation
        io.jalvolia.eliqmodels.translation.SignInStart Translation = mTranslation;
        // Translation.sign_in_with_email_address_description
        java.lang.String TranslationSignInWithEmailAddressDescription = null;
        // Translation.sign_in
        java.lang.String TranslationSignIn = null;
        // Translation != null
        boolean TranslationJavaLangObjectNull = false;
        // Translation.email_address
        java.lang.String TranslationEmailAddress = null;

        // Both the translation bit 0x1 and the invalidation bit 0x2 pass this mask. For example,
        // flags 0x2 after invalidateAll give 0x2 & 0x3 = 0x2, so all three strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            TranslationJavaLangObjectNull = (Translation) != (null);
            // With a null translation all three strings stay null, and the views receive that
            // null.
            if (TranslationJavaLangObjectNull) {

                TranslationSignInWithEmailAddressDescription = Translation.getSign_in_with_email_address_description();
                TranslationEmailAddress = Translation.getEmail_address();
                TranslationSignIn = Translation.getSign_in();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, TranslationSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, TranslationSignInWithEmailAddressDescription);
            // The hint is set on the TextInputLayout in slot 2, not on the edit text in slot 10.
            this.userNameLayout.setHint(TranslationEmailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Translation
        flag 1 (0x2L): null
    flag mapping end*/
}

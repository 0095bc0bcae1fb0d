/*
 * Binds the login verification screen and fills tvDescription from the wait_info text of a
 * SignInStart translation. The constructor maps the inflated views into a bindings array and
 * passes them to the parent binding. setTranslation and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under the object lock, and
 * writes the view only when bit 0x1 or 0x2 was set.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class ActivityLoginKeyCloakVerificationBindingImpl extends ActivityLoginKeyCloakVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 to 6 of the bindings array; mapBindings fills the
        // other slots, with slot 0 the root, slot 1 tvDescription and slot 2 the included top bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llWebView, 3);
        sViewsWithIds.put(R.id.progressBarWeb, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;@Nullable
    private final TopbarSimpleBinding topbarBinding;

    public ActivityLoginKeyCloakVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array to cover every slot index used below, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginKeyCloakVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        // The included top bar is bound only when slot 2 holds a view; otherwise topbarBinding
        // stays null.
        this.topbarBinding = (bindings[2] != null) ? TopbarSimpleBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes tvDescription even if no translation is
        // ever set, in which case it gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with the invalidation bit 0x2, which
                // executeBindings treats the same as a translation change.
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
        // 28 is the variable id of Translation
        if (28 == variableId) {
            // A variable of another type fails this cast with ClassCastException; any other id is
            // ignored and reported as not set.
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
            // Or-ing keeps a pending invalidation bit; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setTranslation that arrives
            // during the pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Translation
        io.jalvolia.eliqmodels.translation.SignInStart Translation = mTranslation;
        // Translation != null
        boolean TranslationJavaLangObjectNull = false;
        // Translation.wait_info
        java.lang.String TranslationWaitInfo = null;

        // Mask 0x3 admits both bits: after setTranslation the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is recomputed; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null translation leaves TranslationWaitInfo null, and that null is what
            // tvDescription receives.
            TranslationJavaLangObjectNull = (Translation) != (null);
            if (TranslationJavaLangObjectNull) {
                TranslationWaitInfo = Translation.getWait_info();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, TranslationWaitInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Maps the activity_home_profile_location view tree into the abstract binding's fields and keeps
 * three text views in step with the HomeProfilePrompt translation. setTranslation and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those flags and, if either bit is set, copies the prompt's continue, title and
 * description strings into the views. Every read and write of mDirtyFlags happens while holding
 * this object's lock.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Binding of activity_home_profile_location. Every view is found by its id.
 */
public class ActivityHomeProfileLocationBindingImpl extends ActivityHomeProfileLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. These numbers must
        // match the indexes the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGetStarted, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public ActivityHomeProfileLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and up the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHomeProfileLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange returns false. The slot 2 view is wrapped by EliqSpinnerBinding.bind when
        // present; when it is absent, the spinner field is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , bindings[2] != null ? EliqSpinnerBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings writes the texts even if no
        // translation was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 stands for a full refresh, and the 0x3
                // mask in executeBindings covers it, so a pending translation bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any flag is set, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the one setTranslation reports through notifyPropertyChanged. Any other id is
        // ignored, and the method returns false.
        if (28 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setTranslation((io.jalvolia.eliqmodels.translation.HomeProfilePrompt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.HomeProfilePrompt Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit. For example, flags of 0x2 become 0x3, and
            // one rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Several sets before the rebind runs collapse into one pass that reads the latest
        // mTranslation.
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
            // Copying and clearing under the lock matters here. A setTranslation that arrives
            // during the update sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.HomeProfilePrompt translation = mTranslation;
        // Example: after only setTranslation the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three texts update. With no bits set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null translation passes null for each text, which empties the three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetStarted, translation != null ? translation.getBtnContinue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, translation != null ? translation.getChooseHomeTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, translation != null ? translation.getChooseHomeDescription() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a CgeHomeClaimRequest model to two text views of a card through the data binding runtime.
 * setModel stores the model, raises a dirty flag and requests a rebind. Later executeBindings
 * takes the flags and clears them, reads the model's two strings and writes them into tvHeading
 * and mboundView2. The setters and executeBindings share mDirtyFlags, so every read or write of it
 * happens inside synchronized(this).
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ClaimRequestCardBindingImpl extends ClaimRequestCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: lLayoutTop to slot 3 and
        // icon to slot 4. Slots 0 to 2 (the root card, tvHeading and mboundView2) are found
        // through their binding tags, which is why five slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lLayoutTop, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ClaimRequestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClaimRequestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Once a view is held in a field, its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes the texts even if no model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-rebind flag. Overwriting rather than OR-ing
                // drops bit 0, but executeBindings tests both bits with one mask, so the result is
                // the same.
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
        // 14 is the only variable id this binding accepts, and it is taken as the model. Any other
        // id changes nothing and returns false, telling the caller the variable was not handled.
        if (14 == variableId) {
            setModel((io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 records a model change. It is OR-ed in so that a pending invalidateAll flag is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setModel that arrives
            // during this pass raises a fresh flag and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.CgeHomeClaimRequest Model = mModel;
        java.lang.String modelClaimAndRequestDescription = null;
        java.lang.String modelClaimAndRequest = null;

        // Either bit 0 (model set) or bit 1 (invalidateAll) triggers the update. With a null model
        // both strings stay null, so both text views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.claim_and_request_description
                    modelClaimAndRequestDescription = Model.getClaim_and_request_description();
                    // read Model.claim_and_request
                    modelClaimAndRequest = Model.getClaim_and_request();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelClaimAndRequestDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, modelClaimAndRequest);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}

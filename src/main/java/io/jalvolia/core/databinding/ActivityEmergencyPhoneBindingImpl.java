/*
 * Shows an EmergencyPhoneNumber translation's header and description on the emergency phone
 * screen. setTranslation stores the object, raises dirty bit 0x1 and schedules a rebind, while
 * invalidateAll raises bit 0x2. executeBindings clears the flags under the lock and, if either bit
 * was set, writes both strings to their text views. The constructor also binds the included top
 * bar, held privately, and locates the phone row by id.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityEmergencyPhoneBindingImpl extends ActivityEmergencyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the phone row is found by id, at slot 5 of the six-slot array; the other slots are
        // filled from the bound views and the include.
        sViewsWithIds.put(R.id.llPhone, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Null when the include's root view is missing from slot 4.
     */
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding topbarBinding;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView descriptionView;

    public ActivityEmergencyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmergencyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The phone row, a text view and a layout become the superclass's public views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.materialTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include's root is wrapped by TopbarBinding.bind only when it is present, so a layout
        // without it yields a null topbarBinding instead of failing on a cast.
        this.topbarBinding = bindings[4] != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[4]) : null;
        this.descriptionView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.descriptionView.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Raising bit 0x2 here makes the first pass write both texts, which are null until a
        // translation arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone counts as a full refresh, because executeBindings tests the mask
                // 0x3.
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
        // Only this variable id is handled; any other returns false.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, then executeBindings is scheduled rather
        // than run at once.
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
            // Taking and clearing the flags in one locked step keeps a change made during this
            // pass from being lost; that change raises a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.EmergencyPhoneNumber translation = mTranslation;
        java.lang.String translationHeader = null;
        java.lang.String translationDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null translation both strings stay null and the two views are emptied.
                if (translation != null) {
                    // read translation.header
                    translationHeader = translation.getHeader();
                    // read translation.description
                    translationDescription = translation.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Header and description are written together whenever either flag is set, since this
            // binding keeps no separate flag per string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView, translationHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, translationDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

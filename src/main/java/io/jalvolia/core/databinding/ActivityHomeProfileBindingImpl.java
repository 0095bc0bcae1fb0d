/*
 * Supplies the concrete home profile binding that ViewDataBinding builds for the layout. A static
 * table maps view ids to slots in a ten-element array that mapBindings fills from the root, and
 * the constructor passes slots 3 to 9 to the parent class as typed fields while keeping the
 * coordinator layout, toolbar and nested top bar for itself. It declares no variables or observed
 * fields, so a rebind only clears the dirty flag, which invalidateAll sets and executeBindings
 * clears under the object's own lock.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

public class ActivityHomeProfileBindingImpl extends ActivityHomeProfileBinding  {

    /**
     * Null means the layout has no include entries described for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that id; slots 0 to 2 are not listed here and are filled through mapBindings' other
        // lookups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(R.id.llImage, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.composeView, 8);
        sViewsWithIds.put(R.id.rvHomeProfile, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    @Nullable
    private final io.jalvolia.core.databinding.TopbarSimpleBinding toolbarTopbar;

    public ActivityHomeProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the highest entry in sViewsWithIds is 9, so a smaller
        // count would leave no room for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag left on the view, which mapBindings reads when locating bound views.
        this.coordinatorLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        Object childBinding;
        childBinding = bindings[2];
        // Slot 2 may be null, in which case toolbarTopbar stays null rather than being bound, so
        // users of the field must check it.
        this.toolbarTopbar = childBinding != null ? io.jalvolia.core.databinding.TopbarSimpleBinding.bind((View) childBinding) : null;
        // Tags the root with this binding so later lookups of the same view can return this
        // object.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind once the object is fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, the single flag this binding uses, which replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the scheduling of the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind, since this binding
        // tracks none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind consists only of resetting the flag, so
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

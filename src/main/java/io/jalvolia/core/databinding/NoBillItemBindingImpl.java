/*
 * Pushes one nullable string, noDataText, into a single MaterialTextView. Setters store the value,
 * set a dirty bit under the object's lock and request a rebind. executeBindings then snapshots and
 * clears the bits and calls setText only when a relevant bit was set. The constructor invalidates
 * everything, so the first pass writes the text.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoBillItemBindingImpl extends NoBillItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NoBillItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NoBillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass is the count of observed fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[0]
        );
        this.tvNoData.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. A non-String value fails the cast, and any other id
        // returns false.
        if (18 == variableId) {
            setNoDataText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoDataText(@Nullable java.lang.String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noDataText = mNoDataText;
        // Mask 0x3 covers both bits. For example, if setNoDataText follows a full invalidation,
        // the flags are 0x3, the text is set once, and both bits are already cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataText
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_notification_settings. Construction maps the layout's views into a
 * six-slot array, hands slots 3, 4 and 5 to the parent class, keeps slots 0 to 2 itself, and marks
 * everything dirty. The two variable setters only store their values. executeBindings writes
 * nothing to the views and only resets mDirtyFlags to zero, which hasPendingBindings reads.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array that mapBindings fills, and the
        // constructor reads the same indices; for example, the view with id dropdown lands in
        // bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropdown, 3);
        sViewsWithIds.put(R.id.notificationsDisabledView, 4);
        sViewsWithIds.put(R.id.llData, 5);
    }
    // views
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 6 slots, indices 0 to 5, which covers every index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included spinner layout, wrapped by EliqSpinnerBinding.bind when
        // present and passed as null otherwise. The 0 tells ViewDataBinding there are no
        // observable local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , bindings[3] != null ? EliqSpinnerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (io.jalvolia.core.main_menu.ui.settings.notifications.NotificationsDisabledView) bindings[4]
            );
        this.mboundView0 = bindings[2] != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind then schedules
                // executeBindings, which sets the flags back to 0.
                mDirtyFlags = 0x4L;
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
        // Only two variable ids are recognised: 28 routes to setTranslation and 31 to
        // setViewModel. Any other id leaves the binding unchanged and returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SettingsNotifications) variable);
        }
        else if (31 == variableId) {
            setViewModel((io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SettingsNotifications Translation) {
        this.mTranslation = Translation;
    }
    @Override
    public void setViewModel(@Nullable io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

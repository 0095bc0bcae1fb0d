/*
 * Concrete binding for the account balance card. It looks up views by index, keeps a bit mask of
 * which variables changed, and copies text from MyBills and CgeBills onto five views when bindings
 * execute. Each setter records its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the mask under the lock and updates only the views whose bit is set. Bit
 * 0x4, set by invalidateAll, is inside both masks 0x5 and 0x6, so a full invalidation refreshes
 * every bound view.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class ActivityAccountBalanceCardBindingImpl extends ActivityAccountBalanceCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills; the
        // constructor reads the views back by these indices, for example R.id.tvStatus at 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.dataView, 10);
        sViewsWithIds.put(R.id.llAccountBalance, 11);
        sViewsWithIds.put(R.id.tvBalance, 12);
        sViewsWithIds.put(R.id.tvBalanceDate, 13);
        sViewsWithIds.put(R.id.imgInfo, 14);
        sViewsWithIds.put(R.id.llItem, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.tvInvoice, 17);
        sViewsWithIds.put(R.id.tvDate, 18);
        sViewsWithIds.put(R.id.ivDownload, 19);
        sViewsWithIds.put(R.id.tvAmount, 20);
        sViewsWithIds.put(R.id.tvStatus, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Nullable because slot 8 may be absent; when the view is present it is wrapped with
     * LineBinding.bind.
     */
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView8;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView9;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mLatestBillView;

    public ActivityAccountBalanceCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBalanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices pair views with the superclass parameters in order: for example, bindings[2]
        // becomes llBillView and bindings[1] becomes tvHeading. Slot 7 is wrapped as a
        // LayoutProgressBarBinding only if it was found.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (bindings[7] != null) ? io.jalvolia.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.Button) bindings[6]
            );
        // Tags are cleared on the root card and on the views that get text in executeBindings;
        // setRootTag then marks the root with this binding.
        this.btnPayment.setTag(null);
        this.llBillView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (bindings[8] != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView9 = (bindings[9] != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[9]) : null;
        this.mLatestBillView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mLatestBillView.setTag(null);
        this.tvBillInfo.setTag(null);
        this.tvHeading.setTag(null);
        this.viewBill.setTag(null);
        setRootTag(root);
        // Starts with every view marked stale, so the first rebind sets all the text even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already selects both update blocks:
                // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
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
        if (3 == variableId) {
            setBills((io.jalvolia.eliqmodels.translation.MyBills) variable);
        }
        else if (7 == variableId) {
            setCgeBills((io.jalvolia.eliqmodels.translation.CgeBills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBills(@Nullable io.jalvolia.eliqmodels.translation.MyBills Bills) {
        this.mBills = Bills;
        synchronized(this) {
            // Bit 0x1 marks the views driven by Bills. The lock stops this OR from racing with
            // executeBindings as it swaps the mask out.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, then schedules a rebind instead of updating the views
        // at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setCgeBills(@Nullable io.jalvolia.eliqmodels.translation.CgeBills CgeBills) {
        this.mCgeBills = CgeBills;
        synchronized(this) {
            // Bit 0x2 marks only tvBillInfo for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during binding sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.MyBills Bills = mBills;
        java.lang.String billsPay = null;
        java.lang.String cgeBillsOneDayUntilUpdated = null;
        java.lang.String billsLatestBill = null;
        io.jalvolia.eliqmodels.translation.CgeBills cgeBills = mCgeBills;
        java.lang.String billsAccountBalance = null;
        java.lang.String billsViewAllBills = null;

        // Mask 0x5 means Bills or invalidateAll. For example, after only setCgeBills the flags are
        // 0x2, and 0x2 & 0x5 is 0, so Bills is not read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Bills leaves the four strings null, and setText then shows empty text.
                if (Bills != null) {
                    // read Bills.pay
                    billsPay = Bills.getPay();
                    // read Bills.latest_bill
                    billsLatestBill = Bills.getLatest_bill();
                    // read Bills.account_balance
                    billsAccountBalance = Bills.getAccount_balance();
                    // read Bills.view_all_bills
                    billsViewAllBills = Bills.getView_all_bills();
                }
        }
        // Mask 0x6 means cgeBills or invalidateAll, so one_day_until_updated is read only in those
        // cases.
        if ((dirtyFlags & 0x6L) != 0) {



                if (cgeBills != null) {
                    // read cgeBills.one_day_until_updated
                    cgeBillsOneDayUntilUpdated = cgeBills.getOne_day_until_updated();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // pay goes to the payment button, latest_bill to the latest-bill view, account_balance
            // to the heading and view_all_bills to the view-bill button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayment, billsPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLatestBillView, billsLatestBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, billsAccountBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBill, billsViewAllBills);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillInfo, cgeBillsOneDayUntilUpdated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bills
        flag 1 (0x2L): cgeBills
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

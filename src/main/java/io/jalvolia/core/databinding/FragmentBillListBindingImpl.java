/*
 * Binds the bill list layout to a MyBills translation object: its strings fill the payment button,
 * two headers, the bill title and the no-data text, and one description goes on both info icons.
 * The constructor maps the inflated views into 27 slots and hands them to the parent class. It
 * then binds the included layouts and calls invalidateAll so that a first rebind is queued.
 * Setters record changes in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those flags and writes the views only when the myBills
 * bit or the full-refresh bit is set.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

public class FragmentBillListBindingImpl extends FragmentBillListBinding  {

    /**
     * No layouts go through the include table here; the included layouts in slots 9, 10 and 11 are
     * bound by hand in the private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 10 to 26. Slots 0 to
        // 9 hold the root, the eight views whose tags are cleared below, and the top bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.spFilter, 11);
        sViewsWithIds.put(R.id.main_content, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 14);
        sViewsWithIds.put(R.id.llAccountBalance, 15);
        sViewsWithIds.put(R.id.tvAmount, 16);
        sViewsWithIds.put(R.id.tvBalanceDate, 17);
        sViewsWithIds.put(R.id.llLatestBill, 18);
        sViewsWithIds.put(R.id.llAmount, 19);
        sViewsWithIds.put(R.id.tvBillAmount, 20);
        sViewsWithIds.put(R.id.ivDownload, 21);
        sViewsWithIds.put(R.id.tvDueDate, 22);
        sViewsWithIds.put(R.id.tvStatus, 23);
        sViewsWithIds.put(R.id.llBreakdown, 24);
        sViewsWithIds.put(R.id.shadow, 25);
        sViewsWithIds.put(R.id.list, 26);
    }
    /**
     * Top bar include taken from slot 9; it is null when that slot is empty, so any use must check
     * for null first.
     */
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;

    public FragmentBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one past the highest index (26) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes a view from its slot. Slots 10 and 11 hold included layouts, so they
        // are wrapped in their own binding classes, or passed as null when absent. The 0 is the
        // number of observable fields tracked, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , bindings[10] != null ? io.jalvolia.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[10]) : null
            , (android.view.View) bindings[25]
            , bindings[11] != null ? io.jalvolia.core.databinding.EliqSpinnerBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // The views in slots 1 to 8, and the root below, have their tags cleared once mapping has
        // located them.
        this.btnPayment.setTag(null);
        this.clTitle.setTag(null);
        this.headerAccount.setTag(null);
        this.headerBill.setTag(null);
        this.imgInfoAccount.setTag(null);
        this.imgInfoBills.setTag(null);
        io.jalvolia.core.databinding.TopbarBinding bindingL0 = (bindings[9] != null) ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView0 = bindingL0;
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.tvBillTitle.setTag(null);
        this.tvNoData.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every text even if
        // setMyBills is never called; in that case every string written is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own already selects every
                // binding step (0x4 & 0x5 is nonzero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 15 and 7 return false, which tells the caller the variable does not
        // belong to this layout.
        if (15 == variableId) {
            setMyBills((io.jalvolia.eliqmodels.translation.MyBills) variable);
        }
        else if (7 == variableId) {
            setCgeBills((io.jalvolia.eliqmodels.translation.CgeBills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBills(@Nullable io.jalvolia.eliqmodels.translation.MyBills MyBills) {
        // The reference is stored before the lock is taken. executeBindings copies it into a local
        // once, so a change made during a pass is picked up on the next one.
        this.mMyBills = MyBills;
        synchronized(this) {
            // Bit 0x1 marks myBills; together with 0x4 it forms the 0x5 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCgeBills(@Nullable io.jalvolia.eliqmodels.translation.CgeBills CgeBills) {
        this.mCgeBills = CgeBills;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myBills
        io.jalvolia.eliqmodels.translation.MyBills myBills = mMyBills;
        // myBills.latest_bill
        java.lang.String myBillsLatestBill = null;
        // myBills.pay
        java.lang.String myBillsPay = null;
        // myBills.previous_bills
        java.lang.String myBillsPreviousBills = null;
        // myBills.info_dialog_description
        java.lang.String myBillsInfoDialogDescription = null;
        // myBills.account_balance
        java.lang.String myBillsAccountBalance = null;
        // myBills.no_bills_yet
        java.lang.String myBillsNoBillsYet = null;

        // Example: after setMyBills the flags are 0x1, and 0x1 & 0x5 = 0x1, so the strings are
        // read. If myBills is null they stay null and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (myBills != null) {
                    // read myBills.latest_bill
                    myBillsLatestBill = myBills.getLatest_bill();
                    // read myBills.pay
                    myBillsPay = myBills.getPay();
                    // read myBills.previous_bills
                    myBillsPreviousBills = myBills.getPrevious_bills();
                    // read myBills.info_dialog_description
                    myBillsInfoDialogDescription = myBills.getInfo_dialog_description();
                    // read myBills.account_balance
                    myBillsAccountBalance = myBills.getAccount_balance();
                    // read myBills.no_bills_yet
                    myBillsNoBillsYet = myBills.getNo_bills_yet();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayment, myBillsPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerAccount, myBillsAccountBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerBill, myBillsLatestBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTitle, myBillsPreviousBills);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, myBillsNoBillsYet);
            if(getBuildSdkInt() >= 4) {
                this.imgInfoAccount.setContentDescription(myBillsInfoDialogDescription);
                this.imgInfoBills.setContentDescription(myBillsInfoDialogDescription);
            }
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBills
        flag 1 (0x2L): cgeBills
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a bill-settings screen to a BillSettingsViewModel, a CgeBillSettings text source and a
 * save-button label, and writes email edits back into the view model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose mask matches. The four
 * LiveData values read from the view model are observed as local fields 0 to 3, which
 * onFieldChange maps back to dirty bits. The email field works both ways: executeBindings pushes
 * billEmail into it, and the text watcher it installs calls textEmailandroidTextAttrChanged to
 * push typed text back.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityBillSettingsBindingImpl extends ActivityBillSettingsBinding  {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no extra id-to-slot
     * entries for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener textEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher on textEmail and copies the current text into
        // viewModel.getBillEmail(). If mViewModel is null, or getBillEmail() returns null, the
        // typed text is dropped and the view model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBillEmail().getValue()
            //         is viewModel.getBillEmail().setValue((java.lang.String) textEmailValue)
            java.lang.String textEmailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEmail);
            // localize variables for thread safety
            // viewModel.getBillEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBillEmail = viewModel.getBillEmail();
            }




            // The new value reaches onChangeViewModelBillEmail through the registration on local
            // field 1, which sets bit 0x2 and so schedules a rebind of textEmail with the value it
            // already holds.
            if (viewModelBillEmail != null) {
                // read viewModel.getBillEmail().setValue((java.lang.String) textEmailValue)
                viewModelBillEmail.setValue(((java.lang.String) textEmailValue));
            }
        }
    };

    public ActivityBillSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 11 slots; the private constructor
        // picks each view out of that array by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBillSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration; slots 9, 3, 4, 2 and 6 become buttonSave,
        // radioButtonDigital, radioButtonPaper, radioGroupBills and textEmail in the superclass.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        // Clearing the tag releases the marker mapBindings used to locate this view, leaving the
        // view's tag free.
        this.buttonSave.setTag(null);
        Object temp_7 = bindings[10];
        // Slot 10 holds the included top bar; when that view is absent the nested binding stays
        // null.
        this.mboundView0 = temp_7 != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) temp_7) : null;

        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.radioButtonDigital.setTag(null);
        this.radioButtonPaper.setTag(null);
        this.radioGroupBills.setTag(null);
        this.textEmail.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x80 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0x90, 0xa0, 0xc0,
                // 0xc1, 0xc2, 0xc4, 0xc8 and 0x80), so one pass refreshes every view and also
                // reinstalls the text watcher, which no other bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, LiveData change or invalidateAll until executeBindings
            // zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter, and a value of the wrong type throws
        // ClassCastException in the cast; an unknown id returns false so the caller can see the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setCgeBillSettings((io.jalvolia.eliqmodels.translation.CgeBillSettings) variable);
        }
        else if (24 == variableId) {
            setSaveButtonText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setViewModel((io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCgeBillSettings(@Nullable io.jalvolia.eliqmodels.translation.CgeBillSettings CgeBillSettings) {
        // Bit 0x10 matches only the 0x90 blocks, so a new CgeBillSettings rewrites the six label
        // texts and the email hint and nothing else.
        this.mCgeBillSettings = CgeBillSettings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSaveButtonText(@Nullable java.lang.String SaveButtonText) {
        // Bit 0x20 matches only mask 0xa0, so only the save button's text is rewritten.
        this.mSaveButtonText = SaveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel ViewModel) {
        // Bit 0x40 is inside masks 0xc0 to 0xc8, so a new view model re-registers all four
        // LiveData fields, rereads the input type and reapplies every value taken from it. The
        // CgeBillSettings texts (0x90) and the button text (0xa0) are not touched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings.
        // Returning true marks the binding dirty so a rebind follows, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedRbId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBillEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRbId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedRbId, int fieldId) {
        // fieldId 0 is the whole-value change of the observed LiveData; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int viewModelSelectedRbId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillEmailLiveData = null;
        int viewModelEmailInputType = 0;
        io.jalvolia.eliqmodels.translation.CgeBillSettings cgeBillSettings = mCgeBillSettings;
        io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel viewModel = mViewModel;
        java.lang.String cgeBillSettingsEmailAddress = null;
        java.lang.String saveButtonText = mSaveButtonText;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelEmailVisibility = null;
        java.lang.String cgeBillSettingsPleaseWaitUntilConfimation = null;
        boolean viewModelSaveButtonEnabledValue = false;
        java.lang.String cgeBillSettingsBillsPaper = null;
        int viewModelEmailVisibilityValue = 0;
        java.lang.String cgeBillSettingsHowWouldYouLikeToReceiveBills = null;
        java.lang.String cgeBillSettingsBillsDigital = null;
        java.lang.String viewModelBillEmail = null;
        java.lang.String cgeBillSettingsYouWillReceiveEmailConfirmation = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;

        // When cgeBillSettings is null all six strings stay null, and the text setters below then
        // leave those views empty.
        if ((dirtyFlags & 0x90L) != 0) {

            if (cgeBillSettings != null) {
                // read cgeBillSettings.getBills_digital()
                cgeBillSettingsBillsDigital = cgeBillSettings.getBills_digital();


                // read cgeBillSettings.getEmail_address()
                cgeBillSettingsEmailAddress = cgeBillSettings.getEmail_address();


                // read cgeBillSettings.getPlease_wait_until_confimation()
                cgeBillSettingsPleaseWaitUntilConfimation = cgeBillSettings.getPlease_wait_until_confimation();


                // read cgeBillSettings.getYou_will_receive_email_confirmation()
                cgeBillSettingsYouWillReceiveEmailConfirmation = cgeBillSettings.getYou_will_receive_email_confirmation();


                // read cgeBillSettings.getBills_paper()
                cgeBillSettingsBillsPaper = cgeBillSettings.getBills_paper();


                // read cgeBillSettings.getHow_would_you_like_to_receive_bills()
                cgeBillSettingsHowWouldYouLikeToReceiveBills = cgeBillSettings.getHow_would_you_like_to_receive_bills();
            }
        }
        // Registration runs even with a null view model; passing null drops the observer on the
        // previous LiveData. safeUnbox turns a missing value into 0.
        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedRbIdLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getSelectedRbId()
                    viewModelSelectedRbIdLiveData = viewModel.getSelectedRbId();
                }
                updateLiveDataRegistration(0, viewModelSelectedRbIdLiveData);


                // read viewModel.getSelectedRbId().getValue()
                viewModelSelectedRbId = ViewDataBinding.safeUnbox(viewModelSelectedRbIdLiveData != null ? viewModelSelectedRbIdLiveData.getValue() : null);
        }
        // Mask 0xc2 is the billEmail bit, the view-model bit or a full pass; the email string
        // stays null if either the view model or its LiveData is null.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBillEmail()
                    viewModelBillEmailLiveData = viewModel.getBillEmail();
                }
                updateLiveDataRegistration(1, viewModelBillEmailLiveData);


                if (viewModelBillEmailLiveData != null) {
                    // read viewModel.getBillEmail().getValue()
                    viewModelBillEmail = viewModelBillEmailLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmailVisibility()
                    viewModelEmailVisibility = viewModel.getEmailVisibility();
                }
                updateLiveDataRegistration(2, viewModelEmailVisibility);


                // read viewModel.getEmailVisibility().getValue()
                viewModelEmailVisibilityValue = ViewDataBinding.safeUnbox(viewModelEmailVisibility != null ? viewModelEmailVisibility.getValue() : null);
        }
        // getEmailInputType returns a plain int that is not observed, so it is reread only on a
        // view-model change or a full pass.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmailInputType()
                    viewModelEmailInputType = viewModel.getEmailInputType();
                }
        }
        // A null LiveData or null value unboxes to false, which leaves the save button disabled.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSaveButtonEnabled()
                    viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                }
                updateLiveDataRegistration(3, viewModelSaveButtonEnabled);


                // read viewModel.getSaveButtonEnabled().getValue()
                viewModelSaveButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelSaveButtonEnabled != null ? viewModelSaveButtonEnabled.getValue() : null);
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            this.buttonSave.setEnabled(viewModelSaveButtonEnabledValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, saveButtonText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cgeBillSettingsHowWouldYouLikeToReceiveBills);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cgeBillSettingsEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cgeBillSettingsYouWillReceiveEmailConfirmation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cgeBillSettingsPleaseWaitUntilConfimation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonDigital, cgeBillSettingsBillsDigital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonPaper, cgeBillSettingsBillsPaper);
            // The same email-address string is both the text of mboundView5 and the hint of
            // textEmail.
            this.textEmail.setHint(cgeBillSettingsEmailAddress);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The label and the field always get the same visibility; a missing value becomes 0,
            // which is View.VISIBLE.
            this.mboundView5.setVisibility(viewModelEmailVisibilityValue);
            this.textEmail.setVisibility(viewModelEmailVisibilityValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // selectedRbId is passed as the id of the radio button to check in the group, and it
            // is 0 when there is no view model or value.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupBills, viewModelSelectedRbId);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The input type is applied only when the build SDK level check passes; otherwise the
            // field keeps its current input type.
            if(getBuildSdkInt() >= 3) {
                this.textEmail.setInputType(viewModelEmailInputType);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // billEmail is reapplied on its own bit, on a view-model change or on a full pass,
            // independently of the hint set from CgeBillSettings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, viewModelBillEmail);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only bit 0x80 installs the watcher, so it is set once per full invalidation, and
            // every text change is routed to textEmailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textEmailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedRbId
        flag 1 (0x2L): viewModel.billEmail
        flag 2 (0x4L): viewModel.emailVisibility
        flag 3 (0x8L): viewModel.saveButtonEnabled
        flag 4 (0x10L): cgeBillSettings
        flag 5 (0x20L): saveButtonText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

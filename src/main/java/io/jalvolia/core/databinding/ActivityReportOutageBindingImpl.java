/*
 * Binds an outage-claim request model plus six separate strings (city, name, phone number, phone
 * helper text, street and client number) to a report-outage form. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind, and executeBindings later snapshots the
 * bits and updates only the views whose inputs changed. Bit 0x80 stands for a full refresh that
 * touches every view. The model supplies the label and button texts, the separate strings fill the
 * data fields, and the phone number is formatted into the input layout's hint.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.jalvolia.core.R;

public class ActivityReportOutageBindingImpl extends ActivityReportOutageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1L marks every bit as pending until the constructor's invalidateAll sets the value to 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * This and the other nullable fields below hold bindings of included layouts; each is null
     * when its view, in slots 16 to 21, was not found.
     */
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @Nullable
    private final io.jalvolia.core.databinding.TopShadowViewBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView21;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView22;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView23;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    static {
        sIncludes = null;
        // scrollView and etMobileNumber carry no binding expression and occupy slots 22 and 23,
        // after the tagged views in 0 to 15 and the included layouts in 16 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.etMobileNumber, 23);
    }

    public ActivityReportOutageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 22 for tagged views and includes, plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityReportOutageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.ScrollView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.btnReport.setTag(null);
        this.inputNumberLayout.setTag(null);
        // Included layouts are wrapped only when their view exists, so these binding fields may be
        // null.
        this.mboundView0 = bindings[16] != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = bindings[17] != null ? io.jalvolia.core.databinding.TopShadowViewBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[18] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView22 = bindings[19] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView23 = bindings[20] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView24 = bindings[21] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvClientNumber.setTag(null);
        this.tvCommune.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvStreet.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass fill every view, even when no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit map: 0x1 model, 0x2 city, 0x4 name, 0x8 helper text, 0x10 phone number,
                    // 0x20 street, 0x40 client number, 0x80 everything; the assignment replaces
                    // any pending bits with the full-refresh bit.
                    mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to the setter that notifies the same id; any id other than 14, 8, 16, 22,
        // 21, 26 or 9 returns false, and a value of the wrong type fails at its cast.
        if (14 == variableId) {
            setModel((io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest) variable);
        }
        else if (8 == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setPhoneNumberHelperText((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setStreet((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setClientNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest Model) {
        this.mModel = Model;
        synchronized(this) {
            // Each setter ORs in only its own bit, so changes from earlier setters that are not
            // yet bound stay pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumberHelperText(@Nullable java.lang.String PhoneNumberHelperText) {
        this.mPhoneNumberHelperText = PhoneNumberHelperText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setStreet(@Nullable java.lang.String Street) {
        this.mStreet = Street;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClientNumber(@Nullable java.lang.String ClientNumber) {
        this.mClientNumber = ClientNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and clear under the lock; a setter that runs during this pass sets new bits
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest model = mModel;
        java.lang.String modelName_or_social_reason = null;
        java.lang.String cityModelCommune = null;
        java.lang.String city = mCity;
        java.lang.String name = mName;
        java.lang.String modelApplicant = null;
        java.lang.String modelClient_number = null;
        java.lang.String modelService = null;
        java.lang.String stringValueOfInputNumberLayoutResourcesGetStringRStringMandatoryModelPhone_number = null;
        java.lang.String phoneNumberHelperText = mPhoneNumberHelperText;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String modelYou_will_receive_sms_description = null;
        java.lang.String modelStreet_name = null;
        java.lang.String street = mStreet;
        java.lang.String clientNumber = mClientNumber;
        java.lang.String modelReport = null;

        // 0x81 means the model changed or a full refresh is due. For example, after only setCity
        // the flags are 0x2, and 0x2 & 0x81 is 0, so no model getter runs.
        if ((dirtyFlags & 0x81L) != 0) {



                // With a null model every model-driven string stays null, and the matching views
                // receive null text.
                if (model != null) {
                    // read model.commune
                    cityModelCommune = model.getCommune();
                    // read model.client_number
                    modelClient_number = model.getClient_number();
                    // read model.report
                    modelReport = model.getReport();
                    // read model.name_or_social_reason
                    modelName_or_social_reason = model.getName_or_social_reason();
                    // read model.applicant
                    modelApplicant = model.getApplicant();
                    // read model.street_name
                    modelStreet_name = model.getStreet_name();
                    // read model.you_will_receive_sms_description
                    modelYou_will_receive_sms_description = model.getYou_will_receive_sms_description();
                    // read model.service
                    modelService = model.getService();
                }
        }
        // 0x90 is the phone-number bit or full refresh, so the hint is reformatted only when the
        // number or everything changed; after setPhoneNumber the flags are 0x10, which passes this
        // test but fails the 0x88 helper-text test below.
        if ((dirtyFlags & 0x90L) != 0) {

                    // hint text: R.string.mandatory formatted with phoneNumber
                    stringValueOfInputNumberLayoutResourcesGetStringRStringMandatoryModelPhone_number = inputNumberLayout.getResources().getString(R.string.mandatory, phoneNumber);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, modelReport);
            // The unnamed text views take their labels from the model, while the tv fields further
            // down show the separate strings, so a new model never overwrites those values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelName_or_social_reason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelApplicant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelClient_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cityModelCommune);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelStreet_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelYou_will_receive_sms_description);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.inputNumberLayout.setHint(stringValueOfInputNumberLayoutResourcesGetStringRStringMandatoryModelPhone_number);
        }
        // 0x88 covers the helper-text bit or full refresh; the helper text is independent of the
        // hint.
        if ((dirtyFlags & 0x88L) != 0) {

            this.inputNumberLayout.setHelperText(phoneNumberHelperText);
        }
        // 0xc0 is the client-number bit 0x40 together with the full-refresh bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientNumber, clientNumber);
        }
        // 0x82 is the city bit or full refresh; the city goes to tvCommune, while the model's
        // commune label goes to mboundView6.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommune, city);
        }
        // 0x84 is the name bit or full refresh.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // 0xa0 is the street bit 0x20 together with the full-refresh bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, street);
        }
    }
}

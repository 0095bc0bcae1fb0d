/*
 * Binds the claim-and-request form layout to eight bindable values: seven strings and a
 * translation object that supplies most labels, hints and button texts. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes the
 * collected bits and writes only the views those bits affect. The constructor takes every view out
 * of the array that mapBindings fills, hands included layouts to their own bind methods, and ends
 * with invalidateAll so that the first pass writes everything. mDirtyFlags is the state shared
 * between setters and the binding pass, and it is read and changed inside synchronized(this)
 * blocks.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jalvolia.core.R;

/**
 * Views the layout declares by id are passed to the superclass constructor and become its fields;
 * the other views that receive bound values are held in the private mboundView fields below.
 */
public class ActivityClaimRequestBindingImpl extends ActivityClaimRequestBinding {

    /**
     * Left null, so mapBindings gets no include table; the included layouts are instead bound from
     * their array slots in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has only an id to a fixed slot from 37 to 49 in the 50-slot array
        // that mapBindings fills, and the superclass call reads those same slots. For example,
        // R.id.etFName lands in slot 39 and is passed as the fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 37);
        sViewsWithIds.put(R.id.radioGroup, 38);
        sViewsWithIds.put(R.id.etFName, 39);
        sViewsWithIds.put(R.id.etLName, 40);
        sViewsWithIds.put(R.id.etNID, 41);
        sViewsWithIds.put(R.id.spCommune, 42);
        sViewsWithIds.put(R.id.etStreet, 43);
        sViewsWithIds.put(R.id.etEmail, 44);
        sViewsWithIds.put(R.id.etMobile, 45);
        sViewsWithIds.put(R.id.spClaim, 46);
        sViewsWithIds.put(R.id.llSpRequest, 47);
        sViewsWithIds.put(R.id.spRequest, 48);
        sViewsWithIds.put(R.id.etDescription, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Included layout bindings are nullable because the constructor binds each one only when its
     * slot in the array is non-null.
     */
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView21;
    @Nullable
    private final io.jalvolia.core.databinding.TopShadowViewBinding mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView61;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView62;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView63;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView64;

    /**
     * mapBindings walks root and returns an array of 50 slots, and the private constructor below
     * unpacks that array by fixed index.
     */
    public ActivityClaimRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with the tagged views in the layout and with the ids in
     * sViewsWithIds. A shifted index would cast the wrong view and fail with ClassCastException,
     * or push text into a different widget.
     */
    private ActivityClaimRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RadioGroup) bindings[38]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.ScrollView) bindings[37]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[46]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            );
        // mapBindings located these views through their tags. Each tag is cleared once the view is
        // held in a field, and setRootTag then marks root as belonging to this binding.
        this.btnReport.setTag(null);
        this.btnUseAbove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 31 holds the root of an included top bar. It is wrapped in its own binding only
        // when present; otherwise the field stays null.
        this.mboundView11 = bindings[31] != null ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) bindings[31]) : null;
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        // Slot 32 is handled the same way for the included shadow view.
        this.mboundView22 = bindings[32] != null ? io.jalvolia.core.databinding.TopShadowViewBinding.bind((android.view.View) bindings[32]) : null;
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // Slots 33 to 36 are four separate includes of the same line layout, and each is bound on
        // its own.
        this.mboundView61 = bindings[33] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[33]) : null;
        this.mboundView62 = bindings[34] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView63 = bindings[35] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[35]) : null;
        this.mboundView64 = bindings[36] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[36]) : null;
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbClaim.setTag(null);
        this.rbRequest.setTag(null);
        this.tilDescription.setTag(null);
        this.tilEmail.setTag(null);
        this.tilFName.setTag(null);
        this.tilLName.setTag(null);
        this.tilMobile.setTag(null);
        this.tilNID.setTag(null);
        this.tilStreet.setTag(null);
        this.tvClientNumber.setTag(null);
        this.tvCommune.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvStreet.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned. It replaces the all-ones start value of
        // mDirtyFlags with the single 0x100 bit, and that bit is part of every mask in
        // executeBindings, so the first pass writes all views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which every check in executeBindings includes, so the next pass
     * refreshes every view even though no setter ran. Any pending single bits are overwritten, but
     * the full pass covers what they would have written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any bit left set by a setter or by invalidateAll means executeBindings has not yet consumed
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setter; each id is the same one that setter
     * passes to notifyPropertyChanged. An unknown id returns false and changes nothing. A value of
     * the wrong type fails with ClassCastException at the cast, while null passes the cast and is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPhoneNumberHelperText((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setTypeTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setClientNumber((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCommune((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setStreet((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify
     * observers of the property, then request a rebind. Only the bit decides what the next pass
     * writes, and bit 0x1 reaches the helper text of tilMobile alone.
     */
    @Override
    public void setPhoneNumberHelperText(@Nullable java.lang.String PhoneNumberHelperText) {
        this.mPhoneNumberHelperText = PhoneNumberHelperText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the mobile field hint, which is formatted through R.string.mandatory
     * with this value.
     */
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds both type labels, tvType1 and tvType2, which receive strings formatted the
     * same way from typeTitle.
     */
    @Override
    public void setTypeTitle(@Nullable java.lang.String TypeTitle) {
        this.mTypeTitle = TypeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x8 updates tvClientNumber directly with the raw string.
     */
    @Override
    public void setClientNumber(@Nullable java.lang.String ClientNumber) {
        this.mClientNumber = ClientNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 updates tvCommune with the raw string, separately from the commune label that comes
     * from translation.
     */
    @Override
    public void setCommune(@Nullable java.lang.String Commune) {
        this.mCommune = Commune;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x20 updates tvName only.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x40 updates tvStreet only.
     */
    @Override
    public void setStreet(@Nullable java.lang.String Street) {
        this.mStreet = Street;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x80 has the widest effect: a new translation object rewrites twenty texts and hints in
     * one pass, even if only one of its strings differs.
     */
    @Override
    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Returning false means no observed field change ever triggers a rebind, which fits the
     * superclass being told to track zero fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees one consistent set
        // of values.
        java.lang.String phoneNumberHelperText = mPhoneNumberHelperText;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String typeTitle = mTypeTitle;
        java.lang.String clientNumber = mClientNumber;
        java.lang.String commune = mCommune;
        java.lang.String name = mName;
        java.lang.String street = mStreet;
        io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest translation = mTranslation;
        java.lang.String tilMobileAndroidStringMandatoryPhoneNumber = null;
        java.lang.String tvType1AndroidStringMandatoryTypeTitle = null;
        java.lang.String tvType2AndroidStringMandatoryTypeTitle = null;
        java.lang.String translationRequest = null;
        java.lang.String translationYou_will_receive_sms_description = null;
        java.lang.String translationEmail = null;
        java.lang.String translationNational_identity = null;
        java.lang.String translationReport = null;
        java.lang.String translationStreet_name = null;
        java.lang.String translationDescription = null;
        java.lang.String translationClaim = null;
        java.lang.String translationClaim_and_request_intro = null;
        java.lang.String translationService = null;
        java.lang.String translationLast_name = null;
        java.lang.String translationFirst_name = null;
        java.lang.String translationClient_number = null;
        java.lang.String translationName_or_social_reason = null;
        java.lang.String translationApplicant = null;
        java.lang.String translationCommune = null;
        java.lang.String translationUse_info_above = null;
        java.lang.String translationApplication_description = null;
        java.lang.String tilEmailAndroidStringMandatoryTranslationEmail = null;
        java.lang.String tilNIDAndroidStringMandatoryTranslationNational_identity = null;
        java.lang.String tilStreetAndroidStringMandatoryTranslationStreet_name = null;
        java.lang.String tilDescriptionAndroidStringMandatoryTranslationDescription = null;
        java.lang.String tilLNameAndroidStringMandatoryTranslationLast_name = null;
        java.lang.String tilFNameAndroidStringMandatoryTranslationFirst_name = null;
        java.lang.String mboundView21AndroidStringMandatoryTranslationCommune = null;

        // Each mask pairs one variable's bit with 0x100. After setPhoneNumber alone, dirtyFlags is
        // 0x2: 0x2 & 0x102 is non-zero, so the hint is rebuilt, while 0x2 & 0x180 is zero, so the
        // translation block is skipped.
        if ((dirtyFlags & 0x102L) != 0) {
                // read @{@string/mandatory(phoneNumber)}
                tilMobileAndroidStringMandatoryPhoneNumber = tilMobile.getResources().getString(R.string.mandatory, phoneNumber);
        }
        // The format call runs once per view, using each view's own resources, but both calls use
        // the same typeTitle.
        if ((dirtyFlags & 0x104L) != 0) {
                // read @{@string/mandatory(typeTitle)}
                tvType2AndroidStringMandatoryTypeTitle = tvType2.getResources().getString(R.string.mandatory, typeTitle);
                tvType1AndroidStringMandatoryTypeTitle = tvType1.getResources().getString(R.string.mandatory, typeTitle);
        }
        // Entered when translation changed or when a full pass is due.
        if ((dirtyFlags & 0x180L) != 0) {
                // A null translation leaves every translation string null. The mandatory hints
                // below are still formatted, with a null argument, and the later block sets the
                // plain texts to null.
                if (translation != null) {
                    // read translation.request
                    translationRequest = translation.getRequest();
                    // read translation.you_will_receive_sms_description
                    translationYou_will_receive_sms_description = translation.getYou_will_receive_sms_description();
                    // read translation.email
                    translationEmail = translation.getEmail();
                    // read translation.national_identity
                    translationNational_identity = translation.getNational_identity();
                    // read translation.report
                    translationReport = translation.getReport();
                    // read translation.street_name
                    translationStreet_name = translation.getStreet_name();
                    // read translation.description
                    translationDescription = translation.getDescription();
                    // read translation.claim
                    translationClaim = translation.getClaim();
                    // read translation.claim_and_request_intro
                    translationClaim_and_request_intro = translation.getClaim_and_request_intro();
                    // read translation.service
                    translationService = translation.getService();
                    // read translation.last_name
                    translationLast_name = translation.getLast_name();
                    // read translation.first_name
                    translationFirst_name = translation.getFirst_name();
                    // read translation.client_number
                    translationClient_number = translation.getClient_number();
                    // read translation.name_or_social_reason
                    translationName_or_social_reason = translation.getName_or_social_reason();
                    // read translation.applicant
                    translationApplicant = translation.getApplicant();
                    // read translation.commune
                    translationCommune = translation.getCommune();
                    // read translation.use_info_above
                    translationUse_info_above = translation.getUse_info_above();
                    // read translation.application_description
                    translationApplication_description = translation.getApplication_description();
                }

                // read @{@string/mandatory(translation.email)}
                tilEmailAndroidStringMandatoryTranslationEmail = tilEmail.getResources().getString(R.string.mandatory, translationEmail);
                // read @{@string/mandatory(translation.national_identity)}
                tilNIDAndroidStringMandatoryTranslationNational_identity = tilNID.getResources().getString(R.string.mandatory, translationNational_identity);
                // read @{@string/mandatory(translation.street_name)}
                tilStreetAndroidStringMandatoryTranslationStreet_name = tilStreet.getResources().getString(R.string.mandatory, translationStreet_name);
                // read @{@string/mandatory(translation.description)}
                tilDescriptionAndroidStringMandatoryTranslationDescription = tilDescription.getResources().getString(R.string.mandatory, translationDescription);
                // read @{@string/mandatory(translation.last_name)}
                tilLNameAndroidStringMandatoryTranslationLast_name = tilLName.getResources().getString(R.string.mandatory, translationLast_name);
                // read @{@string/mandatory(translation.first_name)}
                tilFNameAndroidStringMandatoryTranslationFirst_name = tilFName.getResources().getString(R.string.mandatory, translationFirst_name);
                // read @{@string/mandatory(translation.commune)}
                mboundView21AndroidStringMandatoryTranslationCommune = mboundView21.getResources().getString(R.string.mandatory, translationCommune);
        }
        // Uses the same mask as the block above but runs only after all strings for this pass are
        // computed, so the view writes come after the reads.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, translationReport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUseAbove, translationUse_info_above);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, translationCommune);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, translationStreet_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, translationName_or_social_reason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, translationApplicant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mboundView21AndroidStringMandatoryTranslationCommune);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, translationApplication_description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, translationClaim_and_request_intro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, translationService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, translationClient_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbClaim, translationClaim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbRequest, translationRequest);
            this.tilDescription.setHint(tilDescriptionAndroidStringMandatoryTranslationDescription);
            this.tilEmail.setHint(tilEmailAndroidStringMandatoryTranslationEmail);
            this.tilFName.setHint(tilFNameAndroidStringMandatoryTranslationFirst_name);
            this.tilLName.setHint(tilLNameAndroidStringMandatoryTranslationLast_name);
            this.tilNID.setHint(tilNIDAndroidStringMandatoryTranslationNational_identity);
            this.tilStreet.setHint(tilStreetAndroidStringMandatoryTranslationStreet_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, translationYou_will_receive_sms_description);
        }
        // The mobile hint depends on phoneNumber, not on translation, so it has its own mask and
        // is not touched when only translation changes.
        if ((dirtyFlags & 0x102L) != 0) {
            this.tilMobile.setHint(tilMobileAndroidStringMandatoryPhoneNumber);
        }
        // The helper text is passed through as given, without formatting.
        if ((dirtyFlags & 0x101L) != 0) {
            this.tilMobile.setHelperText(phoneNumberHelperText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientNumber, clientNumber);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommune, commune);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, street);
        }
        // Both labels take the strings built under the same 0x104 mask earlier in this pass.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType1, tvType1AndroidStringMandatoryTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType2, tvType2AndroidStringMandatoryTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumberHelperText
        flag 1 (0x2L): phoneNumber
        flag 2 (0x4L): typeTitle
        flag 3 (0x8L): clientNumber
        flag 4 (0x10L): commune
        flag 5 (0x20L): name
        flag 6 (0x40L): street
        flag 7 (0x80L): translation
        flag 8 (0x100L): null
    flag mapping end*/
}

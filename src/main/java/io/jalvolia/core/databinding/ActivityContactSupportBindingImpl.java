/*
 * Fills the contact support screen with texts from a SignInMagicLinkNotWorking translation object.
 * The only variable, translation, sets bit 0x1 through setTranslation, and invalidateAll sets bit
 * 0x2. Either bit makes executeBindings read the five strings again and push them into the views.
 * The check-email text is parsed as HTML into a Spanned before it is shown. No observable fields
 * are registered, so only these two paths trigger a rebind.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactSupportBindingImpl extends ActivityContactSupportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views found by id take slots 6 to 11. Slots 0 to 5 are the tagged root
        // ScrollView and the five text-bearing views, giving the 12 slots requested below.
        sViewsWithIds.put(io.jalvolia.core.R.id.toolbarTopbar, 6);
        sViewsWithIds.put(io.jalvolia.core.R.id.llBackArrow, 7);
        sViewsWithIds.put(io.jalvolia.core.R.id.contactLayout, 8);
        sViewsWithIds.put(io.jalvolia.core.R.id.contactIcon, 9);
        sViewsWithIds.put(io.jalvolia.core.R.id.contactText, 10);
        sViewsWithIds.put(io.jalvolia.core.R.id.loadingSpinner, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityContactSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must exceed the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable local fields, so onFieldChange never has anything to
        // report.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags leaves the views ready for normal use once mapBindings has found them.
        this.appCompatTextView3.setTag(null);
        this.btnEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes2.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescription2.setTag(null);
        setRootTag(root);
        // This ensures the first frame shows the translation texts even if setTranslation is never
        // called; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Bit 0x2 alone passes the mask 0x3 in executeBindings, so a full refresh reruns
                // every setText.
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
        // 28 is the only variable id accepted here, the same id setTranslation passes to
        // notifyPropertyChanged. Anything else returns false.
        if (28 == variableId) {
            setTranslation((io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            // For example, setTranslation then a pass gives dirtyFlags 0x1, and 0x1 & 0x3 = 1, so
            // all five views are updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setTranslation call
            // during binding sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationSendEmailAgain = null;
        java.lang.String translationCheckEmailAddress = null;
        android.text.Spanned tvDescriptionAndroidTextHtmlFromHtmlTranslationCheckEmailAddressInt0 = null;
        java.lang.String translationCheckJunkFolderRequestNew = null;
        java.lang.String translationIfYouAreStillHavingTroubleContact = null;
        io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking translation = mTranslation;
        java.lang.String translationSignInNotWorking = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null translation all five strings stay null, and each view below is given
                // null text.
                if (translation != null) {
                    // read translation.sendEmailAgain
                    translationSendEmailAgain = translation.getSend_email_again();
                    // read translation.signInNotWorking
                    translationSignInNotWorking = translation.getSign_in_not_working();
                    // read translation.ifYouAreStillHavingTroubleContact
                    translationIfYouAreStillHavingTroubleContact = translation.getIf_you_are_still_having_trouble_contact();
                    // read translation.checkJunkFolderRequestNew
                    translationCheckJunkFolderRequestNew = translation.getCheck_junk_folder_request_new();
                    // read translation.checkEmailAddress
                    translationCheckEmailAddress = translation.getCheck_email_address();
                }


                // read android.text.Html.fromHtml(translation.checkEmailAddress)
                tvDescriptionAndroidTextHtmlFromHtmlTranslationCheckEmailAddressInt0 = translationCheckEmailAddress != null ? android.text.Html.fromHtml(translationCheckEmailAddress) : null;
        }
        // tvDescription receives the Spanned built from check_email_address, so HTML markup in
        // that text shows as formatting. The other four views get plain strings, and a null string
        // yields null rather than a parse.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, translationSignInNotWorking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmail, translationSendEmailAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes2, translationIfYouAreStillHavingTroubleContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionAndroidTextHtmlFromHtmlTranslationCheckEmailAddressInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription2, translationCheckJunkFolderRequestNew);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translation
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the contact form screen's labels, hints and button captions. Each key is read from a
 * SettingsContactForm translation object and resolved to display text through
 * ContactFormViewModel.getText. The two variables, translationKeys and viewModel, each have a
 * setter that sets its own dirty bit and requests a rebind. executeBindings takes a snapshot of
 * the bits and clears them. If any bit is set, it re-reads all ten keys and resolves them
 * together, because each text depends on both variables. No observable field is registered, so
 * updates come only from the setters or invalidateAll.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityContactFormBindingImpl extends ActivityContactFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id into slots 14 to 19. Together with the tagged views in slots 0
        // to 11 and the two included layouts in slots 12 and 13, they fill the 20 slots requested
        // below.
        sViewsWithIds.put(io.jalvolia.core.R.id.llFaq, 14);
        sViewsWithIds.put(io.jalvolia.core.R.id.llChat, 15);
        sViewsWithIds.put(io.jalvolia.core.R.id.userEmail, 16);
        sViewsWithIds.put(io.jalvolia.core.R.id.llRequest, 17);
        sViewsWithIds.put(io.jalvolia.core.R.id.spRequest, 18);
        sViewsWithIds.put(io.jalvolia.core.R.id.etDescription, 19);
    }
    // views
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView01;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public ActivityContactFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 20 must cover the highest index used, 19, or the casts in the next
        // constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityContactFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable local fields are registered, which is why onFieldChange
        // below never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.btnChat.setTag(null);
        this.btnFAQ.setTag(null);
        this.btnSubmit.setTag(null);
        this.llForm.setTag(null);
        Object includedView0 = bindings[12];
        // When slot 12 holds no view, the included top bar binding is null.
        this.mboundView0 = (io.jalvolia.core.databinding.TopbarBinding) ((includedView0 != null) ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) includedView0) : null);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        Object includedView1 = bindings[13];
        // Slot 13 is the included line layout, and it is bound the same way as the top bar.
        this.mboundView5 = (io.jalvolia.core.databinding.LineBinding) ((includedView1 != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) includedView1) : null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tilDescription.setTag(null);
        this.titleRequest.setTag(null);
        this.userEmailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // The full-refresh bit 0x4 alone satisfies the single mask 0x7 used by
                // executeBindings, so every text is rebound.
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
        // 29 selects translationKeys and 31 selects viewModel. Any other id returns false so the
        // caller knows this binding has no such variable.
        if (29 == variableId) {
            setTranslationKeys((io.jalvolia.eliqmodels.translation.SettingsContactForm) variable);
        }
        else if (31 == variableId) {
            setViewModel((io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranslationKeys(@Nullable io.jalvolia.eliqmodels.translation.SettingsContactForm TranslationKeys) {
        this.mTranslationKeys = TranslationKeys;
        synchronized(this) {
            // Bit 0x1 marks translationKeys. Because executeBindings checks all three bits
            // together, this alone re-reads every key and calls getText again for each.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(29) tells observers of this binding that translationKeys changed,
        // separately from the view rebind requested next.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setViewModel(@Nullable io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks viewModel, and it leads to the same full re-read as a change of
            // translationKeys.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the lock so a setter running on another thread
            // during binding schedules a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationKeysSettingsContactFormGetFormTitle = null;
        java.lang.String viewModelGetTextEmailTitle = null;
        java.lang.String viewModelGetTextSubmitRequest = null;
        java.lang.String viewModelGetTextChatButton = null;
        java.lang.String viewModelGetTextChatDescription = null;
        java.lang.String translationKeysSettingsContactFormGetRequestTitle = null;
        io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel viewModel = mViewModel;
        java.lang.String translationKeysSettingsContactFormGetSubmitRequest = null;
        java.lang.String translationKeysSettingsContactFormGetFaqDescription = null;
        java.lang.String translationKeysSettingsContactFormGetFaqButton = null;
        java.lang.String viewModelGetTextFaqButton = null;
        java.lang.String viewModelGetTextFormTitle = null;
        java.lang.String translationKeysSettingsContactFormGetChatDescription = null;
        io.jalvolia.eliqmodels.translation.SettingsContactForm translationKeys = mTranslationKeys;
        java.lang.String viewModelGetTextRequestTitle = null;
        java.lang.String translationKeysSettingsContactFormGetFormDescription = null;
        java.lang.String viewModelGetTextFaqDescription = null;
        java.lang.String translationKeysSettingsContactFormGetEmailTitle = null;
        java.lang.String viewModelGetTextMessageTitle = null;
        java.lang.String translationKeysSettingsContactFormGetChatButton = null;
        java.lang.String translationKeysSettingsContactFormGetMessageTitle = null;
        java.lang.String viewModelGetTextFormDescription = null;

        // Any of the bits 0x1, 0x2 or 0x4 triggers the whole block. For example, dirtyFlags 0x1
        // from setTranslationKeys gives 0x1 & 0x7 = 1, so all ten texts are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without translationKeys, every key stays null, and the null keys are still
                // passed to getText below when a view model exists.
                if (translationKeys != null) {
                    // read translationKeys.formTitle
                    translationKeysSettingsContactFormGetFormTitle = translationKeys.getForm_title();
                    // read translationKeys.formDescription
                    translationKeysSettingsContactFormGetFormDescription = translationKeys.getForm_description();
                    // read translationKeys.requestTitle
                    translationKeysSettingsContactFormGetRequestTitle = translationKeys.getRequest_title();
                    // read translationKeys.emailTitle
                    translationKeysSettingsContactFormGetEmailTitle = translationKeys.getEmail_title();
                    // read translationKeys.chatButton
                    translationKeysSettingsContactFormGetChatButton = translationKeys.getChat_button();
                    // read translationKeys.chatDescription
                    translationKeysSettingsContactFormGetChatDescription = translationKeys.getChat_description();
                    // read translationKeys.messageTitle
                    translationKeysSettingsContactFormGetMessageTitle = translationKeys.getMessage_title();
                    // read translationKeys.submitRequest
                    translationKeysSettingsContactFormGetSubmitRequest = translationKeys.getSubmit_request();
                    // read translationKeys.faqButton
                    translationKeysSettingsContactFormGetFaqButton = translationKeys.getFaq_button();
                    // read translationKeys.faqDescription
                    translationKeysSettingsContactFormGetFaqDescription = translationKeys.getFaq_description();
                }


                // Without a view model, all ten display strings stay null, and every label, button
                // and hint below is set to null.
                if (viewModel != null) {
                    // read viewModel.getText(translationKeys.formTitle)
                    viewModelGetTextFormTitle = viewModel.getText(translationKeysSettingsContactFormGetFormTitle);
                    // read viewModel.getText(translationKeys.formDescription)
                    viewModelGetTextFormDescription = viewModel.getText(translationKeysSettingsContactFormGetFormDescription);
                    // read viewModel.getText(translationKeys.requestTitle)
                    viewModelGetTextRequestTitle = viewModel.getText(translationKeysSettingsContactFormGetRequestTitle);
                    // read viewModel.getText(translationKeys.emailTitle)
                    viewModelGetTextEmailTitle = viewModel.getText(translationKeysSettingsContactFormGetEmailTitle);
                    // read viewModel.getText(translationKeys.chatButton)
                    viewModelGetTextChatButton = viewModel.getText(translationKeysSettingsContactFormGetChatButton);
                    // read viewModel.getText(translationKeys.chatDescription)
                    viewModelGetTextChatDescription = viewModel.getText(translationKeysSettingsContactFormGetChatDescription);
                    // read viewModel.getText(translationKeys.messageTitle)
                    viewModelGetTextMessageTitle = viewModel.getText(translationKeysSettingsContactFormGetMessageTitle);
                    // read viewModel.getText(translationKeys.submitRequest)
                    viewModelGetTextSubmitRequest = viewModel.getText(translationKeysSettingsContactFormGetSubmitRequest);
                    // read viewModel.getText(translationKeys.faqButton)
                    viewModelGetTextFaqButton = viewModel.getText(translationKeysSettingsContactFormGetFaqButton);
                    // read viewModel.getText(translationKeys.faqDescription)
                    viewModelGetTextFaqDescription = viewModel.getText(translationKeysSettingsContactFormGetFaqDescription);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Keys and views do not follow the same order: faqDescription goes to mboundView1,
            // chatDescription to mboundView3, and formTitle and formDescription to mboundView6 and
            // mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChat, viewModelGetTextChatButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFAQ, viewModelGetTextFaqButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, viewModelGetTextSubmitRequest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetTextFaqDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetTextChatDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetTextFormTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetTextFormDescription);
            // The message and email titles are set as hints on their TextInputLayout wrappers
            // rather than as text on the edit fields.
            this.tilDescription.setHint(viewModelGetTextMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleRequest, viewModelGetTextRequestTitle);
            this.userEmailLayout.setHint(viewModelGetTextEmailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translationKeys
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

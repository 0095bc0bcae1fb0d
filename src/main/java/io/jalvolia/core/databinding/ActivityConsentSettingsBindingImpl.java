/*
 * Binds the consent settings screen to a HighResDataConsentViewModel. The switch's checked state
 * follows the view model's consentSwitchState flow in both directions, and the view model's
 * translation object supplies the texts of the link button, the switch and the description.
 * Setting the view model or a flow emission sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and updates only the views whose
 * inputs changed. Toggling the switch goes back through the inverse listener, which writes the new
 * checked value into the same flow.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class ActivityConsentSettingsBindingImpl extends ActivityConsentSettingsBinding  {

    /**
     * sIncludes is null, so no included layout is declared here. sViewsWithIds puts the btnLine
     * view, found by its id, into slot 6 of the array that mapBindings fills. The constructor
     * clears the tags of the other bound views with setTag(null).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.jalvolia.core.R.id.btnLine, 6);
    }
    // views
    @Nullable
    private final io.jalvolia.core.databinding.TopbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView11;
    // variables
    private androidx.databinding.InverseBindingListener switchConsentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The switch adapter calls this when the checked state changes. It reads the switch and
        // writes the value into the view model's flow, so the user's toggle reaches the view model
        // without any explicit listener code.
        @Override
        public void onChange() {
            // Inverse of viewModel.consentSwitchState.value
            //         is viewModel.consentSwitchState.setValue((boolean) value)
            boolean switchConsentIsChecked = switchConsent.isChecked();
            // viewModel?.consentSwitchState?.value
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelConsentSwitchState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel?.consentSwitchState
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelConsentSwitchState1 = null;
            // viewModel
            io.jalvolia.core.consent.ui.HighResDataConsentViewModel viewModel = mViewModel;


            // With no view model set, both flow locals stay null and the switch state is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConsentSwitchState1 = viewModel.getConsentSwitchState();

                viewModelConsentSwitchState = viewModelConsentSwitchState1;
            }
            // This also covers a view model whose getConsentSwitchState returns null; nothing is
            // written then.
            if (viewModelConsentSwitchState != null) {
                // write viewModel.consentSwitchState.value
                viewModelConsentSwitchState.setValue(switchConsentIsChecked);
            }
        }
    };

    public ActivityConsentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 and 1 are the LinearLayouts, 2 to 4 the text views and switch, 5
        // and 7 the included layouts, and 6 btnLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConsentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable local field, id 0, which executeBindings registers
        // as the consentSwitchState flow.
        super(bindingComponent, root, 1
            , (io.jalvolia.core.databinding.LineBinding) ((bindings[6] != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[6]) : null)
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.buttonLink.setTag(null);
        Object includedView0 = bindings[5];
        // An included layout can be absent from the view tree, so its slot is null and the nested
        // binding stays null instead of failing.
        this.mboundView0 = (io.jalvolia.core.databinding.TopbarBinding) ((includedView0 != null) ? io.jalvolia.core.databinding.TopbarBinding.bind((android.view.View) includedView0) : null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object includedView1 = bindings[7];
        this.mboundView11 = (io.jalvolia.core.databinding.LineBinding) ((includedView1 != null) ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) includedView1) : null);
        this.switchConsent.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // This marks everything dirty so the first frame gets a full binding, including the switch
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Only the full-refresh bit 0x4 is set. The masks 0x6 and 0x7 in executeBindings
                // both contain it, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            // Any remaining bit, from a setter, a flow emission or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id this binding accepts for the view model, the same id given to
        // notifyPropertyChanged. Other ids return false and leave the binding untouched.
        if (31 == variableId) {
            setViewModel((io.jalvolia.core.consent.ui.HighResDataConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.jalvolia.core.consent.ui.HighResDataConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both the text mask 0x6 and the switch mask 0x7, so a new view model
            // refreshes texts, the flow registration and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the consentSwitchState flow registered in executeBindings. No other ids
        // are registered, so they fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsentSwitchState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsentSwitchState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelConsentSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in the mask 0x7. A flow emission therefore refreshes the
                    // checked state but skips the translation texts: 0x1 & 0x6 is 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives while views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXStringCollect_switch_title = null;
        java.lang.String androidXStringDescription = null;
        java.lang.String androidXStringLearn_more = null;
        boolean viewModelConsentSwitchStateJavaLangObjectNull = false;
        java.lang.Boolean viewModelConsentSwitchStateGetValue1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelConsentSwitchState = null;
        boolean androidXStringUnboxViewModelConsentSwitchStateGetValue = false;
        io.jalvolia.core.consent.ui.HighResDataConsentViewModel viewModel = mViewModel;
        io.jalvolia.eliqmodels.translation.HighResolutionInsightsData viewModelTranslation = null;
        java.lang.Boolean androidXStringUnboxViewModelConsentSwitchStateGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.consentSwitchState
                    viewModelConsentSwitchState = viewModel.getConsentSwitchState();
                }
            // This runs on every 0x7 pass, pointing local field 0 at the current view model's
            // flow. A replaced view model's flow is then the one that reaches onFieldChange; with
            // no view model, null is passed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelConsentSwitchState);


            if (viewModelConsentSwitchState != null) {
                // read viewModel.consentSwitchState.value
                viewModelConsentSwitchStateGetValue1 = viewModelConsentSwitchState.getValue();
            }


            // safeUnbox turns a null Boolean into false, so the switch shows unchecked when there
            // is no view model or the flow holds null.
            androidXStringUnboxViewModelConsentSwitchStateGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsentSwitchStateGetValue1);


                androidXStringUnboxViewModelConsentSwitchStateGetValue = androidXStringUnboxViewModelConsentSwitchStateGetValue1;
        }
        // For example, after only a flow emission dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so
        // translation is not read again. After setViewModel it is 0x2, and the texts are re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.translation
                    viewModelTranslation = viewModel.getTranslation();
                }


                if (viewModelTranslation != null) {
                    // read viewModel.translation.collect_switch_title
                    androidXStringCollect_switch_title = viewModelTranslation.getCollect_switch_title();
                    // read viewModel.translation.description
                    androidXStringDescription = viewModelTranslation.getDescription();
                    // read viewModel.translation.learn_more
                    androidXStringLearn_more = viewModelTranslation.getLearn_more();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLink, androidXStringLearn_more);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchConsent, androidXStringCollect_switch_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, androidXStringDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Dirty 0x3, from a new view model plus an emission, passes this mask and the text
            // mask, but 0x3 & 0x4 is 0, so the listeners below are left alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchConsent, androidXStringUnboxViewModelConsentSwitchStateGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on a full refresh (0x4). No plain
            // OnCheckedChangeListener is passed, only the inverse listener that feeds the flow.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchConsent, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchConsentandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consentSwitchState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Gives typed access to the activity_claim_request form. The form holds two radio buttons in a
 * radio group, three spinners, a scroll view and seven TextInputEditText fields, each with a
 * TextInputLayout field of the same suffix. It also holds several AppCompatTextView and
 * MaterialTextView fields and two buttons. Eight bindable values feed the layout: seven strings,
 * such as the phone number, its helper text and the client details, plus one translation object.
 * inflate builds the tree and bind wraps one already built. A subclass implements every setter,
 * while the getters just return the stored fields.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_claim_request. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityClaimRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final MaterialButton btnUseAbove;

  /**
   * Each et field has a til field with the same suffix further down. Text is typed into the first,
   * while the TextInputLayout is where a Material text field shows its helper and error text.
   */
  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etNID;

  @NonNull
  public final TextInputEditText etStreet;

  /**
   * A container kept as its own field, separate from spRequest. Changing its visibility affects
   * every view inside it at once.
   */
  @NonNull
  public final LinearLayout llSpRequest;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbClaim;

  @NonNull
  public final MaterialRadioButton rbRequest;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatSpinner spClaim;

  @NonNull
  public final AppCompatSpinner spCommune;

  @NonNull
  public final AppCompatSpinner spRequest;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFName;

  @NonNull
  public final TextInputLayout tilLName;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilNID;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final AppCompatTextView tvClientNumber;

  @NonNull
  public final AppCompatTextView tvCommune;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStreet;

  @NonNull
  public final MaterialTextView tvType1;

  @NonNull
  public final MaterialTextView tvType2;

  /**
   * These are the eight values the layout reads. All start null and change only through their
   * setters.
   */
  @Bindable
  protected String mPhoneNumberHelperText;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mTypeTitle;

  @Bindable
  protected String mClientNumber;

  @Bindable
  protected String mCommune;

  @Bindable
  protected String mName;

  @Bindable
  protected String mStreet;

  /**
   * Translation texts held as one object rather than as separate strings, so a single
   * setTranslation call replaces the whole set.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest mTranslation;

  /**
   * Takes thirty-one views in the same order as the field declarations. A subclass must pass them
   * in exactly this order, because many neighbours share a type: swapping etFName and etLName
   * would still compile, yet bind each field to the wrong view.
   */
  protected ActivityClaimRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReport,
      MaterialButton btnUseAbove,
      TextInputEditText etDescription,
      TextInputEditText etEmail,
      TextInputEditText etFName,
      TextInputEditText etLName,
      TextInputEditText etMobile,
      TextInputEditText etNID,
      TextInputEditText etStreet,
      LinearLayout llSpRequest,
      RadioGroup radioGroup,
      MaterialRadioButton rbClaim,
      MaterialRadioButton rbRequest,
      ScrollView scrollView2,
      AppCompatSpinner spClaim,
      AppCompatSpinner spCommune,
      AppCompatSpinner spRequest,
      TextInputLayout tilDescription,
      TextInputLayout tilEmail,
      TextInputLayout tilFName,
      TextInputLayout tilLName,
      TextInputLayout tilMobile,
      TextInputLayout tilNID,
      TextInputLayout tilStreet,
      AppCompatTextView tvClientNumber,
      AppCompatTextView tvCommune,
      MaterialTextView tvDescription,
      AppCompatTextView tvName,
      AppCompatTextView tvStreet,
      MaterialTextView tvType1,
      MaterialTextView tvType2) {
    // The base state is set up first. The final fields are then assigned once and never change for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.btnUseAbove = btnUseAbove;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etMobile = etMobile;
    this.etNID = etNID;
    this.etStreet = etStreet;
    this.llSpRequest = llSpRequest;
    this.radioGroup = radioGroup;
    this.rbClaim = rbClaim;
    this.rbRequest = rbRequest;
    this.scrollView2 = scrollView2;
    this.spClaim = spClaim;
    this.spCommune = spCommune;
    this.spRequest = spRequest;
    this.tilDescription = tilDescription;
    this.tilEmail = tilEmail;
    this.tilFName = tilFName;
    this.tilLName = tilLName;
    this.tilMobile = tilMobile;
    this.tilNID = tilNID;
    this.tilStreet = tilStreet;
    this.tvClientNumber = tvClientNumber;
    this.tvCommune = tvCommune;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvStreet = tvStreet;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  /**
   * Like every setter here, this one is abstract. The getter below returns what the subclass
   * stored in the field.
   */
  public abstract void setPhoneNumberHelperText(@Nullable String phoneNumberHelperText);

  @Nullable
  public String getPhoneNumberHelperText() {
    return mPhoneNumberHelperText;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setTypeTitle(@Nullable String typeTitle);

  @Nullable
  public String getTypeTitle() {
    return mTypeTitle;
  }

  public abstract void setClientNumber(@Nullable String clientNumber);

  @Nullable
  public String getClientNumber() {
    return mClientNumber;
  }

  public abstract void setCommune(@Nullable String commune);

  @Nullable
  public String getCommune() {
    return mCommune;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setStreet(@Nullable String street);

  @Nullable
  public String getStreet() {
    return mStreet;
  }

  public abstract void setTranslation(@Nullable io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest translation);

  @Nullable
  public io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest getTranslation() {
    return mTranslation;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters for the returned root view.
   */
  @NonNull
  public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimRequestBinding>inflateInternal(inflater, R.layout.activity_claim_request, root, attachToRoot, component);
  }

  /**
   * Uses the default component and passes it on to the two-argument form below.
   */
  @NonNull
  public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<ActivityClaimRequestBinding>inflateInternal(inflater, R.layout.activity_claim_request, null, false, component);
  }

  public static ActivityClaimRequestBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null, as its annotation allows. The layout id ties the result to this
   * layout's binding type.
   */
  @Deprecated
  public static ActivityClaimRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_claim_request, or the cast fails.
    return (ActivityClaimRequestBinding)bind(component, view, R.layout.activity_claim_request);
  }
}

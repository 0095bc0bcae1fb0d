/*
 * Declares the fields and static entry points of a data-bound view for activity_report_outage. It
 * holds nine views: a report button, a mobile number field with its input layout, a scroll
 * container and five text views. It also has seven bindable variables: a
 * CgeSubmitOutageClaimRequest model plus city, name, phone number, phone helper text, street and
 * client number strings. Each variable has an abstract setter, left to the concrete subclass, and
 * a getter that only returns the stored field. The inflate and bind overloads route into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_report_outage. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityReportOutageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputLayout inputNumberLayout;

  @NonNull
  public final ScrollView scrollView;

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

  /**
   * Stored only by the subclass's setModel, and null until then; getModel hands back this exact
   * reference.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest mModel;

  /**
   * Each of these string variables is null until its setter runs. The getters return them as
   * stored.
   */
  @Bindable
  protected String mCity;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhoneNumberHelperText;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mStreet;

  @Bindable
  protected String mClientNumber;

  /**
   * The views must come in exactly this order. Four of them are AppCompatTextViews, so swapping
   * tvClientNumber, tvCommune, tvName or tvStreet would compile and silently bind the wrong view.
   */
  protected ActivityReportOutageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReport,
      TextInputEditText etMobileNumber,
      TextInputLayout inputNumberLayout,
      ScrollView scrollView,
      AppCompatTextView tvClientNumber,
      AppCompatTextView tvCommune,
      MaterialTextView tvDescription,
      AppCompatTextView tvName,
      AppCompatTextView tvStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.etMobileNumber = etMobileNumber;
    this.inputNumberLayout = inputNumberLayout;
    this.scrollView = scrollView;
    this.tvClientNumber = tvClientNumber;
    this.tvCommune = tvCommune;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvStreet = tvStreet;
  }

  /**
   * Only the subclass stores the model and decides which views depend on it.
   */
  public abstract void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest model);

  @Nullable
  public io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest getModel() {
    return mModel;
  }

  /**
   * Like the other abstract setters below, this leaves storing the value and refreshing views to
   * the subclass.
   */
  public abstract void setCity(@Nullable String city);

  @Nullable
  public String getCity() {
    return mCity;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * A separate variable from phoneNumber, so the helper text can change without touching the
   * number.
   */
  public abstract void setPhoneNumberHelperText(@Nullable String phoneNumberHelperText);

  @Nullable
  public String getPhoneNumberHelperText() {
    return mPhoneNumberHelperText;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  /**
   * Returns the stored string, not the current text of etMobileNumber.
   */
  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setStreet(@Nullable String street);

  @Nullable
  public String getStreet() {
    return mStreet;
  }

  public abstract void setClientNumber(@Nullable String clientNumber);

  @Nullable
  public String getClientNumber() {
    return mClientNumber;
  }

  @NonNull
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the component creates for it.
    return ViewDataBinding.<ActivityReportOutageBinding>inflateInternal(inflater, R.layout.activity_report_outage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportOutageBinding>inflateInternal(inflater, R.layout.activity_report_outage, null, false, component);
  }

  public static ActivityReportOutageBinding bind(@NonNull View view) {
    // Binds with the default component. The view must be this layout's root, or the cast below
    // fails.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportOutageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_report_outage, or the cast fails.
    return (ActivityReportOutageBinding)bind(component, view, R.layout.activity_report_outage);
  }
}

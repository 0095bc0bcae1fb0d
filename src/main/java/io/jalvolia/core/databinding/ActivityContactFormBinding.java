/*
 * Gives typed access to the activity_contact_form layout. It holds three buttons, four
 * LinearLayoutCompat sections, a request spinner with its title, and two TextInputEditText fields,
 * each with its TextInputLayout field. Two bindable variables feed it, the SettingsContactForm
 * translation keys and a ContactFormViewModel, each set through a setter that a subclass
 * implements. inflate creates the view tree and bind wraps one already inflated. Both route
 * through ViewDataBinding with a binding component that defaults to DataBindingUtil's default.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Abstract binding for activity_contact_form. inflateInternal and bind supply the concrete instance.
 */
public abstract class ActivityContactFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnFAQ;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * Four separate sections. Setting the visibility of one hides or shows everything inside it
   * without touching the others.
   */
  @NonNull
  public final LinearLayoutCompat llChat;

  @NonNull
  public final LinearLayoutCompat llFaq;

  @NonNull
  public final LinearLayoutCompat llForm;

  @NonNull
  public final LinearLayoutCompat llRequest;

  @NonNull
  public final AppCompatSpinner spRequest;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final MaterialTextView titleRequest;

  /**
   * userEmail is the editable field. userEmailLayout is the TextInputLayout field that goes with
   * it, which is where Material text fields show error and helper text.
   */
  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailLayout;

  /**
   * Text for the form, held as one object, so a single setter call swaps every label source at
   * once.
   */
  @Bindable
  protected io.jalvolia.eliqmodels.translation.SettingsContactForm mTranslationKeys;

  /**
   * View model for the form. Both variables start null, and the getters return whatever the
   * setters last stored.
   */
  @Bindable
  protected io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel mViewModel;

  /**
   * Thirteen views arrive in declaration order. The base class is set up before any final field is
   * assigned.
   */
  protected ActivityContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChat,
      MaterialButton btnFAQ,
      MaterialButton btnSubmit,
      TextInputEditText etDescription,
      LinearLayoutCompat llChat,
      LinearLayoutCompat llFaq,
      LinearLayoutCompat llForm,
      LinearLayoutCompat llRequest,
      AppCompatSpinner spRequest,
      TextInputLayout tilDescription,
      MaterialTextView titleRequest,
      TextInputEditText userEmail,
      TextInputLayout userEmailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnFAQ = btnFAQ;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.llChat = llChat;
    this.llFaq = llFaq;
    this.llForm = llForm;
    this.llRequest = llRequest;
    this.spRequest = spRequest;
    this.tilDescription = tilDescription;
    this.titleRequest = titleRequest;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
  }

  public abstract void setTranslationKeys(@Nullable io.jalvolia.eliqmodels.translation.SettingsContactForm translationKeys);

  @Nullable
  public io.jalvolia.eliqmodels.translation.SettingsContactForm getTranslationKeys() {
    return mTranslationKeys;
  }

  public abstract void setViewModel(@Nullable io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel viewModel);

  @Nullable
  public io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. The deprecated overload it calls does the actual inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add the root view
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, null, false, component);
  }

  public static ActivityContactFormBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Turns an already inflated view tree into this binding type without inflating anything.
   */
  @Deprecated
  public static ActivityContactFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_contact_form, or the cast fails.
    return (ActivityContactFormBinding)bind(component, view, R.layout.activity_contact_form);
  }
}

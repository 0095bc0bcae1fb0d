/*
 * Declares the data-binding base for the email and account login screen. It keeps final references
 * to fourteen views and a bindable SignInStart translation, whose setter subclasses must supply.
 * Every static inflate and bind method passes the fragment_email_account_login layout to the
 * data-binding library. When the caller gives no binding component, the default one is filled in,
 * while the deprecated overloads take the component explicitly.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

public abstract class FragmentEmailAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountHelp;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView link;

  @NonNull
  public final SpinKitView loadingSpinner;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final FragmentContainerView onBoardingFragment;

  @NonNull
  public final MaterialTextView showHelp;

  @NonNull
  public final TextInputEditText userAccount;

  @NonNull
  public final TextInputLayout userAccountLayout;

  @NonNull
  public final TextInputEditText userEmail;

  @NonNull
  public final TextInputLayout userEmailLayout;

  /**
   * Current translation, null by default and read back through getTranslation; the Bindable mark
   * makes it an observable property of the binding.
   */
  @Bindable
  protected SignInStart mTranslation;

  /**
   * Only subclasses call this, supplying views already located in the inflated layout;
   * _localFieldCount is passed straight to the parent class.
   */
  protected FragmentEmailAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accountHelp, Barrier barrier, Barrier barrierBottom,
      ConstraintLayout bottomContainer, ConstraintLayout container, MaterialTextView link,
      SpinKitView loadingSpinner, MaterialButton login, FragmentContainerView onBoardingFragment,
      MaterialTextView showHelp, TextInputEditText userAccount, TextInputLayout userAccountLayout,
      TextInputEditText userEmail, TextInputLayout userEmailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHelp = accountHelp;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.link = link;
    this.loadingSpinner = loadingSpinner;
    this.login = login;
    this.onBoardingFragment = onBoardingFragment;
    this.showHelp = showHelp;
    this.userAccount = userAccount;
    this.userAccountLayout = userAccountLayout;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
  }

  /**
   * Implementations decide how a new translation reaches the views; this class only declares the
   * setter.
   */
  public abstract void setTranslation(@Nullable SignInStart translation);

  @Nullable
  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static FragmentEmailAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in the library against this layout id; the type argument
    // fixes the type of the result.
    return ViewDataBinding.<FragmentEmailAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_email_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is never attached to a parent here.
    return ViewDataBinding.<FragmentEmailAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_email_account_login, null, false, component);
  }

  @NonNull
  public static FragmentEmailAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding to
    // create, and the result is cast to this type.
    return (FragmentEmailAccountLoginBinding)bind(component, view, R.layout.fragment_email_account_login);
  }
}

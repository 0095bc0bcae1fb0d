/*
 * Creates the SmsCodeLoginFragment.Model view model from a SavedStateHandle, a LoginWithSmsCode
 * and a Translation, each taken from its own provider. get resolves all three providers and passes
 * them to newInstance, which is the only place that calls the Model constructor.
 */
package io.jalvolia.core.login.ui.sms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.login.data.LoginWithSmsCode;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class SmsCodeLoginFragment_Model_Factory implements Factory<SmsCodeLoginFragment.Model> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<LoginWithSmsCode> loginProvider;

  private final Provider<Translation> translationProvider;

  public SmsCodeLoginFragment_Model_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<LoginWithSmsCode> loginProvider, Provider<Translation> translationProvider) {
    this.handleProvider = handleProvider;
    this.loginProvider = loginProvider;
    this.translationProvider = translationProvider;
  }

  /**
   * Resolves the three providers in constructor order (handle, login, translation) and returns a
   * fresh Model on each call.
   */
  @Override
  public SmsCodeLoginFragment.Model get() {
    return newInstance(handleProvider.get(), loginProvider.get(), translationProvider.get());
  }

  public static SmsCodeLoginFragment_Model_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<LoginWithSmsCode> loginProvider, Provider<Translation> translationProvider) {
    return new SmsCodeLoginFragment_Model_Factory(handleProvider, loginProvider, translationProvider);
  }

  /**
   * Model is a nested class of SmsCodeLoginFragment, so its constructor must be reachable from
   * this package.
   */
  public static SmsCodeLoginFragment.Model newInstance(SavedStateHandle handle,
      LoginWithSmsCode login, Translation translation) {
    return new SmsCodeLoginFragment.Model(handle, login, translation);
  }
}

/*
 * Creates a LoginSignupLinkViewModel whose only dependency, a LoginRepository, is taken from a
 * stored provider each time get is called.
 */
package io.jalvolia.core.login.ui.sign_up;

import dagger.internal.Factory;

import io.jalvolia.core.login.domain.LoginRepository;

import javax.inject.Provider;

public final class LoginSignupLinkViewModel_Factory implements Factory<LoginSignupLinkViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginSignupLinkViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginSignupLinkViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static LoginSignupLinkViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginSignupLinkViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Builds the view model from an already resolved repository. get delegates here so the
   * constructor call lives in one place.
   */
  public static LoginSignupLinkViewModel newInstance(LoginRepository loginRepository) {
    return new LoginSignupLinkViewModel(loginRepository);
  }
}

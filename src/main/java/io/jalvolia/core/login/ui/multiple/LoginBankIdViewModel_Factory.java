/*
 * Builds a LoginBankIdViewModel from seven dependencies, each reached through its own Provider.
 * The constructor and create only store the providers, and nothing is resolved until get runs. get
 * pulls one value from every provider and hands them to newInstance, the one place that calls the
 * view model's constructor. The class holds no other state, so one factory can serve any number of
 * get calls.
 */
package io.jalvolia.core.login.ui.multiple;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.login.domain.usecase.LogoutUseCase;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;

import javax.inject.Provider;

public final class LoginBankIdViewModel_Factory implements Factory<LoginBankIdViewModel> {
  /**
   * The providers are final and set once in the constructor. They are queried only inside get,
   * never at construction time.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider;

  private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LoginBankIdViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.fetchUserConsentsUseCaseProvider = fetchUserConsentsUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Each call asks all seven providers again, in parameter order, and returns a new view model.
   * Whether the dependencies themselves are shared between calls depends on how those providers
   * are bound, not on this class.
   */
  @Override
  public LoginBankIdViewModel get() {
    return newInstance(loginRepositoryProvider.get(), analyticsRepositoryProvider.get(), homeProfileRepositoryProvider.get(), fetchUserConsentsUseCaseProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. The argument order must match the
   * constructor's, though the distinct provider types make a swap fail to compile.
   */
  public static LoginBankIdViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LoginBankIdViewModel_Factory(loginRepositoryProvider, analyticsRepositoryProvider, homeProfileRepositoryProvider, fetchUserConsentsUseCaseProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model directly, skipping
   * the providers. A change to the view model's constructor must be mirrored here and in get.
   */
  public static LoginBankIdViewModel newInstance(LoginRepository loginRepository,
      AnalyticsRepository analyticsRepository, HomeProfileRepository homeProfileRepository,
      FetchUserConsentsUseCase fetchUserConsentsUseCase, GetConsentsUseCase getConsentsUseCase,
      UpdateConsentUseCase updateConsentUseCase, LogoutUseCase logoutUseCase) {
    return new LoginBankIdViewModel(loginRepository, analyticsRepository, homeProfileRepository, fetchUserConsentsUseCase, getConsentsUseCase, updateConsentUseCase, logoutUseCase);
  }
}

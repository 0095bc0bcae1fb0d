/*
 * Supplies LoginViewModel objects from eleven stored Providers. The first nine match
 * ContactSupportViewModel_Factory in type and order, followed by a FetchTranslationsUseCase and a
 * TriggerLoginSms. get() resolves all of them and hands them to newInstance(), which runs the
 * LoginViewModel constructor. create() is the static way to build the factory.
 */
package io.jalvolia.core.login.ui;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase;
import io.jalvolia.core.login.data.TriggerLoginSms;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.login.domain.usecase.LogoutUseCase;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;

import javax.inject.Provider;

/**
 * Stores providers, not values, so repositories and use cases are only obtained when a view model
 * is requested.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider;

  private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Together with triggerLoginSmsProvider, this is the only dependency
   * ContactSupportViewModel_Factory does not also take.
   */
  private final Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider;

  private final Provider<TriggerLoginSms> triggerLoginSmsProvider;

  /**
   * Copies the eleven providers into final fields without validating them. A null provider raises
   * a NullPointerException only when get() reaches it.
   */
  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<TriggerLoginSms> triggerLoginSmsProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.fetchUserConsentsUseCaseProvider = fetchUserConsentsUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.fetchTranslationsUseCaseProvider = fetchTranslationsUseCaseProvider;
    this.triggerLoginSmsProvider = triggerLoginSmsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Argument evaluation runs left to right, so the login repository is requested first and the
    // SMS trigger last. A provider that throws stops the remaining ones and the construction.
    // Every call returns a new LoginViewModel.
    return newInstance(loginRepositoryProvider.get(), analyticsRepositoryProvider.get(), notificationsRepositoryProvider.get(), homeProfileRepositoryProvider.get(), translationRepositoryProvider.get(), fetchUserConsentsUseCaseProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get(), logoutUseCaseProvider.get(), fetchTranslationsUseCaseProvider.get(), triggerLoginSmsProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order. Because each of the eleven types is different,
   * passing providers in the wrong positions is rejected by the compiler.
   */
  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<TriggerLoginSms> triggerLoginSmsProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, analyticsRepositoryProvider, notificationsRepositoryProvider, homeProfileRepositoryProvider, translationRepositoryProvider, fetchUserConsentsUseCaseProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider, logoutUseCaseProvider, fetchTranslationsUseCaseProvider, triggerLoginSmsProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies. get() delegates here, so any
   * change to the constructor's parameters only needs updating in this call and its signature.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository,
      AnalyticsRepository analyticsRepository, NotificationsRepository notificationsRepository,
      HomeProfileRepository homeProfileRepository, TranslationRepository translationRepository,
      FetchUserConsentsUseCase fetchUserConsentsUseCase, GetConsentsUseCase getConsentsUseCase,
      UpdateConsentUseCase updateConsentUseCase, LogoutUseCase logoutUseCase,
      FetchTranslationsUseCase fetchTranslationsUseCase, TriggerLoginSms triggerLoginSms) {
    return new LoginViewModel(loginRepository, analyticsRepository, notificationsRepository, homeProfileRepository, translationRepository, fetchUserConsentsUseCase, getConsentsUseCase, updateConsentUseCase, logoutUseCase, fetchTranslationsUseCase, triggerLoginSms);
  }
}

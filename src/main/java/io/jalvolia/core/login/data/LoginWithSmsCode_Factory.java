/*
 * Builds LoginWithSmsCode objects from seven collaborators: the EliqApi, a TokenRepository, a
 * LoginRepository, an AnalyticsRepository, a HomeProfileRepository, a NotificationsRepository and
 * a FetchTranslationsUseCase. The factory stores one Provider for each and resolves them together
 * in get, so every call yields a new LoginWithSmsCode with freshly requested dependencies.
 * newInstance is the only constructor call and can be used directly when the objects are already
 * at hand.
 */
package io.jalvolia.core.login.data;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;
import io.jalvolia.network.service.EliqApi;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

public final class LoginWithSmsCode_Factory implements Factory<LoginWithSmsCode> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Its value reaches LoginWithSmsCode as the fetchTranslations argument.
   */
  private final Provider<FetchTranslationsUseCase> fetchTranslationsProvider;

  public LoginWithSmsCode_Factory(Provider<EliqApi> apiProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsProvider) {
    this.apiProvider = apiProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.fetchTranslationsProvider = fetchTranslationsProvider;
  }

  @Override
  public LoginWithSmsCode get() {
    // All seven providers are asked in argument order on each call, and nothing is cached. For
    // example, if tokenRepositoryProvider throws, the api already fetched is discarded and the
    // remaining five providers are never asked.
    return newInstance(apiProvider.get(), tokenRepositoryProvider.get(), loginRepositoryProvider.get(), analyticsRepositoryProvider.get(), homeProfileRepositoryProvider.get(), notificationsRepositoryProvider.get(), fetchTranslationsProvider.get());
  }

  /**
   * Equivalent to the public constructor. The providers are stored, not called, so no dependency
   * is created until get runs.
   */
  public static LoginWithSmsCode_Factory create(Provider<EliqApi> apiProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsProvider) {
    return new LoginWithSmsCode_Factory(apiProvider, tokenRepositoryProvider, loginRepositoryProvider, analyticsRepositoryProvider, homeProfileRepositoryProvider, notificationsRepositoryProvider, fetchTranslationsProvider);
  }

  /**
   * Argument order must follow the constructor: api, tokenRepository, loginRepository,
   * analyticsRepository, homeProfileRepository, notificationsRepository, fetchTranslations. The
   * seven types all differ, so a reordering would be caught at compile time.
   */
  public static LoginWithSmsCode newInstance(EliqApi api, TokenRepository tokenRepository,
      LoginRepository loginRepository, AnalyticsRepository analyticsRepository,
      HomeProfileRepository homeProfileRepository,
      NotificationsRepository notificationsRepository,
      FetchTranslationsUseCase fetchTranslations) {
    return new LoginWithSmsCode(api, tokenRepository, loginRepository, analyticsRepository, homeProfileRepository, notificationsRepository, fetchTranslations);
  }
}

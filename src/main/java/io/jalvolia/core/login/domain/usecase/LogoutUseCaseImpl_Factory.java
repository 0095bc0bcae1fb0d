/*
 * Supplies LogoutUseCaseImpl objects from eleven stored Providers, covering several repositories,
 * the EliqDB database, a PreferenceManager and a CoroutineScope. create() bundles the providers
 * into a factory. get() resolves each provider and passes the results to newInstance(), which
 * calls the LogoutUseCaseImpl constructor. Nothing is cached here, so every get() builds a fresh
 * use case.
 */
package io.jalvolia.core.login.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.core.consumption.domain.repository.FuelRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.login.domain.LoginRepository;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds providers rather than resolved objects, so no dependency is fetched until get() runs.
 */
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PVSavingRepository> pvSavingRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<FuelRepository> fuelRepositoryProvider;

  private final Provider<EliqDB> eliqDBProvider;

  private final Provider<PreferenceManager> prefsProvider;

  /**
   * Resolved like the others on each get(); the use case receives whatever scope this provider
   * returns and stores it as externalScope.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Stores the providers without null checks. A null provider only shows up as a
   * NullPointerException once get() dereferences it.
   */
  public LogoutUseCaseImpl_Factory(Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider, Provider<EliqDB> eliqDBProvider,
      Provider<PreferenceManager> prefsProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.pvSavingRepositoryProvider = pvSavingRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.fuelRepositoryProvider = fuelRepositoryProvider;
    this.eliqDBProvider = eliqDBProvider;
    this.prefsProvider = prefsProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // throws, the later ones are not called and no use case is built.
    return newInstance(notificationsRepositoryProvider.get(), loginRepositoryProvider.get(), tokenRepositoryProvider.get(), analyticsRepositoryProvider.get(), locationRepositoryProvider.get(), pvSavingRepositoryProvider.get(), homeProfileRepositoryProvider.get(), fuelRepositoryProvider.get(), eliqDBProvider.get(), prefsProvider.get(), externalScopeProvider.get());
  }

  /**
   * Equivalent to the constructor. Parameter order must match it, and all eleven types here
   * differ, so swapping two arguments fails to compile instead of wiring the wrong dependency.
   */
  public static LogoutUseCaseImpl_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider, Provider<EliqDB> eliqDBProvider,
      Provider<PreferenceManager> prefsProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new LogoutUseCaseImpl_Factory(notificationsRepositoryProvider, loginRepositoryProvider, tokenRepositoryProvider, analyticsRepositoryProvider, locationRepositoryProvider, pvSavingRepositoryProvider, homeProfileRepositoryProvider, fuelRepositoryProvider, eliqDBProvider, prefsProvider, externalScopeProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the use case without providers.
   * get() goes through here, so both paths share the single constructor call.
   */
  public static LogoutUseCaseImpl newInstance(NotificationsRepository notificationsRepository,
      LoginRepository loginRepository, TokenRepository tokenRepository,
      AnalyticsRepository analyticsRepository, LocationRepository locationRepository,
      PVSavingRepository pvSavingRepository, HomeProfileRepository homeProfileRepository,
      FuelRepository fuelRepository, EliqDB eliqDB, PreferenceManager prefs,
      CoroutineScope externalScope) {
    return new LogoutUseCaseImpl(notificationsRepository, loginRepository, tokenRepository, analyticsRepository, locationRepository, pvSavingRepository, homeProfileRepository, fuelRepository, eliqDB, prefs, externalScope);
  }
}

/*
 * Fills the injected fields of a HomeProfileLocationActivity from eleven providers. injectMembers
 * asks each provider for one object and passes the first ten to BaseActivity_MembersInjector's
 * static setters. It then sets isHomeProfileComplete through this class's own static method. The
 * providers are only stored when the injector is built, and they are not called until
 * injectMembers runs. Whether a call gets a new or a shared object therefore depends on each
 * provider. The static injectIsHomeProfileComplete lets code that already holds the use case set
 * that field without a provider.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.base.BaseActivity_MembersInjector;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.home_profile.IsHomeProfileCompleteUseCase;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class HomeProfileLocationActivity_MembersInjector implements MembersInjector<HomeProfileLocationActivity> {
  /**
   * One provider per injected field, in the same order as the constructor parameters and the calls
   * in injectMembers.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<GetLocationUseCase> getLocationUCProvider;

  private final Provider<RefreshDataUseCase> refreshDataUCProvider;

  private final Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider;

  private final Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider;

  private final Provider<PreferenceManager> prefsManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepoProvider;

  private final Provider<Translation> translationProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  private final Provider<IsHomeProfileCompleteUseCase> isHomeProfileCompleteProvider;

  /**
   * Only stores the providers; no dependency is created here, so building the injector has no side
   * effects on the object graph.
   */
  public HomeProfileLocationActivity_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<PreferenceManager> prefsManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<IsHomeProfileCompleteUseCase> isHomeProfileCompleteProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.translationProvider = translationProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.isHomeProfileCompleteProvider = isHomeProfileCompleteProvider;
  }

  /**
   * Static entry that returns the injector as the MembersInjector interface. Arguments pass
   * positionally in constructor order, and because every provider has a distinct type, a swapped
   * pair fails to compile.
   */
  public static MembersInjector<HomeProfileLocationActivity> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<PreferenceManager> prefsManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<IsHomeProfileCompleteUseCase> isHomeProfileCompleteProvider) {
    return new HomeProfileLocationActivity_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, prefsManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider, isHomeProfileCompleteProvider);
  }

  /**
   * Must run before the activity reads any of these fields. The assignments run one after another,
   * so if a provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(HomeProfileLocationActivity instance) {
    // These ten fields are set through BaseActivity_MembersInjector rather than directly, reusing
    // the base activity's setters.
    BaseActivity_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTrackEvent(instance, trackEventProvider.get());
    BaseActivity_MembersInjector.injectGetLocationUC(instance, getLocationUCProvider.get());
    BaseActivity_MembersInjector.injectRefreshDataUC(instance, refreshDataUCProvider.get());
    BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    BaseActivity_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationsRepo(instance, notificationsRepoProvider.get());
    BaseActivity_MembersInjector.injectTranslation(instance, translationProvider.get());
    BaseActivity_MembersInjector.injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
    // Set last, directly through this class's own setter rather than the base injector.
    injectIsHomeProfileComplete(instance, isHomeProfileCompleteProvider.get());
  }

  /**
   * Assigns the field with no null check, so whatever value the caller passes, null included, is
   * stored as is.
   */
  public static void injectIsHomeProfileComplete(HomeProfileLocationActivity instance,
      IsHomeProfileCompleteUseCase isHomeProfileComplete) {
    instance.isHomeProfileComplete = isHomeProfileComplete;
  }
}

/*
 * Fills the injectable members of an InsightsFragment from eleven providers held since
 * construction. injectMembers resolves every provider once per call; the first nine values go
 * through BaseFragment_MembersInjector's static setters, and the last two through this class's own
 * static setters, which assign InsightsFragment's fields directly. Whether a fragment receives new
 * or shared objects depends on how each provider is scoped, since this class caches nothing.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class InsightsFragment_MembersInjector implements MembersInjector<InsightsFragment> {
  /**
   * Each provider field backs exactly one injected member; nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<GetLocationUseCase> getLocationUCProvider;

  private final Provider<RefreshDataUseCase> refreshDataUCProvider;

  private final Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider;

  private final Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepoProvider;

  private final Provider<Translation> translationProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  private final Provider<GetInsightsTabsUseCase> getInsightsTabsUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Only stores the providers; no get() is called here, so dependencies are resolved at injection
   * time rather than when the injector is built.
   */
  public InsightsFragment_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<GetInsightsTabsUseCase> getInsightsTabsUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.translationProvider = translationProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.getInsightsTabsUseCaseProvider = getInsightsTabsUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<InsightsFragment>, so callers see only
   * injectMembers and not this concrete class.
   */
  public static MembersInjector<InsightsFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<GetInsightsTabsUseCase> getInsightsTabsUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new InsightsFragment_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider, getInsightsTabsUseCaseProvider, locationRepositoryProvider);
  }

  /**
   * Sets the members handled by BaseFragment_MembersInjector first and the
   * InsightsFragment-specific ones last; calling this twice on the same fragment resolves all
   * eleven providers again and overwrites every field.
   */
  @Override
  public void injectMembers(InsightsFragment instance) {
    // These nine values are set through BaseFragment_MembersInjector's static methods, the same
    // setters used for the base fragment's members.
    BaseFragment_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTrackEvent(instance, trackEventProvider.get());
    BaseFragment_MembersInjector.injectGetLocationUC(instance, getLocationUCProvider.get());
    BaseFragment_MembersInjector.injectRefreshDataUC(instance, refreshDataUCProvider.get());
    BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    BaseFragment_MembersInjector.injectNotificationsRepo(instance, notificationsRepoProvider.get());
    BaseFragment_MembersInjector.injectTranslation(instance, translationProvider.get());
    BaseFragment_MembersInjector.injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
    // The last two members belong to InsightsFragment itself and are assigned by the static
    // setters below.
    injectGetInsightsTabsUseCase(instance, getInsightsTabsUseCaseProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * Static so it can be called with an already resolved value without building an injector; it
   * writes the field directly, so that field cannot be private.
   */
  public static void injectGetInsightsTabsUseCase(InsightsFragment instance,
      GetInsightsTabsUseCase getInsightsTabsUseCase) {
    instance.getInsightsTabsUseCase = getInsightsTabsUseCase;
  }

  /**
   * Same direct assignment for the location repository; a null argument is simply stored as null.
   */
  public static void injectLocationRepository(InsightsFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}

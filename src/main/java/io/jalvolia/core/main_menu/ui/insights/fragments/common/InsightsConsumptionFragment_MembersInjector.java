/*
 * Fills the dependency fields of an InsightsConsumptionFragment that already exists, following
 * Dagger's MembersInjector contract. The injector keeps ten providers handed to it at construction
 * and asks each one for its value only when injectMembers runs. Nine of those values are passed to
 * the static helpers of BaseFragment_MembersInjector. The tenth is written to the fragment's own
 * usageViewModelFactory field. Construction and injection are separate steps, so one injector can
 * be built once and reused across fragment instances.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

/**
 * Holds no fragment reference between calls, only providers, so a single instance can serve any
 * number of fragments.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class InsightsConsumptionFragment_MembersInjector implements MembersInjector<InsightsConsumptionFragment> {
  /**
   * Each field holds a Provider rather than the object itself, so nothing is looked up until
   * injectMembers calls get(). Whether two calls hand back the same object depends on the provider
   * supplied.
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

  private final Provider<UsageViewModelAssistedFactory> usageViewModelFactoryProvider;

  /**
   * Only stores the providers and calls none of them. All ten parameter types differ, so arguments
   * passed in the wrong order fail to compile instead of wiring a dependency to the wrong field.
   */
  public InsightsConsumptionFragment_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<UsageViewModelAssistedFactory> usageViewModelFactoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.translationProvider = translationProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.usageViewModelFactoryProvider = usageViewModelFactoryProvider;
  }

  /**
   * Static entry point with the same parameters and order as the constructor. It returns the
   * MembersInjector interface, so callers depend only on that contract.
   */
  public static MembersInjector<InsightsConsumptionFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<UsageViewModelAssistedFactory> usageViewModelFactoryProvider) {
    return new InsightsConsumptionFragment_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider, usageViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InsightsConsumptionFragment instance) {
    // The base-fragment dependencies are set first, in a fixed order, before the fragment's own
    // field. Each line calls its provider exactly once, so one injectMembers call makes ten
    // provider calls.
    BaseFragment_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTrackEvent(instance, trackEventProvider.get());
    BaseFragment_MembersInjector.injectGetLocationUC(instance, getLocationUCProvider.get());
    BaseFragment_MembersInjector.injectRefreshDataUC(instance, refreshDataUCProvider.get());
    BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    BaseFragment_MembersInjector.injectNotificationsRepo(instance, notificationsRepoProvider.get());
    BaseFragment_MembersInjector.injectTranslation(instance, translationProvider.get());
    BaseFragment_MembersInjector.injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
    // This is the only dependency the fragment declares itself, so it goes through the local
    // static helper rather than a BaseFragment_MembersInjector one.
    injectUsageViewModelFactory(instance, usageViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so other injection code can set this single field without building an
   * injector. Because it writes the field directly, usageViewModelFactory must stay visible within
   * this package and must not become private.
   */
  public static void injectUsageViewModelFactory(InsightsConsumptionFragment instance,
      UsageViewModelAssistedFactory usageViewModelFactory) {
    instance.usageViewModelFactory = usageViewModelFactory;
  }
}

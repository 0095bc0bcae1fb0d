/*
 * Fills a MonthlyViewPagerFragment's injectable fields from ten javax.inject providers that it
 * keeps from construction. injectMembers pulls one value from each provider. It hands nine of them
 * to BaseFragment_MembersInjector's static setters for the members the fragment inherits. It then
 * sets the fragment's own insightsFilterStates field through injectInsightsFilterStates. The final
 * providers are the only state, so one injector can serve any number of fragments, and each
 * injectMembers call asks every provider again instead of caching a value.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class MonthlyViewPagerFragment_MembersInjector implements MembersInjector<MonthlyViewPagerFragment> {
  /**
   * Each provider field is a source of one dependency and is read only inside injectMembers. The
   * first nine feed members declared in the base fragment, and the last feeds this fragment's own
   * field.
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

  /**
   * Unlike the other nine, this provider serves a member of MonthlyViewPagerFragment itself, which
   * injectInsightsFilterStates writes.
   */
  private final Provider<InsightsFilterStates> insightsFilterStatesProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * The parameter order matches both the field order and the order in which create forwards them.
   */
  public MonthlyViewPagerFragment_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider, Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider, Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<InsightsFilterStates> insightsFilterStatesProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.translationProvider = translationProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.insightsFilterStatesProvider = insightsFilterStatesProvider;
  }

  /**
   * Static entry point that forwards its ten providers to the constructor in the same order. It
   * returns the result typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<MonthlyViewPagerFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider, Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider, Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<InsightsFilterStates> insightsFilterStatesProvider) {
    return new MonthlyViewPagerFragment_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider, insightsFilterStatesProvider);
  }

  @Override
  public void injectMembers(MonthlyViewPagerFragment instance) {
    // Inherited members are set first, one provider call each, through the base injector's static
    // setters. If any provider's get() throws, the sequence stops and every later field, including
    // insightsFilterStates, stays unset.
    BaseFragment_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTrackEvent(instance, trackEventProvider.get());
    BaseFragment_MembersInjector.injectGetLocationUC(instance, getLocationUCProvider.get());
    BaseFragment_MembersInjector.injectRefreshDataUC(instance, refreshDataUCProvider.get());
    BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    BaseFragment_MembersInjector.injectNotificationsRepo(instance, notificationsRepoProvider.get());
    BaseFragment_MembersInjector.injectTranslation(instance, translationProvider.get());
    BaseFragment_MembersInjector.injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
    // Set last, so by the time insightsFilterStates is assigned, every base member listed above
    // already holds its value.
    injectInsightsFilterStates(instance, insightsFilterStatesProvider.get());
  }

  /**
   * Writes the field directly with no null check: a null insightsFilterStates is stored as is, and
   * a null instance throws NullPointerException. Because it is public and static, it can set this
   * one field without running the other nine setters.
   */
  public static void injectInsightsFilterStates(MonthlyViewPagerFragment instance,
      InsightsFilterStates insightsFilterStates) {
    instance.insightsFilterStates = insightsFilterStates;
  }
}

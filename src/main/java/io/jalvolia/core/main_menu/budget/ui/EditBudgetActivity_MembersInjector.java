/*
 * Fills the injectable fields of an EditBudgetActivity. The constructor only records eleven
 * providers. injectMembers resolves them one by one, sets the ten fields shared with the base
 * activity through BaseActivity_MembersInjector's static setters, and sets the
 * FetchBudgetWithCacheUseCase through this class's own injectFetchBudget. Nothing is fetched until
 * injectMembers is called, so each injection reflects what the providers return then.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.base.BaseActivity_MembersInjector;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.main_menu.budget.data.FetchBudgetWithCacheUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class EditBudgetActivity_MembersInjector implements MembersInjector<EditBudgetActivity> {
  /**
   * Providers are kept rather than their values, so injecting the same activity twice asks every
   * provider again.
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

  /**
   * The one dependency specific to EditBudgetActivity; the other ten match the ones
   * CreateBudgetActivity_MembersInjector passes to the base injector.
   */
  private final Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider;

  /**
   * Parameter order matches the field order and the injection order in injectMembers. The types
   * are all different, so a swap is a compile error.
   */
  public EditBudgetActivity_MembersInjector(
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
      Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider) {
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
    this.fetchBudgetProvider = fetchBudgetProvider;
  }

  /**
   * Static twin of the constructor; each call builds a separate injector around the given
   * providers.
   */
  public static MembersInjector<EditBudgetActivity> create(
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
      Provider<FetchBudgetWithCacheUseCase> fetchBudgetProvider) {
    return new EditBudgetActivity_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, prefsManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider, fetchBudgetProvider);
  }

  /**
   * Every provider's get is called right before its setter, so an exception from one provider
   * leaves the fields after it untouched and the earlier ones already set.
   */
  @Override
  public void injectMembers(EditBudgetActivity instance) {
    // The shared fields are filled first, in constructor order, through the setters of
    // BaseActivity_MembersInjector.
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
    // Filled last and through this class's setter, because FetchBudgetWithCacheUseCase is not
    // among the base injector calls above.
    injectFetchBudget(instance, fetchBudgetProvider.get());
  }

  /**
   * Writes the field directly, so fetchBudget must be reachable from this package. Any previous
   * value is overwritten, and null is accepted without a check.
   */
  public static void injectFetchBudget(EditBudgetActivity instance,
      FetchBudgetWithCacheUseCase fetchBudget) {
    instance.fetchBudget = fetchBudget;
  }
}

/*
 * Fills the dependency fields of a BaseActivity that already exists, rather than building one. Ten
 * providers are stored at construction. injectMembers reads each one once and hands the value to a
 * matching static inject method, which writes it straight into a field of the activity. Because
 * those writes reach the fields directly, each target field in BaseActivity has to stay visible to
 * this class in the same package, and none can be private.
 */
package io.jalvolia.core.base;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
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
   * Stores the providers in the same order as create, without checks, so a null provider only
   * fails later, when injectMembers calls get on it.
   */
  public BaseActivity_MembersInjector(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<PreferenceManager> prefsManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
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
  }

  /**
   * Returns the injector typed as MembersInjector<BaseActivity>, so callers never see the concrete
   * class. It forwards all ten providers to the constructor in parameter order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<PreferenceManager> prefsManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    return new BaseActivity_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, prefsManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider);
  }

  /**
   * Runs the ten assignments in a fixed order, from analyticsRepository to appStructureRepository,
   * fetching each value right before it is stored. If a provider throws partway, the fields set
   * before it keep their new values and the rest keep what they held. Calling this again on the
   * same activity asks every provider again and overwrites all ten fields.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Nothing is null-checked, so a provider that returns null leaves a null in the matching
    // field.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectTrackEvent(instance, trackEventProvider.get());
    injectGetLocationUC(instance, getLocationUCProvider.get());
    injectRefreshDataUC(instance, refreshDataUCProvider.get());
    injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    // prefsManager is set only on activities; the fragment injector in this package has no
    // PreferenceManager step.
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectNotificationsRepo(instance, notificationsRepoProvider.get());
    injectTranslation(instance, translationProvider.get());
    injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
  }

  /**
   * Each static inject method is a single field store with no copying or validation, so the
   * activity holds exactly the reference it is given.
   */
  public static void injectAnalyticsRepository(BaseActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseActivity instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectGetLocationUC(BaseActivity instance, GetLocationUseCase getLocationUC) {
    instance.getLocationUC = getLocationUC;
  }

  public static void injectRefreshDataUC(BaseActivity instance, RefreshDataUseCase refreshDataUC) {
    instance.refreshDataUC = refreshDataUC;
  }

  public static void injectGetLocationIconFlagUseCase(BaseActivity instance,
      GetLocationIconFlagUseCase getLocationIconFlagUseCase) {
    instance.getLocationIconFlagUseCase = getLocationIconFlagUseCase;
  }

  public static void injectBillingAccountSpinnerManager(BaseActivity instance,
      BillingAccountSpinnerManager billingAccountSpinnerManager) {
    instance.billingAccountSpinnerManager = billingAccountSpinnerManager;
  }

  public static void injectPrefsManager(BaseActivity instance, PreferenceManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectNotificationsRepo(BaseActivity instance,
      NotificationsRepository notificationsRepo) {
    instance.notificationsRepo = notificationsRepo;
  }

  /**
   * translation receives a Translation object itself, unlike the component activity injector,
   * which supplies a GetTranslationUseCase instead.
   */
  public static void injectTranslation(BaseActivity instance, Translation translation) {
    instance.translation = translation;
  }

  public static void injectAppStructureRepository(BaseActivity instance,
      AppStructureRepository appStructureRepository) {
    instance.appStructureRepository = appStructureRepository;
  }
}

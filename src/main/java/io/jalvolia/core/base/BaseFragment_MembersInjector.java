/*
 * Sets the dependency fields of an existing BaseFragment. Nine providers are kept from
 * construction; injectMembers asks each once and passes the result to a static inject method that
 * writes it to the fragment field of the same name. The set matches the activity injector in this
 * package except that no PreferenceManager is supplied. Direct field writes mean every target
 * field must remain visible to this class, so none may be private.
 */
package io.jalvolia.core.base;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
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
   * Stores the providers as given, with no null checks; a missing provider only shows up as an
   * exception when injectMembers calls get.
   */
  public BaseFragment_MembersInjector(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.translationProvider = translationProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
  }

  /**
   * Returns the injector under its MembersInjector<BaseFragment> interface after forwarding the
   * nine providers, in parameter order, to the constructor. Each parameter has a distinct generic
   * type, so swapping two of them would not compile.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<Translation> translationProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    return new BaseFragment_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider);
  }

  /**
   * The nine assignments run in a fixed order, each value fetched right before its store. A
   * provider that throws stops the sequence, so fields assigned before it hold new values and the
   * rest keep their previous ones. A repeated call asks all providers again and replaces every
   * field.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    // Null results are stored without checks, leaving the fragment with a null field to deal with
    // itself.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectTrackEvent(instance, trackEventProvider.get());
    injectGetLocationUC(instance, getLocationUCProvider.get());
    injectRefreshDataUC(instance, refreshDataUCProvider.get());
    injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    // Notifications come straight after the billing spinner manager here, since the preference
    // step in the activity injector is absent.
    injectNotificationsRepo(instance, notificationsRepoProvider.get());
    injectTranslation(instance, translationProvider.get());
    injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
  }

  /**
   * Every static inject method is a plain reference store with no copy or validation, and it can
   * be called on its own to set one field without touching the others.
   */
  public static void injectAnalyticsRepository(BaseFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseFragment instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectGetLocationUC(BaseFragment instance, GetLocationUseCase getLocationUC) {
    instance.getLocationUC = getLocationUC;
  }

  public static void injectRefreshDataUC(BaseFragment instance, RefreshDataUseCase refreshDataUC) {
    instance.refreshDataUC = refreshDataUC;
  }

  public static void injectGetLocationIconFlagUseCase(BaseFragment instance,
      GetLocationIconFlagUseCase getLocationIconFlagUseCase) {
    instance.getLocationIconFlagUseCase = getLocationIconFlagUseCase;
  }

  public static void injectBillingAccountSpinnerManager(BaseFragment instance,
      BillingAccountSpinnerManager billingAccountSpinnerManager) {
    instance.billingAccountSpinnerManager = billingAccountSpinnerManager;
  }

  public static void injectNotificationsRepo(BaseFragment instance,
      NotificationsRepository notificationsRepo) {
    instance.notificationsRepo = notificationsRepo;
  }

  public static void injectTranslation(BaseFragment instance, Translation translation) {
    instance.translation = translation;
  }

  /**
   * Last in the sequence, so it is set only when all eight earlier providers returned without
   * throwing.
   */
  public static void injectAppStructureRepository(BaseFragment instance,
      AppStructureRepository appStructureRepository) {
    instance.appStructureRepository = appStructureRepository;
  }
}

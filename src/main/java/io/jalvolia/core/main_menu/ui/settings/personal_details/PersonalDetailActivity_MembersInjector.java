/*
 * Fills PersonalDetailActivity's injected fields from twelve providers. The first ten values go
 * into fields declared on BaseActivity, set through BaseActivity_MembersInjector's static setters.
 * The last two go into fields on PersonalDetailActivity itself, set through this class's own
 * static setters. Each injectMembers call asks every provider for a fresh value, so the instance
 * receives whatever each provider's scope yields at that moment.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.base.BaseActivity_MembersInjector;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class PersonalDetailActivity_MembersInjector implements MembersInjector<PersonalDetailActivity> {
  /**
   * Providers are held rather than values, so they are read when injectMembers runs, not when the
   * injector is built. A provider that fails only surfaces as an exception at injection time.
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

  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  private final Provider<UserDAO> userDAOProvider;

  /**
   * Stores each provider as given. None is called here, so constructing the injector creates no
   * dependencies.
   */
  public PersonalDetailActivity_MembersInjector(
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
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<UserDAO> userDAOProvider) {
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
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
    this.userDAOProvider = userDAOProvider;
  }

  /**
   * Returns the injector typed as its MembersInjector interface. Its parameters are in the same
   * order as the constructor's.
   */
  public static MembersInjector<PersonalDetailActivity> create(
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
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<UserDAO> userDAOProvider) {
    return new PersonalDetailActivity_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, prefsManagerProvider, notificationsRepoProvider, translationProvider, appStructureRepositoryProvider, getSettingsItemsUseCaseProvider, userDAOProvider);
  }

  /**
   * Sets the inherited BaseActivity fields first, then the activity's own two fields. Each
   * provider is called exactly once per injection.
   */
  @Override
  public void injectMembers(PersonalDetailActivity instance) {
    // BaseActivity_MembersInjector is reused for the inherited fields. The ten calls here must
    // cover every injected BaseActivity field, or that field stays unset.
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
    // The remaining two fields are declared on PersonalDetailActivity and are set through the
    // static setters below.
    injectGetSettingsItemsUseCase(instance, getSettingsItemsUseCaseProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Being public and
   * static, it can be called without an injector instance, the same way this class calls
   * BaseActivity_MembersInjector's setters.
   */
  public static void injectGetSettingsItemsUseCase(PersonalDetailActivity instance,
      GetSettingsItemsUseCase getSettingsItemsUseCase) {
    instance.getSettingsItemsUseCase = getSettingsItemsUseCase;
  }

  /**
   * Uses the same direct assignment as above, for the userDAO field, and the value is stored
   * without any null check.
   */
  public static void injectUserDAO(PersonalDetailActivity instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }
}

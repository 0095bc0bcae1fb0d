/*
 * Creates SettingsViewModel for Dagger from twelve dependencies: ten use cases, an Android Context
 * and a UserRepository. The constructor and create() only store the twelve providers. get()
 * resolves every one of them on each call and passes the results to newInstance(), which calls the
 * SettingsViewModel constructor. The parameter order is the same in the constructor, create(),
 * get() and newInstance(), so a dependency added to or reordered in the view model must change in
 * all four places.
 */
package io.jalvolia.core.main_menu.ui.settings;

import android.content.Context;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.UserConnectionsUseCase;
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.domain.usecase.LogoutUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.settings.usecase.InvoicePreferenceUseCase;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCase;
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.core.user.domain.UserRepository;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The fields keep providers, not values, so nothing is resolved until get() runs, and each get()
   * can receive new objects from any unscoped provider.
   */
  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserNameUseCase> userNameUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider;

  private final Provider<GetConsentLinksUseCase> getConsentLinksUseCaseProvider;

  private final Provider<InvoicePreferenceUseCase> invoicePreferenceUseCaseProvider;

  private final Provider<GetLanguageCodesUseCase> getLanguageCodesUseCaseProvider;

  private final Provider<UserConnectionsUseCase> userConnectionsUseCaseProvider;

  /**
   * The Context arrives through a provider like the other dependencies; which Context is supplied
   * is set by the binding for Context, not by this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * UserRepository is the only repository among the dependencies; the rest are use cases plus the
   * Context.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the twelve providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public SettingsViewModel_Factory(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserNameUseCase> userNameUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<GetConsentLinksUseCase> getConsentLinksUseCaseProvider,
      Provider<InvoicePreferenceUseCase> invoicePreferenceUseCaseProvider,
      Provider<GetLanguageCodesUseCase> getLanguageCodesUseCaseProvider,
      Provider<UserConnectionsUseCase> userConnectionsUseCaseProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userNameUseCaseProvider = userNameUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getMeterReadCardUseCaseProvider = getMeterReadCardUseCaseProvider;
    this.getConsentLinksUseCaseProvider = getConsentLinksUseCaseProvider;
    this.invoicePreferenceUseCaseProvider = invoicePreferenceUseCaseProvider;
    this.getLanguageCodesUseCaseProvider = getLanguageCodesUseCaseProvider;
    this.userConnectionsUseCaseProvider = userConnectionsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates the arguments left to right, so the twelve providers are resolved in
    // parameter order. A failure in any one of them stops the view model from being built, and
    // every successful call yields a new SettingsViewModel.
    return newInstance(getSettingsItemsUseCaseProvider.get(), getTranslationUseCaseProvider.get(), logoutUseCaseProvider.get(), userNameUseCaseProvider.get(), getLocationUseCaseProvider.get(), getMeterReadCardUseCaseProvider.get(), getConsentLinksUseCaseProvider.get(), invoicePreferenceUseCaseProvider.get(), getLanguageCodesUseCaseProvider.get(), userConnectionsUseCaseProvider.get(), contextProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Works like the constructor: returns a new factory over the same twelve providers, with nothing
   * cached between calls.
   */
  public static SettingsViewModel_Factory create(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserNameUseCase> userNameUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<GetConsentLinksUseCase> getConsentLinksUseCaseProvider,
      Provider<InvoicePreferenceUseCase> invoicePreferenceUseCaseProvider,
      Provider<GetLanguageCodesUseCase> getLanguageCodesUseCaseProvider,
      Provider<UserConnectionsUseCase> userConnectionsUseCaseProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(getSettingsItemsUseCaseProvider, getTranslationUseCaseProvider, logoutUseCaseProvider, userNameUseCaseProvider, getLocationUseCaseProvider, getMeterReadCardUseCaseProvider, getConsentLinksUseCaseProvider, invoicePreferenceUseCaseProvider, getLanguageCodesUseCaseProvider, userConnectionsUseCaseProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds a SettingsViewModel straight from dependencies that are already resolved, skipping the
   * providers, and passes the twelve values through in the order they arrive.
   */
  public static SettingsViewModel newInstance(
      GetSettingsItemsUseCase getSettingsItemsUseCase,
      GetTranslationUseCase getTranslationUseCase, LogoutUseCase logoutUseCase,
      UserNameUseCase userNameUseCase, GetLocationUseCase getLocationUseCase,
      GetMeterReadCardUseCase getMeterReadCardUseCase,
      GetConsentLinksUseCase getConsentLinksUseCase,
      InvoicePreferenceUseCase invoicePreferenceUseCase,
      GetLanguageCodesUseCase getLanguageCodesUseCase,
      UserConnectionsUseCase userConnectionsUseCase, Context context,
      UserRepository userRepository) {
    return new SettingsViewModel(getSettingsItemsUseCase, getTranslationUseCase, logoutUseCase, userNameUseCase, getLocationUseCase, getMeterReadCardUseCase, getConsentLinksUseCase, invoicePreferenceUseCase, getLanguageCodesUseCase, userConnectionsUseCase, context, userRepository);
  }
}

/*
 * Builds InvoicePreferenceUseCaseImpl from the user DAO and the settings-items use case. The
 * factory holds a Provider for each; get() resolves both in constructor order and passes them to
 * newInstance. Each call therefore returns a new use case, while the DAO and the use case it
 * receives follow their own scoping.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.database.user.UserDAO;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicePreferenceUseCaseImpl_Factory implements Factory<InvoicePreferenceUseCaseImpl> {
  private final Provider<UserDAO> userDaoProvider;

  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  public InvoicePreferenceUseCaseImpl_Factory(Provider<UserDAO> userDaoProvider,
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider) {
    this.userDaoProvider = userDaoProvider;
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
  }

  @Override
  public InvoicePreferenceUseCaseImpl get() {
    // The DAO is resolved before the settings-items use case, matching the constructor's parameter
    // order.
    return newInstance(userDaoProvider.get(), getSettingsItemsUseCaseProvider.get());
  }

  public static InvoicePreferenceUseCaseImpl_Factory create(
      Provider<UserDAO> userDaoProvider,
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider) {
    return new InvoicePreferenceUseCaseImpl_Factory(userDaoProvider, getSettingsItemsUseCaseProvider);
  }

  public static InvoicePreferenceUseCaseImpl newInstance(UserDAO userDao,
      GetSettingsItemsUseCase getSettingsItemsUseCase) {
    return new InvoicePreferenceUseCaseImpl(userDao, getSettingsItemsUseCase);
  }
}

/*
 * Builds TariffRepositoryImpl from three dependencies: a tariff data source, the billing-account
 * use case and the user DAO. The factory keeps one Provider for each, and get() resolves them in
 * constructor order before calling newInstance. create() only wraps the providers, so resolution
 * waits until the first get().
 */
package io.jalvolia.core.main_menu.ui.settings.tariff.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;
import io.jalvolia.core.main_menu.ui.settings.tariff.domain.TariffDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffRepositoryImpl_Factory implements Factory<TariffRepositoryImpl> {
  // Typed as the TariffDataSource interface, so whichever implementation the graph binds is the
  // one passed in.
  private final Provider<TariffDataSource> tariffDataSourceProvider;

  private final Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider;

  private final Provider<UserDAO> userDAOProvider;

  public TariffRepositoryImpl_Factory(Provider<TariffDataSource> tariffDataSourceProvider,
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider,
      Provider<UserDAO> userDAOProvider) {
    this.tariffDataSourceProvider = tariffDataSourceProvider;
    this.getBillingAccountUseCaseProvider = getBillingAccountUseCaseProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public TariffRepositoryImpl get() {
    // Each call resolves all three providers again; whether the results are shared depends on how
    // each dependency is scoped.
    return newInstance(tariffDataSourceProvider.get(), getBillingAccountUseCaseProvider.get(), userDAOProvider.get());
  }

  public static TariffRepositoryImpl_Factory create(
      Provider<TariffDataSource> tariffDataSourceProvider,
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider,
      Provider<UserDAO> userDAOProvider) {
    return new TariffRepositoryImpl_Factory(tariffDataSourceProvider, getBillingAccountUseCaseProvider, userDAOProvider);
  }

  public static TariffRepositoryImpl newInstance(TariffDataSource tariffDataSource,
      GetBillingAccountUseCase getBillingAccountUseCase, UserDAO userDAO) {
    return new TariffRepositoryImpl(tariffDataSource, getBillingAccountUseCase, userDAO);
  }
}

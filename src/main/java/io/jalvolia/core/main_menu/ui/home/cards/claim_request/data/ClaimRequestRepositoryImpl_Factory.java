/*
 * Creates ClaimRequestRepositoryImpl for Dagger from a ClaimRequestDataSource provider and a
 * BillingAccountsDAO provider. Both providers are stored when the factory is built and queried
 * only inside get. get resolves the data source first and the DAO second, then passes both to
 * newInstance.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestDataSource;

import javax.inject.Provider;

public final class ClaimRequestRepositoryImpl_Factory implements Factory<ClaimRequestRepositoryImpl> {
  /**
   * Typed by the ClaimRequestDataSource interface, so the implementation used depends on what the
   * graph binds for that interface.
   */
  private final Provider<ClaimRequestDataSource> claimRequestDataSourceProvider;

  private final Provider<BillingAccountsDAO> billingAccountsDAOProvider;

  public ClaimRequestRepositoryImpl_Factory(
      Provider<ClaimRequestDataSource> claimRequestDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider) {
    this.claimRequestDataSourceProvider = claimRequestDataSourceProvider;
    this.billingAccountsDAOProvider = billingAccountsDAOProvider;
  }

  @Override
  public ClaimRequestRepositoryImpl get() {
    return newInstance(claimRequestDataSourceProvider.get(), billingAccountsDAOProvider.get());
  }

  public static ClaimRequestRepositoryImpl_Factory create(
      Provider<ClaimRequestDataSource> claimRequestDataSourceProvider,
      Provider<BillingAccountsDAO> billingAccountsDAOProvider) {
    return new ClaimRequestRepositoryImpl_Factory(claimRequestDataSourceProvider, billingAccountsDAOProvider);
  }

  /**
   * get also goes through this method, so both paths build the repository the same way.
   */
  public static ClaimRequestRepositoryImpl newInstance(
      ClaimRequestDataSource claimRequestDataSource, BillingAccountsDAO billingAccountsDAO) {
    return new ClaimRequestRepositoryImpl(claimRequestDataSource, billingAccountsDAO);
  }
}

/*
 * Produces CustomerInfoViewModel instances for Dagger. The stored Provider of
 * CustomerInfoRepository is asked for a repository each time get() runs, and newInstance passes
 * that repository to the view model constructor.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.settings.customer_info.domain.CustomerInfoRepository;

import javax.inject.Provider;

public final class CustomerInfoViewModel_Factory implements Factory<CustomerInfoViewModel> {
  private final Provider<CustomerInfoRepository> customerInfoRepositoryProvider;

  public CustomerInfoViewModel_Factory(
      Provider<CustomerInfoRepository> customerInfoRepositoryProvider) {
    this.customerInfoRepositoryProvider = customerInfoRepositoryProvider;
  }

  @Override
  public CustomerInfoViewModel get() {
    // A new view model is built on every call; only the repository may be shared, depending on how
    // its provider is bound.
    return newInstance(customerInfoRepositoryProvider.get());
  }

  public static CustomerInfoViewModel_Factory create(
      Provider<CustomerInfoRepository> customerInfoRepositoryProvider) {
    return new CustomerInfoViewModel_Factory(customerInfoRepositoryProvider);
  }

  public static CustomerInfoViewModel newInstance(CustomerInfoRepository customerInfoRepository) {
    return new CustomerInfoViewModel(customerInfoRepository);
  }
}

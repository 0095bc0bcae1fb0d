/*
 * Implements UsageViewModelAssistedFactory by passing the runtime year, month, day and period to
 * UsageViewModel_Factory, which adds the injected dependencies. Both static methods wrap one
 * instance in an InstanceFactory, so each lookup returns that same object.
 */
package io.jalvolia.core.main_menu.ui.insights;

import dagger.internal.InstanceFactory;

import io.jalvolia.appstructure.domain.model.InsightsPeriod;

import javax.inject.Provider;

public final class UsageViewModelAssistedFactory_Impl implements UsageViewModelAssistedFactory {
  private final UsageViewModel_Factory delegateFactory;

  UsageViewModelAssistedFactory_Impl(UsageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UsageViewModel create(int year, Integer monthNumber, Integer dayNumber,
      InsightsPeriod insightsPeriod) {
    // monthNumber and dayNumber are boxed Integers and pass through unchanged, null included.
    return delegateFactory.get(year, monthNumber, dayNumber, insightsPeriod);
  }

  public static Provider<UsageViewModelAssistedFactory> create(
      UsageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UsageViewModelAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<UsageViewModelAssistedFactory> createFactoryProvider(
      UsageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UsageViewModelAssistedFactory_Impl(delegateFactory));
  }
}

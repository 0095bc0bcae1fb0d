/*
 * Creates PVSavingRepositoryImpl for Dagger and wires it to the PVSavingDataSource interface
 * rather than to a concrete class, so whatever binding exists for that interface decides which
 * data source the repository receives. get() resolves the provider on every call and hands the
 * result to newInstance(). create() wraps the provider.
 */
package io.jalvolia.core.main_menu.ui.pv.data;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingDataSource;

import javax.inject.Provider;

public final class PVSavingRepositoryImpl_Factory implements Factory<PVSavingRepositoryImpl> {
  private final Provider<PVSavingDataSource> pvSavingDataSourceProvider;

  public PVSavingRepositoryImpl_Factory(Provider<PVSavingDataSource> pvSavingDataSourceProvider) {
    this.pvSavingDataSourceProvider = pvSavingDataSourceProvider;
  }

  @Override
  public PVSavingRepositoryImpl get() {
    return newInstance(pvSavingDataSourceProvider.get());
  }

  public static PVSavingRepositoryImpl_Factory create(
      Provider<PVSavingDataSource> pvSavingDataSourceProvider) {
    return new PVSavingRepositoryImpl_Factory(pvSavingDataSourceProvider);
  }

  public static PVSavingRepositoryImpl newInstance(PVSavingDataSource pvSavingDataSource) {
    return new PVSavingRepositoryImpl(pvSavingDataSource);
  }
}

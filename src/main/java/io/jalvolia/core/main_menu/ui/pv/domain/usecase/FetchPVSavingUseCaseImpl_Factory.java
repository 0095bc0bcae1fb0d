/*
 * Creates FetchPVSavingUseCaseImpl for Dagger from two providers, one for the PV saving repository
 * and one for the app structure repository. Both are resolved on each get() call, in that order.
 * The results go to newInstance(), which passes them to the constructor in the same order.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;

import javax.inject.Provider;

public final class FetchPVSavingUseCaseImpl_Factory implements Factory<FetchPVSavingUseCaseImpl> {
  private final Provider<PVSavingRepository> pvSavingRepositoryProvider;

  private final Provider<AppStructureRepository> appStructureRepoProvider;

  public FetchPVSavingUseCaseImpl_Factory(
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    this.pvSavingRepositoryProvider = pvSavingRepositoryProvider;
    this.appStructureRepoProvider = appStructureRepoProvider;
  }

  @Override
  public FetchPVSavingUseCaseImpl get() {
    return newInstance(pvSavingRepositoryProvider.get(), appStructureRepoProvider.get());
  }

  public static FetchPVSavingUseCaseImpl_Factory create(
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    return new FetchPVSavingUseCaseImpl_Factory(pvSavingRepositoryProvider, appStructureRepoProvider);
  }

  public static FetchPVSavingUseCaseImpl newInstance(PVSavingRepository pvSavingRepository,
      AppStructureRepository appStructureRepo) {
    return new FetchPVSavingUseCaseImpl(pvSavingRepository, appStructureRepo);
  }
}

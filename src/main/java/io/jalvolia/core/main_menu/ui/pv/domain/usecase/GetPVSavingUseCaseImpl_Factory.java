/*
 * Creates GetPVSavingUseCaseImpl for Dagger from a PVSavingRepository provider, the same
 * repository type that FetchPVSavingUseCaseImpl_Factory takes. Whether the two use cases end up
 * sharing one repository depends on how that binding is scoped. get() resolves the provider on
 * every call and forwards the result to newInstance().
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository;

import javax.inject.Provider;

public final class GetPVSavingUseCaseImpl_Factory implements Factory<GetPVSavingUseCaseImpl> {
  private final Provider<PVSavingRepository> pvSavingRepositoryProvider;

  public GetPVSavingUseCaseImpl_Factory(
      Provider<PVSavingRepository> pvSavingRepositoryProvider) {
    this.pvSavingRepositoryProvider = pvSavingRepositoryProvider;
  }

  @Override
  public GetPVSavingUseCaseImpl get() {
    return newInstance(pvSavingRepositoryProvider.get());
  }

  public static GetPVSavingUseCaseImpl_Factory create(
      Provider<PVSavingRepository> pvSavingRepositoryProvider) {
    return new GetPVSavingUseCaseImpl_Factory(pvSavingRepositoryProvider);
  }

  public static GetPVSavingUseCaseImpl newInstance(PVSavingRepository pvSavingRepository) {
    return new GetPVSavingUseCaseImpl(pvSavingRepository);
  }
}

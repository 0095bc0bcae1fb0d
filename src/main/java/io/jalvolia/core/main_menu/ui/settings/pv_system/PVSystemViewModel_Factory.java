/*
 * Builds PVSystemViewModel instances for the dependency graph. The factory holds one Provider per
 * constructor argument, and each get() call asks all three providers for a value and passes them
 * to newInstance. create() only wraps the providers, so nothing is resolved until get() runs.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PVSystemViewModel_Factory implements Factory<PVSystemViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GetTranslationUseCase> translationUseCaseProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  public PVSystemViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetTranslationUseCase> translationUseCaseProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.translationUseCaseProvider = translationUseCaseProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
  }

  @Override
  public PVSystemViewModel get() {
    // The providers are read in constructor-argument order. Repeated get() calls share a
    // dependency only if its provider hands back a scoped or cached object; otherwise each call
    // builds new dependencies as well as a new view model.
    return newInstance(locationRepositoryProvider.get(), translationUseCaseProvider.get(), appStructureRepositoryProvider.get());
  }

  public static PVSystemViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetTranslationUseCase> translationUseCaseProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    return new PVSystemViewModel_Factory(locationRepositoryProvider, translationUseCaseProvider, appStructureRepositoryProvider);
  }

  // A static path that skips the providers, so a caller can pass dependencies it has already
  // resolved.
  public static PVSystemViewModel newInstance(LocationRepository locationRepository,
      GetTranslationUseCase translationUseCase, AppStructureRepository appStructureRepository) {
    return new PVSystemViewModel(locationRepository, translationUseCase, appStructureRepository);
  }
}

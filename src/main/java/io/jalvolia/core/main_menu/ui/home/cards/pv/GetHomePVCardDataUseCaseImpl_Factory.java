/*
 * Builds GetHomePVCardDataUseCaseImpl objects for injection from five collaborators: production
 * and consumption dynamic use cases, a fuel use case, a location repository and a Translation. The
 * providers are stored when the factory is constructed and are resolved only when get runs. get
 * resolves all five and passes them to newInstance, which forwards them unchanged to the use case
 * constructor. create and newInstance are static entry points for building the factory or the use
 * case directly.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHomePVCardDataUseCaseImpl_Factory implements Factory<GetHomePVCardDataUseCaseImpl> {
  // Source of the production use case, which is the constructor's first argument.
  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;

  // Supplies the GetFuelUseCase that is passed as the constructor's third argument.
  private final Provider<GetFuelUseCase> fuelUcProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  // Supplies the Translation, which is passed last.
  private final Provider<Translation> translationProvider;

  public GetHomePVCardDataUseCaseImpl_Factory(
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetFuelUseCase> fuelUcProvider, Provider<LocationRepository> locationRepoProvider,
      Provider<Translation> translationProvider) {
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.fuelUcProvider = fuelUcProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public GetHomePVCardDataUseCaseImpl get() {
    // Resolution order follows the constructor: production, consumption, fuel, location
    // repository, translation. A provider that throws stops construction, and no partial use case
    // is created.
    return newInstance(getProductionDynamicUseCaseProvider.get(), getConsumptionDynamicUseCaseProvider.get(), fuelUcProvider.get(), locationRepoProvider.get(), translationProvider.get());
  }

  public static GetHomePVCardDataUseCaseImpl_Factory create(
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetFuelUseCase> fuelUcProvider, Provider<LocationRepository> locationRepoProvider,
      Provider<Translation> translationProvider) {
    return new GetHomePVCardDataUseCaseImpl_Factory(getProductionDynamicUseCaseProvider, getConsumptionDynamicUseCaseProvider, fuelUcProvider, locationRepoProvider, translationProvider);
  }

  // Builds one use case from dependencies that are already resolved, without using the providers.
  public static GetHomePVCardDataUseCaseImpl newInstance(
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase, GetFuelUseCase fuelUc,
      LocationRepository locationRepo, Translation translation) {
    return new GetHomePVCardDataUseCaseImpl(getProductionDynamicUseCase, getConsumptionDynamicUseCase, fuelUc, locationRepo, translation);
  }
}

/*
 * Builds GetHomeBalanceCardsUseCase objects for injection from a balance observer, a location
 * repository, a meter lookup use case and a Translation. The providers are captured when the
 * factory is made and resolved only inside get. get passes the four results to newInstance, which
 * hands them straight to the use case constructor.
 */
package io.jalvolia.core.main_menu.ui.home.data;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.main_menu.ui.top_up.data.ObserveBalanceUseCase;
import io.jalvolia.core.top_up.data.GetMetersUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHomeBalanceCardsUseCase_Factory implements Factory<GetHomeBalanceCardsUseCase> {
  // Supplies the ObserveBalanceUseCase, which the constructor receives first.
  private final Provider<ObserveBalanceUseCase> observeBalanceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  // Supplies the GetMetersUseCase, which the constructor receives third, after the location
  // repository.
  private final Provider<GetMetersUseCase> getMetersProvider;

  private final Provider<Translation> translationProvider;

  public GetHomeBalanceCardsUseCase_Factory(
      Provider<ObserveBalanceUseCase> observeBalanceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetMetersUseCase> getMetersProvider, Provider<Translation> translationProvider) {
    this.observeBalanceProvider = observeBalanceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getMetersProvider = getMetersProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public GetHomeBalanceCardsUseCase get() {
    // Every call resolves all four providers again and constructs a new use case. If any provider
    // throws, the use case is not built.
    return newInstance(observeBalanceProvider.get(), locationRepositoryProvider.get(), getMetersProvider.get(), translationProvider.get());
  }

  public static GetHomeBalanceCardsUseCase_Factory create(
      Provider<ObserveBalanceUseCase> observeBalanceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetMetersUseCase> getMetersProvider, Provider<Translation> translationProvider) {
    return new GetHomeBalanceCardsUseCase_Factory(observeBalanceProvider, locationRepositoryProvider, getMetersProvider, translationProvider);
  }

  // Entry point for callers that already hold the dependencies. The argument order matches the
  // constructor.
  public static GetHomeBalanceCardsUseCase newInstance(ObserveBalanceUseCase observeBalance,
      LocationRepository locationRepository, GetMetersUseCase getMeters,
      Translation translation) {
    return new GetHomeBalanceCardsUseCase(observeBalance, locationRepository, getMeters, translation);
  }
}

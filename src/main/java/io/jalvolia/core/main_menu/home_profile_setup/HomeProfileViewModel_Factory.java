/*
 * Builds HomeProfileViewModel instances from seven providers. get() asks each provider for one
 * object, in constructor order, and hands them to newInstance, which calls the view model's
 * constructor. Nothing is cached, so each get() call yields a new view model. The constructor and
 * create() only store the providers. newInstance lets a caller that already holds the seven
 * dependencies build the model without any providers.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase;
import io.jalvolia.core.connect_meter.domain.usecase.YearlyEstimateUseCase;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.features.toggle.Features;

import javax.inject.Provider;

public final class HomeProfileViewModel_Factory implements Factory<HomeProfileViewModel> {
  /**
   * Providers are kept rather than resolved, so each get() call asks them afresh, and their own
   * scoping decides whether objects are shared between models.
   */
  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider;

  private final Provider<YearlyEstimateUseCase> yearlyEstimateUseCaseProvider;

  private final Provider<Features> featuresProvider;

  public HomeProfileViewModel_Factory(Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider,
      Provider<YearlyEstimateUseCase> yearlyEstimateUseCaseProvider,
      Provider<Features> featuresProvider) {
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.fetchSimilarHomesDataUseCaseProvider = fetchSimilarHomesDataUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.shouldShowHomeWizardUseCaseProvider = shouldShowHomeWizardUseCaseProvider;
    this.yearlyEstimateUseCaseProvider = yearlyEstimateUseCaseProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Providers are called left to right. If one throws, the providers after it are not called and
   * no view model is built.
   */
  @Override
  public HomeProfileViewModel get() {
    return newInstance(homeProfileRepositoryProvider.get(), locationRepositoryProvider.get(), fetchSimilarHomesDataUseCaseProvider.get(), getLocationUseCaseProvider.get(), shouldShowHomeWizardUseCaseProvider.get(), yearlyEstimateUseCaseProvider.get(), featuresProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each provider has a distinct type, so passing arguments
   * out of order fails to compile rather than wiring the wrong dependency.
   */
  public static HomeProfileViewModel_Factory create(
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider,
      Provider<YearlyEstimateUseCase> yearlyEstimateUseCaseProvider,
      Provider<Features> featuresProvider) {
    return new HomeProfileViewModel_Factory(homeProfileRepositoryProvider, locationRepositoryProvider, fetchSimilarHomesDataUseCaseProvider, getLocationUseCaseProvider, shouldShowHomeWizardUseCaseProvider, yearlyEstimateUseCaseProvider, featuresProvider);
  }

  /**
   * Makes no null checks of its own; every argument, null included, reaches the
   * HomeProfileViewModel constructor unchanged.
   */
  public static HomeProfileViewModel newInstance(HomeProfileRepository homeProfileRepository,
      LocationRepository locationRepository,
      FetchSimilarHomesDataUseCase fetchSimilarHomesDataUseCase,
      GetLocationUseCase getLocationUseCase, ShouldShowHomeWizardUseCase shouldShowHomeWizardUseCase,
      YearlyEstimateUseCase yearlyEstimateUseCase, Features features) {
    return new HomeProfileViewModel(homeProfileRepository, locationRepository, fetchSimilarHomesDataUseCase, getLocationUseCase, shouldShowHomeWizardUseCase, yearlyEstimateUseCase, features);
  }
}

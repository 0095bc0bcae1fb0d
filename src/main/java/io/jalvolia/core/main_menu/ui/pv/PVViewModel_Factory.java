/*
 * Builds PVViewModel instances for Dagger by taking one dependency from each of four providers and
 * passing them to the view model's constructor. The fields hold the providers, not their values.
 * get() resolves all four on every call, in a fixed order. newInstance() does the actual
 * construction, so code that already holds the four use cases can skip the providers. create()
 * wraps the four providers in a new factory.
 */
package io.jalvolia.core.main_menu.ui.pv;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCase;
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCase;
import io.jalvolia.core.weather.domain.usecase.GetWeatherUseCase;

import javax.inject.Provider;

public final class PVViewModel_Factory implements Factory<PVViewModel> {
  private final Provider<GetPVCardUseCase> getPvCardUseCaseProvider;

  private final Provider<GetPVUsageCardDataUseCase> getPVUsageCardDataUseCaseProvider;

  private final Provider<GetPVSavingCardDataUseCase> getPVSavingCardDataUseCaseProvider;

  private final Provider<GetWeatherUseCase> getWeatherProvider;

  public PVViewModel_Factory(Provider<GetPVCardUseCase> getPvCardUseCaseProvider,
      Provider<GetPVUsageCardDataUseCase> getPVUsageCardDataUseCaseProvider,
      Provider<GetPVSavingCardDataUseCase> getPVSavingCardDataUseCaseProvider,
      Provider<GetWeatherUseCase> getWeatherProvider) {
    this.getPvCardUseCaseProvider = getPvCardUseCaseProvider;
    this.getPVUsageCardDataUseCaseProvider = getPVUsageCardDataUseCaseProvider;
    this.getPVSavingCardDataUseCaseProvider = getPVSavingCardDataUseCaseProvider;
    this.getWeatherProvider = getWeatherProvider;
  }

  @Override
  public PVViewModel get() {
    return newInstance(getPvCardUseCaseProvider.get(), getPVUsageCardDataUseCaseProvider.get(), getPVSavingCardDataUseCaseProvider.get(), getWeatherProvider.get());
  }

  public static PVViewModel_Factory create(Provider<GetPVCardUseCase> getPvCardUseCaseProvider,
      Provider<GetPVUsageCardDataUseCase> getPVUsageCardDataUseCaseProvider,
      Provider<GetPVSavingCardDataUseCase> getPVSavingCardDataUseCaseProvider,
      Provider<GetWeatherUseCase> getWeatherProvider) {
    return new PVViewModel_Factory(getPvCardUseCaseProvider, getPVUsageCardDataUseCaseProvider, getPVSavingCardDataUseCaseProvider, getWeatherProvider);
  }

  /**
   * Calls the constructor with no checks of its own, passing the four use cases through in the
   * order they arrive.
   */
  public static PVViewModel newInstance(GetPVCardUseCase getPvCardUseCase,
      GetPVUsageCardDataUseCase getPVUsageCardDataUseCase,
      GetPVSavingCardDataUseCase getPVSavingCardDataUseCase, GetWeatherUseCase getWeather) {
    return new PVViewModel(getPvCardUseCase, getPVUsageCardDataUseCase, getPVSavingCardDataUseCase, getWeather);
  }
}

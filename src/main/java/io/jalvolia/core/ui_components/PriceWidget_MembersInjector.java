/*
 * Fills the three use-case fields of an existing PriceWidget instead of constructing a new one.
 * injectMembers reads each provider once, in the order energy price card data, location,
 * translation, and passes each value to a static helper that assigns the matching field. The
 * helpers are public, so the fields can also be set one at a time without a MembersInjector.
 */
package io.jalvolia.core.ui_components;

import dagger.MembersInjector;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class PriceWidget_MembersInjector implements MembersInjector<PriceWidget> {
  private final Provider<GetEnergyPriceCardDataUseCase> getEnergyPriceCardDataUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  /**
   * The providers are only stored here; no use case is requested until injectMembers runs.
   */
  public PriceWidget_MembersInjector(
      Provider<GetEnergyPriceCardDataUseCase> getEnergyPriceCardDataUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getEnergyPriceCardDataUseCaseProvider = getEnergyPriceCardDataUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  public static MembersInjector<PriceWidget> create(
      Provider<GetEnergyPriceCardDataUseCase> getEnergyPriceCardDataUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new PriceWidget_MembersInjector(getEnergyPriceCardDataUseCaseProvider, getLocationUseCaseProvider, getTranslationUseCaseProvider);
  }

  @Override
  public void injectMembers(PriceWidget instance) {
    // Values are fetched at injection time, so calling injectMembers twice on the same widget asks
    // each provider again and overwrites the earlier fields.
    injectGetEnergyPriceCardDataUseCase(instance, getEnergyPriceCardDataUseCaseProvider.get());
    injectGetLocationUseCase(instance, getLocationUseCaseProvider.get());
    injectGetTranslationUseCase(instance, getTranslationUseCaseProvider.get());
  }

  public static void injectGetEnergyPriceCardDataUseCase(PriceWidget instance,
      GetEnergyPriceCardDataUseCase getEnergyPriceCardDataUseCase) {
    // This writes the field directly, so the field must be non-private and reachable from this
    // package; making it private would stop this line from compiling.
    instance.getEnergyPriceCardDataUseCase = getEnergyPriceCardDataUseCase;
  }

  public static void injectGetLocationUseCase(PriceWidget instance,
      GetLocationUseCase getLocationUseCase) {
    instance.getLocationUseCase = getLocationUseCase;
  }

  public static void injectGetTranslationUseCase(PriceWidget instance,
      GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}

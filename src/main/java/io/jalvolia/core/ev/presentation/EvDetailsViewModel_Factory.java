/*
 * Builds EvDetailsViewModel objects from six use-case providers. The constructor, or the static
 * create that only wraps it, stores the providers. Each get() call asks every provider for a value
 * and passes the six results, in a fixed order, to newInstance. newInstance calls the view model
 * constructor and can also be used directly when the use cases are already built, bypassing the
 * providers.
 */
package io.jalvolia.core.ev.presentation;

import dagger.internal.Factory;

import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase;
import io.jalvolia.core.ev.domain.GetEVsUseCase;
import io.jalvolia.core.ev.domain.GetEvDetailUseCase;
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase;
import io.jalvolia.core.ev.domain.RemoveEvUseCase;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EvDetailsViewModel_Factory implements Factory<EvDetailsViewModel> {
  private final Provider<GetEVsUseCase> getEVsUseCaseProvider;

  private final Provider<GetEvDetailUseCase> getEvDetailsUseCaseProvider;

  private final Provider<ChangeEvChargingUseCase> changeEvChargingUseCaseProvider;

  private final Provider<RemoveEvUseCase> removeEvUseCaseProvider;

  private final Provider<SmartChargeConfigUseCase> smartChargeConfigUseCaseProvider;

  // The name says insights, but the type is the saving use case; its value fills the sixth
  // constructor argument.
  private final Provider<GetSmartChargeSavingUseCase> getSmartChargeInsightsProvider;

  public EvDetailsViewModel_Factory(Provider<GetEVsUseCase> getEVsUseCaseProvider,
      Provider<GetEvDetailUseCase> getEvDetailsUseCaseProvider,
      Provider<ChangeEvChargingUseCase> changeEvChargingUseCaseProvider,
      Provider<RemoveEvUseCase> removeEvUseCaseProvider,
      Provider<SmartChargeConfigUseCase> smartChargeConfigUseCaseProvider,
      Provider<GetSmartChargeSavingUseCase> getSmartChargeInsightsProvider) {
    this.getEVsUseCaseProvider = getEVsUseCaseProvider;
    this.getEvDetailsUseCaseProvider = getEvDetailsUseCaseProvider;
    this.changeEvChargingUseCaseProvider = changeEvChargingUseCaseProvider;
    this.removeEvUseCaseProvider = removeEvUseCaseProvider;
    this.smartChargeConfigUseCaseProvider = smartChargeConfigUseCaseProvider;
    this.getSmartChargeInsightsProvider = getSmartChargeInsightsProvider;
  }

  @Override
  public EvDetailsViewModel get() {
    // The providers are read left to right on every call, so each get() returns a new view model.
    // Whether the use cases inside it are shared depends on each provider. An exception from any
    // provider propagates, and no view model is built.
    return newInstance(getEVsUseCaseProvider.get(), getEvDetailsUseCaseProvider.get(), changeEvChargingUseCaseProvider.get(), removeEvUseCaseProvider.get(), smartChargeConfigUseCaseProvider.get(), getSmartChargeInsightsProvider.get());
  }

  public static EvDetailsViewModel_Factory create(
      Provider<GetEVsUseCase> getEVsUseCaseProvider,
      Provider<GetEvDetailUseCase> getEvDetailsUseCaseProvider,
      Provider<ChangeEvChargingUseCase> changeEvChargingUseCaseProvider,
      Provider<RemoveEvUseCase> removeEvUseCaseProvider,
      Provider<SmartChargeConfigUseCase> smartChargeConfigUseCaseProvider,
      Provider<GetSmartChargeSavingUseCase> getSmartChargeInsightsProvider) {
    // Adds nothing beyond the constructor; callers may use either one.
    return new EvDetailsViewModel_Factory(getEVsUseCaseProvider, getEvDetailsUseCaseProvider, changeEvChargingUseCaseProvider, removeEvUseCaseProvider, smartChargeConfigUseCaseProvider, getSmartChargeInsightsProvider);
  }

  public static EvDetailsViewModel newInstance(GetEVsUseCase getEVsUseCase,
      GetEvDetailUseCase getEvDetailsUseCase, ChangeEvChargingUseCase changeEvChargingUseCase,
      RemoveEvUseCase removeEvUseCase, SmartChargeConfigUseCase smartChargeConfigUseCase,
      GetSmartChargeSavingUseCase getSmartChargeInsights) {
    // The argument order must match the view model constructor. All six parameter types differ, so
    // a mismatch fails to compile instead of silently swapping dependencies.
    return new EvDetailsViewModel(getEVsUseCase, getEvDetailsUseCase, changeEvChargingUseCase, removeEvUseCase, smartChargeConfigUseCase, getSmartChargeInsights);
  }
}

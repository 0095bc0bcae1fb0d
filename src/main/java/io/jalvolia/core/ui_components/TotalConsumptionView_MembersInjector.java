/*
 * Fills three fields of an existing TotalConsumptionView: a translation use case, the insights
 * filter states and a current-location-sources use case. injectMembers reads the providers in that
 * order and hands each value to a public static helper that writes one field. The helpers can
 * therefore set a single field without building this injector. create and the constructor both
 * just store the three providers.
 */
package io.jalvolia.core.ui_components;

import dagger.MembersInjector;

import io.jalvolia.core.consumption.domain.usecase.GetCurrentLocationSourcesUseCase;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class TotalConsumptionView_MembersInjector implements MembersInjector<TotalConsumptionView> {
  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<InsightsFilterStates> filterStatesProvider;

  private final Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider;

  public TotalConsumptionView_MembersInjector(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<InsightsFilterStates> filterStatesProvider,
      Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider) {
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.filterStatesProvider = filterStatesProvider;
    this.getCurrentLocationSourcesProvider = getCurrentLocationSourcesProvider;
  }

  public static MembersInjector<TotalConsumptionView> create(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<InsightsFilterStates> filterStatesProvider,
      Provider<GetCurrentLocationSourcesUseCase> getCurrentLocationSourcesProvider) {
    return new TotalConsumptionView_MembersInjector(getTranslationUseCaseProvider, filterStatesProvider, getCurrentLocationSourcesProvider);
  }

  @Override
  public void injectMembers(TotalConsumptionView instance) {
    injectGetTranslationUseCase(instance, getTranslationUseCaseProvider.get());
    // This class only asks for a value at injection time; whether every view shares one
    // InsightsFilterStates or gets its own depends on the provider passed in.
    injectFilterStates(instance, filterStatesProvider.get());
    injectGetCurrentLocationSources(instance, getCurrentLocationSourcesProvider.get());
  }

  public static void injectGetTranslationUseCase(TotalConsumptionView instance,
      GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }

  public static void injectFilterStates(TotalConsumptionView instance,
      InsightsFilterStates filterStates) {
    instance.filterStates = filterStates;
  }

  public static void injectGetCurrentLocationSources(TotalConsumptionView instance,
      GetCurrentLocationSourcesUseCase getCurrentLocationSources) {
    // The target field is named getCurrentLocationSources, so renaming that field means changing
    // this assignment too. The field must also stay non-private for this write to compile.
    instance.getCurrentLocationSources = getCurrentLocationSources;
  }
}

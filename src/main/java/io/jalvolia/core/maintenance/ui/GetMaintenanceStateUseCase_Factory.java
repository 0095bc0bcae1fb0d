/*
 * Builds GetMaintenanceStateUseCase objects for Dagger from an EliqApi provider and a Translation
 * provider that it keeps from construction. Each get call asks the api provider first and the
 * translation provider second, then passes both values through newInstance to the constructor.
 * create is a static way to wrap two providers in a factory, and newInstance builds a use case
 * from values already in hand.
 */
package io.jalvolia.core.maintenance.ui;

import dagger.internal.Factory;

import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetMaintenanceStateUseCase_Factory implements Factory<GetMaintenanceStateUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<Translation> translationProvider;

  public GetMaintenanceStateUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<Translation> translationProvider) {
    this.apiProvider = apiProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public GetMaintenanceStateUseCase get() {
    return newInstance(apiProvider.get(), translationProvider.get());
  }

  public static GetMaintenanceStateUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<Translation> translationProvider) {
    return new GetMaintenanceStateUseCase_Factory(apiProvider, translationProvider);
  }

  public static GetMaintenanceStateUseCase newInstance(EliqApi api, Translation translation) {
    return new GetMaintenanceStateUseCase(api, translation);
  }
}

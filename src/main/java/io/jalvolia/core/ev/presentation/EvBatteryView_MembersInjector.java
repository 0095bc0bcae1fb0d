/*
 * Supplies an EvBatteryView with its getTranslationUseCase field. A Provider is held from
 * construction, and each injectMembers call fetches one value from it and passes it to the static
 * setter. The setter can also be called on its own when a use case is already at hand.
 */
package io.jalvolia.core.ev.presentation;

import dagger.MembersInjector;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvBatteryView_MembersInjector implements MembersInjector<EvBatteryView> {
  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public EvBatteryView_MembersInjector(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  public static MembersInjector<EvBatteryView> create(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new EvBatteryView_MembersInjector(getTranslationUseCaseProvider);
  }

  @Override
  public void injectMembers(EvBatteryView instance) {
    // Calls get() each time, so the provider's scoping decides whether several views share one use
    // case.
    injectGetTranslationUseCase(instance, getTranslationUseCaseProvider.get());
  }

  public static void injectGetTranslationUseCase(EvBatteryView instance,
      GetTranslationUseCase getTranslationUseCase) {
    // A direct field write, so the field must be visible from this package; the value is stored as
    // given, including null.
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}

/*
 * Supplies an EvStatusView with its getTranslationUseCase field. The Provider given at
 * construction is asked for a value each time injectMembers runs, and that value is written
 * through the static setter. Callers holding a ready use case can call the setter directly.
 */
package io.jalvolia.core.ev.presentation;

import dagger.MembersInjector;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvStatusView_MembersInjector implements MembersInjector<EvStatusView> {
  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public EvStatusView_MembersInjector(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  public static MembersInjector<EvStatusView> create(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new EvStatusView_MembersInjector(getTranslationUseCaseProvider);
  }

  @Override
  public void injectMembers(EvStatusView instance) {
    // Each call triggers a new get(), so the provider's scope decides whether instances are
    // shared.
    injectGetTranslationUseCase(instance, getTranslationUseCaseProvider.get());
  }

  public static void injectGetTranslationUseCase(EvStatusView instance,
      GetTranslationUseCase getTranslationUseCase) {
    // Writes the field as given, null included; the field must be reachable from this package.
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}

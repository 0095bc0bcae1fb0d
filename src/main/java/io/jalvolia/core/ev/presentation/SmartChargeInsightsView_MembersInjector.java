/*
 * Supplies a SmartChargeInsightsView with its getTranslationUseCase field. A Provider is stored at
 * construction. Each injectMembers call takes one value from it and writes it through the static
 * setter. The setter can also be called on its own to assign a use case that has already been
 * obtained, without going through the provider.
 */
package io.jalvolia.core.ev.presentation;

import dagger.MembersInjector;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartChargeInsightsView_MembersInjector implements MembersInjector<SmartChargeInsightsView> {
  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public SmartChargeInsightsView_MembersInjector(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  public static MembersInjector<SmartChargeInsightsView> create(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new SmartChargeInsightsView_MembersInjector(getTranslationUseCaseProvider);
  }

  @Override
  public void injectMembers(SmartChargeInsightsView instance) {
    // A fresh get() on every call; sharing between views depends on how the provider is scoped.
    injectGetTranslationUseCase(instance, getTranslationUseCaseProvider.get());
  }

  public static void injectGetTranslationUseCase(SmartChargeInsightsView instance,
      GetTranslationUseCase getTranslationUseCase) {
    // Assigns the field directly, with no null check; the field must be visible to this package.
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}

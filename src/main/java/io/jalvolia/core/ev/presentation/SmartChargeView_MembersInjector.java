/*
 * Supplies a SmartChargeView with its getTranslationUseCase field. The Provider passed at
 * construction is read once per injectMembers call, and the result is handed to the static setter.
 * Code that already holds a use case can call the setter directly, without the provider.
 */
package io.jalvolia.core.ev.presentation;

import dagger.MembersInjector;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartChargeView_MembersInjector implements MembersInjector<SmartChargeView> {
  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public SmartChargeView_MembersInjector(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  public static MembersInjector<SmartChargeView> create(
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new SmartChargeView_MembersInjector(getTranslationUseCaseProvider);
  }

  @Override
  public void injectMembers(SmartChargeView instance) {
    // get() runs on each injection, so instance sharing follows the provider's scope.
    injectGetTranslationUseCase(instance, getTranslationUseCaseProvider.get());
  }

  public static void injectGetTranslationUseCase(SmartChargeView instance,
      GetTranslationUseCase getTranslationUseCase) {
    // Plain field assignment, with null accepted; the field must be accessible from this package.
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}

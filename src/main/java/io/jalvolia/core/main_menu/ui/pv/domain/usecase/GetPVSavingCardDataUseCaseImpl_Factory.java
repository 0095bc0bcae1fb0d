/*
 * Creates GetPVSavingCardDataUseCaseImpl for Dagger. Its one dependency is another use case,
 * GetPVSavingUseCase, rather than a repository, so this card-data use case sits on top of the
 * saving use case in the chain. get() resolves the provider on each call and passes the result to
 * newInstance(). create() wraps the provider.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPVSavingCardDataUseCaseImpl_Factory implements Factory<GetPVSavingCardDataUseCaseImpl> {
  private final Provider<GetPVSavingUseCase> getPVSavingUseCaseProvider;

  public GetPVSavingCardDataUseCaseImpl_Factory(
      Provider<GetPVSavingUseCase> getPVSavingUseCaseProvider) {
    this.getPVSavingUseCaseProvider = getPVSavingUseCaseProvider;
  }

  @Override
  public GetPVSavingCardDataUseCaseImpl get() {
    return newInstance(getPVSavingUseCaseProvider.get());
  }

  public static GetPVSavingCardDataUseCaseImpl_Factory create(
      Provider<GetPVSavingUseCase> getPVSavingUseCaseProvider) {
    return new GetPVSavingCardDataUseCaseImpl_Factory(getPVSavingUseCaseProvider);
  }

  public static GetPVSavingCardDataUseCaseImpl newInstance(
      GetPVSavingUseCase getPVSavingUseCase) {
    return new GetPVSavingCardDataUseCaseImpl(getPVSavingUseCase);
  }
}

/*
 * Produces ClaimRequestViewModel from a ClaimRequestRepository provider and a
 * GetTranslationUseCase provider. get pulls one value from each and builds the view model through
 * newInstance. ClaimRequestViewModel_HiltModules registers the view model under its class name so
 * Hilt's view model map can find it.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.claim_request.domain.ClaimRequestRepository;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class ClaimRequestViewModel_Factory implements Factory<ClaimRequestViewModel> {
  /**
   * Asks for the repository by its domain interface, so the view model does not depend on
   * ClaimRequestRepositoryImpl directly.
   */
  private final Provider<ClaimRequestRepository> claimRequestRepositoryProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public ClaimRequestViewModel_Factory(
      Provider<ClaimRequestRepository> claimRequestRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.claimRequestRepositoryProvider = claimRequestRepositoryProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public ClaimRequestViewModel get() {
    return newInstance(claimRequestRepositoryProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static ClaimRequestViewModel_Factory create(
      Provider<ClaimRequestRepository> claimRequestRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new ClaimRequestViewModel_Factory(claimRequestRepositoryProvider, getTranslationUseCaseProvider);
  }

  public static ClaimRequestViewModel newInstance(
      ClaimRequestRepository claimRequestRepository,
      GetTranslationUseCase getTranslationUseCase) {
    return new ClaimRequestViewModel(claimRequestRepository, getTranslationUseCase);
  }
}

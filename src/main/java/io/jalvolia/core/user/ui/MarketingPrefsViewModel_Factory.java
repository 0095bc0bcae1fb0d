/*
 * Assembles MarketingPrefsViewModel from three use cases: one that reads marketing preferences,
 * one that patches them, and one that tracks analytics events. Each comes from its own provider,
 * and get() reads them in constructor order. The read and patch use cases are requested by
 * interface, so GetUserMarketingPrefsUseCaseImpl and PatchMarketingPrefsUseCaseImpl reach the view
 * model only if the graph binds them to those interfaces.
 */
package io.jalvolia.core.user.ui;

import dagger.internal.Factory;

import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.core.user.domain.usecase.GetUserMarketingPrefsUseCase;
import io.jalvolia.core.user.domain.usecase.PatchMarketingPrefsUseCase;

import javax.inject.Provider;

public final class MarketingPrefsViewModel_Factory implements Factory<MarketingPrefsViewModel> {
  private final Provider<GetUserMarketingPrefsUseCase> getUserMarketingPrefsUseCaseProvider;

  /**
   * This field is named patchUser… and feeds the constructor's patch argument; both names refer to
   * the same dependency.
   */
  private final Provider<PatchMarketingPrefsUseCase> patchUserMarketingPrefsUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public MarketingPrefsViewModel_Factory(
      Provider<GetUserMarketingPrefsUseCase> getUserMarketingPrefsUseCaseProvider,
      Provider<PatchMarketingPrefsUseCase> patchUserMarketingPrefsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.getUserMarketingPrefsUseCaseProvider = getUserMarketingPrefsUseCaseProvider;
    this.patchUserMarketingPrefsUseCaseProvider = patchUserMarketingPrefsUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public MarketingPrefsViewModel get() {
    // A new view model is built on every call. Keeping it across configuration changes is the job
    // of the ViewModel store that requests it, not of this factory.
    return newInstance(getUserMarketingPrefsUseCaseProvider.get(), patchUserMarketingPrefsUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static MarketingPrefsViewModel_Factory create(
      Provider<GetUserMarketingPrefsUseCase> getUserMarketingPrefsUseCaseProvider,
      Provider<PatchMarketingPrefsUseCase> patchUserMarketingPrefsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new MarketingPrefsViewModel_Factory(getUserMarketingPrefsUseCaseProvider, patchUserMarketingPrefsUseCaseProvider, trackEventUseCaseProvider);
  }

  public static MarketingPrefsViewModel newInstance(
      GetUserMarketingPrefsUseCase getUserMarketingPrefsUseCase,
      PatchMarketingPrefsUseCase patchUserMarketingPrefsUseCase,
      TrackEventUseCase trackEventUseCase) {
    return new MarketingPrefsViewModel(getUserMarketingPrefsUseCase, patchUserMarketingPrefsUseCase, trackEventUseCase);
  }
}

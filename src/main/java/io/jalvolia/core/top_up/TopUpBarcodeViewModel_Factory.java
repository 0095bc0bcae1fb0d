/*
 * Constructs TopUpBarcodeViewModel from two providers, a GetBarcodeUseCase and a SavedStateHandle.
 * get() draws one value from each and forwards them to newInstance, which invokes the constructor.
 * create wires the providers. newInstance serves callers that already hold both values.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.top_up.data.GetBarcodeUseCase;

import javax.inject.Provider;

public final class TopUpBarcodeViewModel_Factory implements Factory<TopUpBarcodeViewModel> {
  private final Provider<GetBarcodeUseCase> getBarcodeUseCaseProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public TopUpBarcodeViewModel_Factory(Provider<GetBarcodeUseCase> getBarcodeUseCaseProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.getBarcodeUseCaseProvider = getBarcodeUseCaseProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public TopUpBarcodeViewModel get() {
    // The use case comes before the handle here, matching this view model's constructor. The other
    // models in this package take the handle first.
    return newInstance(getBarcodeUseCaseProvider.get(), handleProvider.get());
  }

  public static TopUpBarcodeViewModel_Factory create(
      Provider<GetBarcodeUseCase> getBarcodeUseCaseProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new TopUpBarcodeViewModel_Factory(getBarcodeUseCaseProvider, handleProvider);
  }

  /**
   * Always constructs a new view model from exactly the two given arguments.
   */
  public static TopUpBarcodeViewModel newInstance(GetBarcodeUseCase getBarcodeUseCase,
      SavedStateHandle handle) {
    return new TopUpBarcodeViewModel(getBarcodeUseCase, handle);
  }
}

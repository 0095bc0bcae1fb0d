/*
 * Builds the view model nested in TopUpAmountAndCardFragment for Dagger. One Provider is held per
 * constructor argument, and get() pulls a value from each one and passes them to newInstance,
 * which calls the Model constructor. create is the static entry point for wiring the providers.
 * newInstance lets a caller build a Model from values it already holds.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.payment_cards.data.GetPaymentCardsUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpAmountAndCardFragment_Model_Factory implements Factory<TopUpAmountAndCardFragment.Model> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetPaymentCardsUseCase> getCardsProvider;

  /**
   * The Model gets a factory whose create(CoroutineScope) returns a TopUpInitViewModelDelegate,
   * not a ready-made delegate.
   */
  private final Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider;

  private final Provider<Translation> translationProvider;

  public TopUpAmountAndCardFragment_Model_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPaymentCardsUseCase> getCardsProvider,
      Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider,
      Provider<Translation> translationProvider) {
    this.handleProvider = handleProvider;
    this.getCardsProvider = getCardsProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public TopUpAmountAndCardFragment.Model get() {
    // Arguments go in constructor order: handle, card use case, delegate factory, translation.
    // newInstance always uses new, so each get() call yields a distinct Model.
    return newInstance(handleProvider.get(), getCardsProvider.get(), delegateFactoryProvider.get(), translationProvider.get());
  }

  public static TopUpAmountAndCardFragment_Model_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetPaymentCardsUseCase> getCardsProvider,
      Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider,
      Provider<Translation> translationProvider) {
    return new TopUpAmountAndCardFragment_Model_Factory(handleProvider, getCardsProvider, delegateFactoryProvider, translationProvider);
  }

  /**
   * Bypasses the providers, so each argument is used exactly as passed in.
   */
  public static TopUpAmountAndCardFragment.Model newInstance(SavedStateHandle handle,
      GetPaymentCardsUseCase getCards, TopUpInitViewModelDelegate.Factory delegateFactory,
      Translation translation) {
    return new TopUpAmountAndCardFragment.Model(handle, getCards, delegateFactory, translation);
  }
}

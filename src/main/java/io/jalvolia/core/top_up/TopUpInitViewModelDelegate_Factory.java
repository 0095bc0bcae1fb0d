/*
 * Assembles TopUpInitViewModelDelegate from three injected services plus a CoroutineScope supplied
 * at call time. Unlike the other factories here, it does not implement Factory. Its get takes the
 * scope as an argument, pulls a PerformTopUpUseCase, an AddPaymentCardUseCase and a Translation
 * from their providers, and passes all four to newInstance.
 * TopUpInitViewModelDelegate_Factory_Impl wraps this class to expose create(CoroutineScope).
 */
package io.jalvolia.core.top_up;

import io.jalvolia.core.payment_cards.data.AddPaymentCardUseCase;
import io.jalvolia.core.top_up.data.PerformTopUpUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only providers. The scope is never stored, so one factory can build delegates for
 * different scopes.
 */
public final class TopUpInitViewModelDelegate_Factory {
  private final Provider<PerformTopUpUseCase> performTopUpProvider;

  private final Provider<AddPaymentCardUseCase> addPaymentCardUseCaseProvider;

  private final Provider<Translation> translationProvider;

  public TopUpInitViewModelDelegate_Factory(Provider<PerformTopUpUseCase> performTopUpProvider,
      Provider<AddPaymentCardUseCase> addPaymentCardUseCaseProvider,
      Provider<Translation> translationProvider) {
    this.performTopUpProvider = performTopUpProvider;
    this.addPaymentCardUseCaseProvider = addPaymentCardUseCaseProvider;
    this.translationProvider = translationProvider;
  }

  /**
   * The scope is the only argument that comes from the caller rather than from the providers. It
   * is passed first, ahead of the injected services. Each call builds a separate delegate.
   */
  public TopUpInitViewModelDelegate get(CoroutineScope scope) {
    return newInstance(scope, performTopUpProvider.get(), addPaymentCardUseCaseProvider.get(), translationProvider.get());
  }

  public static TopUpInitViewModelDelegate_Factory create(
      Provider<PerformTopUpUseCase> performTopUpProvider,
      Provider<AddPaymentCardUseCase> addPaymentCardUseCaseProvider,
      Provider<Translation> translationProvider) {
    return new TopUpInitViewModelDelegate_Factory(performTopUpProvider, addPaymentCardUseCaseProvider, translationProvider);
  }

  /**
   * Builds a delegate directly when all four arguments are already at hand, skipping the
   * providers.
   */
  public static TopUpInitViewModelDelegate newInstance(CoroutineScope scope,
      PerformTopUpUseCase performTopUp, AddPaymentCardUseCase addPaymentCardUseCase,
      Translation translation) {
    return new TopUpInitViewModelDelegate(scope, performTopUp, addPaymentCardUseCase, translation);
  }
}

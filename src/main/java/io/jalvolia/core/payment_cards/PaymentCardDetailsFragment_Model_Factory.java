/*
 * Builds the PaymentCardDetailsFragment view model from four dependencies: a use case for making a
 * card the default, one for deleting a card, a SavedStateHandle and a Translation. The factory
 * keeps only providers. get resolves all four each time it runs and passes them to newInstance, so
 * every call returns a new Model. create is a static alternative to the constructor and takes the
 * same arguments.
 */
package io.jalvolia.core.payment_cards;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.payment_cards.data.DeletePaymentCardUseCase;
import io.jalvolia.core.payment_cards.data.MakePaymentCardDefaultUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class PaymentCardDetailsFragment_Model_Factory implements Factory<PaymentCardDetailsFragment.Model> {
  private final Provider<MakePaymentCardDefaultUseCase> makeCardDefaultProvider;

  private final Provider<DeletePaymentCardUseCase> deleteCardProvider;

  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<Translation> translationProvider;

  public PaymentCardDetailsFragment_Model_Factory(
      Provider<MakePaymentCardDefaultUseCase> makeCardDefaultProvider,
      Provider<DeletePaymentCardUseCase> deleteCardProvider,
      Provider<SavedStateHandle> handleProvider, Provider<Translation> translationProvider) {
    this.makeCardDefaultProvider = makeCardDefaultProvider;
    this.deleteCardProvider = deleteCardProvider;
    this.handleProvider = handleProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public PaymentCardDetailsFragment.Model get() {
    // Values are resolved left to right, in the order of the Model constructor's parameters. The
    // two use-case types differ, so swapping them would not compile.
    return newInstance(makeCardDefaultProvider.get(), deleteCardProvider.get(), handleProvider.get(), translationProvider.get());
  }

  public static PaymentCardDetailsFragment_Model_Factory create(
      Provider<MakePaymentCardDefaultUseCase> makeCardDefaultProvider,
      Provider<DeletePaymentCardUseCase> deleteCardProvider,
      Provider<SavedStateHandle> handleProvider, Provider<Translation> translationProvider) {
    return new PaymentCardDetailsFragment_Model_Factory(makeCardDefaultProvider, deleteCardProvider, handleProvider, translationProvider);
  }

  /**
   * Callable without providers when all four values are already at hand.
   */
  public static PaymentCardDetailsFragment.Model newInstance(
      MakePaymentCardDefaultUseCase makeCardDefault, DeletePaymentCardUseCase deleteCard,
      SavedStateHandle handle, Translation translation) {
    return new PaymentCardDetailsFragment.Model(makeCardDefault, deleteCard, handle, translation);
  }
}

/*
 * Creates GetNextTopUpActionUseCase instances from the API service, the payment-confirmation use
 * case and the translation source. get() asks each of the three providers once and forwards the
 * results to newInstance, which calls the constructor in the same order.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.payment_cards.data.ConfirmPaymentUseCase;
import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class GetNextTopUpActionUseCase_Factory implements Factory<GetNextTopUpActionUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentProvider;

  private final Provider<Translation> translationProvider;

  public GetNextTopUpActionUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentProvider,
      Provider<Translation> translationProvider) {
    this.apiProvider = apiProvider;
    this.confirmPaymentProvider = confirmPaymentProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public GetNextTopUpActionUseCase get() {
    // Nothing is stored between calls, so two get() calls return two distinct use case objects.
    return newInstance(apiProvider.get(), confirmPaymentProvider.get(), translationProvider.get());
  }

  public static GetNextTopUpActionUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentProvider,
      Provider<Translation> translationProvider) {
    return new GetNextTopUpActionUseCase_Factory(apiProvider, confirmPaymentProvider, translationProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold the three
   * dependencies.
   */
  public static GetNextTopUpActionUseCase newInstance(EliqApi api,
      ConfirmPaymentUseCase confirmPayment, Translation translation) {
    return new GetNextTopUpActionUseCase(api, confirmPayment, translation);
  }
}

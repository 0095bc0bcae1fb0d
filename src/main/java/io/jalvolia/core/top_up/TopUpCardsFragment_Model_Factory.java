/*
 * Builds TopUpCardsFragment.Model from a single GetTopUpCardsUseCase provider. get() draws one use
 * case per call and newInstance passes it to the Model constructor.
 */
package io.jalvolia.core.top_up;

import dagger.internal.Factory;

import io.jalvolia.core.top_up.data.GetTopUpCardsUseCase;

import javax.inject.Provider;

public final class TopUpCardsFragment_Model_Factory implements Factory<TopUpCardsFragment.Model> {
  private final Provider<GetTopUpCardsUseCase> getCardsProvider;

  public TopUpCardsFragment_Model_Factory(Provider<GetTopUpCardsUseCase> getCardsProvider) {
    this.getCardsProvider = getCardsProvider;
  }

  @Override
  public TopUpCardsFragment.Model get() {
    // Every call produces a new Model, because newInstance always uses new.
    return newInstance(getCardsProvider.get());
  }

  public static TopUpCardsFragment_Model_Factory create(
      Provider<GetTopUpCardsUseCase> getCardsProvider) {
    return new TopUpCardsFragment_Model_Factory(getCardsProvider);
  }

  public static TopUpCardsFragment.Model newInstance(GetTopUpCardsUseCase getCards) {
    return new TopUpCardsFragment.Model(getCards);
  }
}

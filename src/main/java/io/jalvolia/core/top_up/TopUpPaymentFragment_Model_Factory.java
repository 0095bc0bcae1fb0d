/*
 * Builds TopUpPaymentFragment.Model view models for Dagger: the factory holds two providers, and
 * each get() call takes a SavedStateHandle and a delegate factory from them and passes both to
 * newInstance, which calls the Model constructor.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpPaymentFragment_Model_Factory implements Factory<TopUpPaymentFragment.Model> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider;

  public TopUpPaymentFragment_Model_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider) {
    this.handleProvider = handleProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
  }

  @Override
  public TopUpPaymentFragment.Model get() {
    // Both providers are queried on every call, in constructor argument order, so each Model
    // receives whatever instances those bindings supply at that moment.
    return newInstance(handleProvider.get(), delegateFactoryProvider.get());
  }

  public static TopUpPaymentFragment_Model_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider) {
    return new TopUpPaymentFragment_Model_Factory(handleProvider, delegateFactoryProvider);
  }

  public static TopUpPaymentFragment.Model newInstance(SavedStateHandle handle,
      TopUpInitViewModelDelegate.Factory delegateFactory) {
    return new TopUpPaymentFragment.Model(handle, delegateFactory);
  }
}

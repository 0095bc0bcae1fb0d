/*
 * Builds the TopUpAddressFragment.Model view model from a SavedStateHandle and a
 * TopUpInitViewModelDelegate.Factory. get() resolves both providers on each call and passes them
 * to newInstance, which holds the only Model constructor call. Every call therefore gives a new
 * Model.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpAddressFragment_Model_Factory implements Factory<TopUpAddressFragment.Model> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider;

  public TopUpAddressFragment_Model_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider) {
    this.handleProvider = handleProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
  }

  @Override
  public TopUpAddressFragment.Model get() {
    // The handle is fetched before the delegate factory. The Model receives the delegate factory
    // itself, not a built delegate.
    return newInstance(handleProvider.get(), delegateFactoryProvider.get());
  }

  public static TopUpAddressFragment_Model_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<TopUpInitViewModelDelegate.Factory> delegateFactoryProvider) {
    return new TopUpAddressFragment_Model_Factory(handleProvider, delegateFactoryProvider);
  }

  public static TopUpAddressFragment.Model newInstance(SavedStateHandle handle,
      TopUpInitViewModelDelegate.Factory delegateFactory) {
    return new TopUpAddressFragment.Model(handle, delegateFactory);
  }
}

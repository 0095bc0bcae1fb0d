/*
 * Adapts TopUpInitViewModelDelegate_Factory to the TopUpInitViewModelDelegate.Factory interface.
 * create(scope) forwards to the wrapped factory's get(scope). The static methods wrap a single
 * Impl in an InstanceFactory, so the returned provider always hands out that same object.
 */
package io.jalvolia.core.top_up;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TopUpInitViewModelDelegate_Factory_Impl implements TopUpInitViewModelDelegate.Factory {
  /**
   * The wrapped factory does the actual building. This class only forwards the scope to it.
   */
  private final TopUpInitViewModelDelegate_Factory delegateFactory;

  TopUpInitViewModelDelegate_Factory_Impl(TopUpInitViewModelDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopUpInitViewModelDelegate create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  /**
   * Both static methods build the same kind of wrapper. They differ only in returning a
   * javax.inject.Provider or a dagger.internal.Provider.
   */
  public static Provider<TopUpInitViewModelDelegate.Factory> create(
      TopUpInitViewModelDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new TopUpInitViewModelDelegate_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TopUpInitViewModelDelegate.Factory> createFactoryProvider(
      TopUpInitViewModelDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new TopUpInitViewModelDelegate_Factory_Impl(delegateFactory));
  }
}

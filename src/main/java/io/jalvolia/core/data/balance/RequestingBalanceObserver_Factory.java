/*
 * Provides RequestingBalanceObserver by asking its provider for a RequestBalanceUpdateUseCase and
 * passing it to the constructor through newInstance.
 */
package io.jalvolia.core.data.balance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestingBalanceObserver_Factory implements Factory<RequestingBalanceObserver> {
  private final Provider<RequestBalanceUpdateUseCase> requestBalanceUpdateProvider;

  public RequestingBalanceObserver_Factory(
      Provider<RequestBalanceUpdateUseCase> requestBalanceUpdateProvider) {
    this.requestBalanceUpdateProvider = requestBalanceUpdateProvider;
  }

  @Override
  public RequestingBalanceObserver get() {
    // The use case is fetched on each call, so each observer gets whatever instance the provider
    // returns at that moment, whether new or shared.
    return newInstance(requestBalanceUpdateProvider.get());
  }

  public static RequestingBalanceObserver_Factory create(
      Provider<RequestBalanceUpdateUseCase> requestBalanceUpdateProvider) {
    return new RequestingBalanceObserver_Factory(requestBalanceUpdateProvider);
  }

  public static RequestingBalanceObserver newInstance(
      RequestBalanceUpdateUseCase requestBalanceUpdate) {
    return new RequestingBalanceObserver(requestBalanceUpdate);
  }
}

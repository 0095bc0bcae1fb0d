package io.jalvolia.core.info.view;

/**
 * Declares the hook through which the component injects dependencies into a FutureTariffActivity.
 */
public interface FutureTariffActivity_GeneratedInjector {
  void injectFutureTariffActivity(FutureTariffActivity futureTariffActivity);
}

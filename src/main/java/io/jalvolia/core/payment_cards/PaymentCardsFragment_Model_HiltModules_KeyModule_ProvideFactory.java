/*
 * Provides the PaymentCardsFragment.Model key as a Factory of String. Both get and provide return
 * KeyModule.provide() after a non-null check. Because the factory is stateless, create hands back
 * one instance created lazily by InstanceHolder.
 */
package io.jalvolia.core.payment_cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCardsFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentCardsFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentCardsFragment_Model_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentCardsFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentCardsFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}

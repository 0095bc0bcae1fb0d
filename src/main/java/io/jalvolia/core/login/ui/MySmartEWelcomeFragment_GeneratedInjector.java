/*
 * Declares the method that injects dependencies into a MySmartEWelcomeFragment.
 */
package io.jalvolia.core.login.ui;

public interface MySmartEWelcomeFragment_GeneratedInjector {
  void injectMySmartEWelcomeFragment(MySmartEWelcomeFragment mySmartEWelcomeFragment);
}

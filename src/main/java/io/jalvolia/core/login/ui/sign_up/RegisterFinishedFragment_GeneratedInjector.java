/*
 * Declares the hook a component implements to inject a RegisterFinishedFragment.
 */
package io.jalvolia.core.login.ui.sign_up;

public interface RegisterFinishedFragment_GeneratedInjector {
  void injectRegisterFinishedFragment(RegisterFinishedFragment registerFinishedFragment);
}

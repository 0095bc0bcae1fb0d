/*
 * Declares the hook a component implements to inject an SmsCodeLoginFragment.
 */
package io.jalvolia.core.login.ui.sms;

public interface SmsCodeLoginFragment_GeneratedInjector {
  void injectSmsCodeLoginFragment(SmsCodeLoginFragment smsCodeLoginFragment);
}

/*
 * Declares the hook a component implements to inject an OnBoardingFragment.
 */
package io.jalvolia.core.login.ui.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}

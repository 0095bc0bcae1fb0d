/*
 * Contract through which the component fills a SplashActivity's injected members.
 */
package io.jalvolia.core.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

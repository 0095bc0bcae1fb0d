/*
 * Entry point through which the component fills TabBarActivity's injected fields.
 */
package io.jalvolia.core.main_menu;

public interface TabBarActivity_GeneratedInjector {
  void injectTabBarActivity(TabBarActivity tabBarActivity);
}

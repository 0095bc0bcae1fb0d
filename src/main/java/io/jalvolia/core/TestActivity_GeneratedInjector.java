/*
 * Hilt_TestActivity casts its activity component to this type to inject TestActivity's fields.
 */
package io.jalvolia.core;

public interface TestActivity_GeneratedInjector {
  void injectTestActivity(TestActivity testActivity);
}

/*
 * Declares a single void method that receives a BaseComponentActivity instance.
 */
package io.jalvolia.core.base;

public interface BaseComponentActivity_GeneratedInjector {
  void injectBaseComponentActivity(BaseComponentActivity baseComponentActivity);
}

/*
 * Declares a single hook that takes a TopLeftRightView so its fields can be injected.
 */
package io.jalvolia.core.ui_components;

public interface TopLeftRightView_GeneratedInjector {
  void injectTopLeftRightView(TopLeftRightView topLeftRightView);
}

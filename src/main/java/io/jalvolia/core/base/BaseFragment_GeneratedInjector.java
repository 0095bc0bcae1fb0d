package io.jalvolia.core.base;

/**
 * Hilt_BaseFragment casts its component to this type to inject the fragment's fields.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}

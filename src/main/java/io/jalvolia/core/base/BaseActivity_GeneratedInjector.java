package io.jalvolia.core.base;

/**
 * Hilt_BaseActivity casts its component to this type to inject the activity's fields.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}

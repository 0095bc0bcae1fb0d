/*
 * Supplies the nested PreferenceManager.Factory type, not PreferenceManager itself: get() reads an
 * Android Context from its provider and passes it to the nested class's constructor through
 * newInstance.
 */
package io.jalvolia.core.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceManager_Factory_Factory implements Factory<PreferenceManager.Factory> {
  private final Provider<Context> contextProvider;

  public PreferenceManager_Factory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager.Factory get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceManager_Factory_Factory create(Provider<Context> contextProvider) {
    return new PreferenceManager_Factory_Factory(contextProvider);
  }

  /**
   * A fresh nested factory is built on every call, and this class keeps no Context beyond the
   * provider.
   */
  public static PreferenceManager.Factory newInstance(Context context) {
    return new PreferenceManager.Factory(context);
  }
}

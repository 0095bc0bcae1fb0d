/*
 * Supplies TokenRepositoryImpl objects built on a PreferenceManager, which is taken from a
 * Provider on each get or given directly to newInstance.
 */
package io.jalvolia.core.login.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.PreferenceManager;

import javax.inject.Provider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  /**
   * Despite its name, this provides a PreferenceManager, which is passed to the repository as
   * sharedPreferences.
   */
  private final Provider<PreferenceManager> sharedPreferencesProvider;

  public TokenRepositoryImpl_Factory(Provider<PreferenceManager> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Builds a new repository on each call. Whether the PreferenceManager is shared depends on its
    // binding.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(
      Provider<PreferenceManager> sharedPreferencesProvider) {
    return new TokenRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static TokenRepositoryImpl newInstance(PreferenceManager sharedPreferences) {
    return new TokenRepositoryImpl(sharedPreferences);
  }
}

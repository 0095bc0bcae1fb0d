/*
 * Fills the injectable fields of TopUpFuelFragment: injectMembers resolves a Translation from the
 * provider and writes it through injectTranslation.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpFuelFragment_MembersInjector implements MembersInjector<TopUpFuelFragment> {
  private final Provider<Translation> translationProvider;

  public TopUpFuelFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<TopUpFuelFragment> create(
      Provider<Translation> translationProvider) {
    return new TopUpFuelFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(TopUpFuelFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(TopUpFuelFragment instance, Translation translation) {
    // Writes the field directly, so translation must not be private. It remains unset until
    // injection runs, so the fragment cannot rely on it before then.
    instance.translation = translation;
  }
}

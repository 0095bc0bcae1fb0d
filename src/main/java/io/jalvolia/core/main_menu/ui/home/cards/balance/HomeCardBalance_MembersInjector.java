/*
 * Sets the translation field of an already created HomeCardBalance. injectMembers takes one
 * Translation from the provider and passes it to injectTranslation, which assigns it.
 */
package io.jalvolia.core.main_menu.ui.home.cards.balance;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class HomeCardBalance_MembersInjector implements MembersInjector<HomeCardBalance> {
  private final Provider<Translation> translationProvider;

  public HomeCardBalance_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<HomeCardBalance> create(Provider<Translation> translationProvider) {
    return new HomeCardBalance_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(HomeCardBalance instance) {
    injectTranslation(instance, translationProvider.get());
  }

  /**
   * Writes the field directly, so translation must stay visible to this package; making it private
   * would break this assignment.
   */
  public static void injectTranslation(HomeCardBalance instance, Translation translation) {
    instance.translation = translation;
  }
}

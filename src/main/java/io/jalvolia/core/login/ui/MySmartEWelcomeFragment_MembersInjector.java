/*
 * Fills the translation field of a MySmartEWelcomeFragment. injectMembers() takes one Translation
 * from the stored provider and passes it to the static injectTranslation(), which assigns it.
 */
package io.jalvolia.core.login.ui;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class MySmartEWelcomeFragment_MembersInjector implements MembersInjector<MySmartEWelcomeFragment> {
  private final Provider<Translation> translationProvider;

  public MySmartEWelcomeFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<MySmartEWelcomeFragment> create(
      Provider<Translation> translationProvider) {
    return new MySmartEWelcomeFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(MySmartEWelcomeFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(MySmartEWelcomeFragment instance, Translation translation) {
    // Direct assignment requires the field to be non-private and reachable from this package.
    // Calling this again overwrites the earlier value.
    instance.translation = translation;
  }
}

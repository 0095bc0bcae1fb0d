/*
 * Sets the translation field of a TopUpAmountView. injectMembers takes a Translation from the
 * provider and hands it to the static injectTranslation. Code that already holds a Translation can
 * call injectTranslation directly.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpAmountView_MembersInjector implements MembersInjector<TopUpAmountView> {
  private final Provider<Translation> translationProvider;

  public TopUpAmountView_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<TopUpAmountView> create(
      Provider<Translation> translationProvider) {
    return new TopUpAmountView_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(TopUpAmountView instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(TopUpAmountView instance, Translation translation) {
    // Assigns the field directly from another class, so TopUpAmountView.translation must not be
    // private.
    instance.translation = translation;
  }
}

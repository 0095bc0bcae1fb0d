/*
 * Fills in a TopUpCardsFragment's translation. injectMembers fetches a Translation from its
 * provider and hands it to the static injectTranslation, which performs the plain field write.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpCardsFragment_MembersInjector implements MembersInjector<TopUpCardsFragment> {
  private final Provider<Translation> translationProvider;

  public TopUpCardsFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<TopUpCardsFragment> create(
      Provider<Translation> translationProvider) {
    return new TopUpCardsFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(TopUpCardsFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(TopUpCardsFragment instance, Translation translation) {
    // A direct field assignment from this package, so translation in TopUpCardsFragment cannot be
    // private.
    instance.translation = translation;
  }
}

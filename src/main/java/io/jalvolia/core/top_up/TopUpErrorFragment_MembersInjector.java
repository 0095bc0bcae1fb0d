/*
 * Sets the translation field of a TopUpErrorFragment. injectMembers obtains a Translation from the
 * provider each time and passes it to the static injectTranslation.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpErrorFragment_MembersInjector implements MembersInjector<TopUpErrorFragment> {
  private final Provider<Translation> translationProvider;

  public TopUpErrorFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<TopUpErrorFragment> create(
      Provider<Translation> translationProvider) {
    return new TopUpErrorFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(TopUpErrorFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(TopUpErrorFragment instance, Translation translation) {
    // Writes straight into the fragment's field, which must therefore be visible to this package.
    instance.translation = translation;
  }
}

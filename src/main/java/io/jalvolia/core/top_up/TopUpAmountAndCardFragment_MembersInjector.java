/*
 * Injects the translation field of an existing TopUpAmountAndCardFragment. The provider given to
 * create is stored, and each injectMembers call takes one Translation from it and assigns it
 * through the static injectTranslation setter.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpAmountAndCardFragment_MembersInjector implements MembersInjector<TopUpAmountAndCardFragment> {
  private final Provider<Translation> translationProvider;

  public TopUpAmountAndCardFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<TopUpAmountAndCardFragment> create(
      Provider<Translation> translationProvider) {
    return new TopUpAmountAndCardFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(TopUpAmountAndCardFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(TopUpAmountAndCardFragment instance,
      Translation translation) {
    // Writes the field directly, so it must be non-private and reachable from this package. A null
    // argument is stored as null.
    instance.translation = translation;
  }
}

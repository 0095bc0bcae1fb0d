/*
 * Fills the translation and isMeterDcc fields of a TopUpSuccessFragment: injectMembers takes one
 * value from each provider and writes it through the static inject methods. Those methods assign
 * the fragment's fields directly, so the fields must stay visible to this package.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.core.top_up.data.IsMeterDccUseCase;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpSuccessFragment_MembersInjector implements MembersInjector<TopUpSuccessFragment> {
  private final Provider<Translation> translationProvider;

  private final Provider<IsMeterDccUseCase> isMeterDccProvider;

  public TopUpSuccessFragment_MembersInjector(Provider<Translation> translationProvider,
      Provider<IsMeterDccUseCase> isMeterDccProvider) {
    this.translationProvider = translationProvider;
    this.isMeterDccProvider = isMeterDccProvider;
  }

  public static MembersInjector<TopUpSuccessFragment> create(
      Provider<Translation> translationProvider,
      Provider<IsMeterDccUseCase> isMeterDccProvider) {
    return new TopUpSuccessFragment_MembersInjector(translationProvider, isMeterDccProvider);
  }

  @Override
  public void injectMembers(TopUpSuccessFragment instance) {
    // Fields are set in a fixed order, translation first and then isMeterDcc, and each provider is
    // read just before its own assignment.
    injectTranslation(instance, translationProvider.get());
    injectIsMeterDcc(instance, isMeterDccProvider.get());
  }

  /**
   * Takes a ready value instead of a provider, so a caller holding an instance can inject it
   * directly; the value is assigned without any null check.
   */
  public static void injectTranslation(TopUpSuccessFragment instance, Translation translation) {
    instance.translation = translation;
  }

  public static void injectIsMeterDcc(TopUpSuccessFragment instance, IsMeterDccUseCase isMeterDcc) {
    instance.isMeterDcc = isMeterDcc;
  }
}

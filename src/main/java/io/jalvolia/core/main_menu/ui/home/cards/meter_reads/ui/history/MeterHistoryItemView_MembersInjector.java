/*
 * Fills the translation field of an already constructed MeterHistoryItemView. injectMembers takes
 * one Translation from the held provider and passes it to the static injectTranslation, which
 * callers can also use directly with a value they already hold.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeterHistoryItemView_MembersInjector implements MembersInjector<MeterHistoryItemView> {
  private final Provider<Translation> translationProvider;

  public MeterHistoryItemView_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<MeterHistoryItemView> create(
      Provider<Translation> translationProvider) {
    return new MeterHistoryItemView_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(MeterHistoryItemView instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(MeterHistoryItemView instance, Translation translation) {
    // This is a direct field write, so translation must stay non-private and this class must stay
    // in the view's package.
    instance.translation = translation;
  }
}

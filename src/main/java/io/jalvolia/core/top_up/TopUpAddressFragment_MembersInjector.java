/*
 * Injects two fields, translation and locationRepository, into an existing TopUpAddressFragment.
 * create captures one provider for each. injectMembers calls the providers in that order and
 * passes each value to its static setter, which writes the field directly.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class TopUpAddressFragment_MembersInjector implements MembersInjector<TopUpAddressFragment> {
  private final Provider<Translation> translationProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public TopUpAddressFragment_MembersInjector(Provider<Translation> translationProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.translationProvider = translationProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<TopUpAddressFragment> create(
      Provider<Translation> translationProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new TopUpAddressFragment_MembersInjector(translationProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(TopUpAddressFragment instance) {
    // Translation is set before the location repository. If the second provider throws, the
    // fragment is left with translation set and locationRepository unchanged.
    injectTranslation(instance, translationProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static void injectTranslation(TopUpAddressFragment instance, Translation translation) {
    instance.translation = translation;
  }

  public static void injectLocationRepository(TopUpAddressFragment instance,
      LocationRepository locationRepository) {
    // Public and static so this field can be set alone. There is no null check, so a null
    // repository is stored as given.
    instance.locationRepository = locationRepository;
  }
}

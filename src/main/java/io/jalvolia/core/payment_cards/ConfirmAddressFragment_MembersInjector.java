/*
 * Fills two fields of a ConfirmAddressFragment: its Translation and its LocationRepository.
 * injectMembers reads one value from each provider and passes it to the matching static setter.
 * The two setters are independent of each other, so either can be called on its own, for example
 * to supply a test double for just one field.
 */
package io.jalvolia.core.payment_cards;

import dagger.MembersInjector;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class ConfirmAddressFragment_MembersInjector implements MembersInjector<ConfirmAddressFragment> {
  private final Provider<Translation> translationProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ConfirmAddressFragment_MembersInjector(Provider<Translation> translationProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.translationProvider = translationProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<ConfirmAddressFragment> create(
      Provider<Translation> translationProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ConfirmAddressFragment_MembersInjector(translationProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(ConfirmAddressFragment instance) {
    // Translation is set before the repository, but neither setter reads the other field, so this
    // order carries no dependency.
    injectTranslation(instance, translationProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static void injectTranslation(ConfirmAddressFragment instance, Translation translation) {
    instance.translation = translation;
  }

  public static void injectLocationRepository(ConfirmAddressFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}

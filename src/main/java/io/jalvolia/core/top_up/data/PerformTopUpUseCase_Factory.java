/*
 * Creates PerformTopUpUseCase instances, which have the most dependencies of the use cases built
 * in this package. They take the API service, user repository, user-registration use case,
 * Paypoint call wrapper, location use case, Paypoint account-adding use case, meter PAN use case
 * and translation. The factory holds one provider for each of the eight, and get() resolves them
 * all and passes them in a fixed order to newInstance, which calls the constructor. The
 * account-adding and meter PAN use cases it receives are of the types that
 * EnsurePaypointAccountAddedUseCase_Factory and GetMeterPanUseCase_Factory build.
 */
package io.jalvolia.core.top_up.data;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.data.PerformPaypointApiCall;
import io.jalvolia.core.payment_cards.data.EnsureUserRegisteredUseCase;
import io.jalvolia.core.user.domain.UserRepository;
import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class PerformTopUpUseCase_Factory implements Factory<PerformTopUpUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnsureUserRegisteredUseCase> ensureUserRegisteredProvider;

  /**
   * This is the Paypoint wrapper, the same type EnsurePaypointAccountAddedUseCase_Factory uses,
   * not the plain PerformApiCall.
   */
  private final Provider<PerformPaypointApiCall> performApiCallProvider;

  private final Provider<GetLocationUseCase> locationUseCaseProvider;

  private final Provider<EnsurePaypointAccountAddedUseCase> ensureAccountAddedProvider;

  private final Provider<GetMeterPanUseCase> getMeterPanProvider;

  private final Provider<Translation> translationProvider;

  /**
   * The constructor, create() and newInstance() list the dependencies in the same order. Adding
   * one means changing all three signatures along with the calls in get() and create().
   */
  public PerformTopUpUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnsureUserRegisteredUseCase> ensureUserRegisteredProvider,
      Provider<PerformPaypointApiCall> performApiCallProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<EnsurePaypointAccountAddedUseCase> ensureAccountAddedProvider,
      Provider<GetMeterPanUseCase> getMeterPanProvider, Provider<Translation> translationProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ensureUserRegisteredProvider = ensureUserRegisteredProvider;
    this.performApiCallProvider = performApiCallProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.ensureAccountAddedProvider = ensureAccountAddedProvider;
    this.getMeterPanProvider = getMeterPanProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public PerformTopUpUseCase get() {
    // All eight providers are resolved left to right on every call before the constructor runs; if
    // any one throws, no use case is created.
    return newInstance(apiProvider.get(), userRepositoryProvider.get(), ensureUserRegisteredProvider.get(), performApiCallProvider.get(), locationUseCaseProvider.get(), ensureAccountAddedProvider.get(), getMeterPanProvider.get(), translationProvider.get());
  }

  public static PerformTopUpUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnsureUserRegisteredUseCase> ensureUserRegisteredProvider,
      Provider<PerformPaypointApiCall> performApiCallProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<EnsurePaypointAccountAddedUseCase> ensureAccountAddedProvider,
      Provider<GetMeterPanUseCase> getMeterPanProvider, Provider<Translation> translationProvider) {
    return new PerformTopUpUseCase_Factory(apiProvider, userRepositoryProvider, ensureUserRegisteredProvider, performApiCallProvider, locationUseCaseProvider, ensureAccountAddedProvider, getMeterPanProvider, translationProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, bypassing the providers, in the
   * constructor's argument order.
   */
  public static PerformTopUpUseCase newInstance(EliqApi api, UserRepository userRepository,
      EnsureUserRegisteredUseCase ensureUserRegistered, PerformPaypointApiCall performApiCall,
      GetLocationUseCase locationUseCase, EnsurePaypointAccountAddedUseCase ensureAccountAdded,
      GetMeterPanUseCase getMeterPan, Translation translation) {
    return new PerformTopUpUseCase(api, userRepository, ensureUserRegistered, performApiCall, locationUseCase, ensureAccountAdded, getMeterPan, translation);
  }
}

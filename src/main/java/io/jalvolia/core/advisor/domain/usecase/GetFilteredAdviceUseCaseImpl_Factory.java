/*
 * Supplies GetFilteredAdviceUseCaseImpl objects to Dagger from three providers: the advices
 * repository, a location use case and a home cards use case. get reads each provider once, in that
 * order, and newInstance passes the three values to the constructor in the same positions.
 */
package io.jalvolia.core.advisor.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.core.advisor.data.AdvicesRepository;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class GetFilteredAdviceUseCaseImpl_Factory implements Factory<GetFilteredAdviceUseCaseImpl> {
  private final Provider<AdvicesRepository> advicesRepositoryProvider;

  private final Provider<GetLocationUseCase> locationUseCaseProvider;

  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  public GetFilteredAdviceUseCaseImpl_Factory(Provider<AdvicesRepository> advicesRepositoryProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    this.advicesRepositoryProvider = advicesRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
  }

  @Override
  public GetFilteredAdviceUseCaseImpl get() {
    // No instance is cached here, so two get calls yield two separate use case objects. A provider
    // that throws stops the build before the later providers are asked.
    return newInstance(advicesRepositoryProvider.get(), locationUseCaseProvider.get(), getHomeCardsUseCaseProvider.get());
  }

  public static GetFilteredAdviceUseCaseImpl_Factory create(
      Provider<AdvicesRepository> advicesRepositoryProvider,
      Provider<GetLocationUseCase> locationUseCaseProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    return new GetFilteredAdviceUseCaseImpl_Factory(advicesRepositoryProvider, locationUseCaseProvider, getHomeCardsUseCaseProvider);
  }

  /**
   * Arguments are forwarded by position, so this parameter order has to follow the use case
   * constructor; since all three types differ, a mismatch fails to compile.
   */
  public static GetFilteredAdviceUseCaseImpl newInstance(AdvicesRepository advicesRepository,
      GetLocationUseCase locationUseCase, GetHomeCardsUseCase getHomeCardsUseCase) {
    return new GetFilteredAdviceUseCaseImpl(advicesRepository, locationUseCase, getHomeCardsUseCase);
  }
}

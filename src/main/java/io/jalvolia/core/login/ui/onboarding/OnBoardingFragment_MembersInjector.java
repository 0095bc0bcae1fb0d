/*
 * Fills the appStructureRepository field of an OnBoardingFragment that already exists, taking the
 * value from a provider held since construction.
 */
package io.jalvolia.core.login.ui.onboarding;

import dagger.MembersInjector;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  public OnBoardingFragment_MembersInjector(
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<AppStructureRepository> appStructureRepositoryProvider) {
    return new OnBoardingFragment_MembersInjector(appStructureRepositoryProvider);
  }

  /**
   * Resolves the provider at injection time, so the fragment receives whatever value the provider
   * yields when injectMembers is called.
   */
  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectAppStructureRepository(instance, appStructureRepositoryProvider.get());
  }

  /**
   * A plain field assignment, so the fragment's field must be visible within this package. It
   * overwrites any earlier value.
   */
  public static void injectAppStructureRepository(OnBoardingFragment instance,
      AppStructureRepository appStructureRepository) {
    instance.appStructureRepository = appStructureRepository;
  }
}

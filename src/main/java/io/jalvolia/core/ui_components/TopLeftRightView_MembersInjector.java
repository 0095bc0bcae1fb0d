/*
 * Sets the settingsItemsUseCase field of a TopLeftRightView that is already built. injectMembers
 * asks the stored provider for a GetSettingsItemsUseCase and passes it to
 * injectSettingsItemsUseCase, which assigns it.
 */
package io.jalvolia.core.ui_components;

import dagger.MembersInjector;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;

import javax.inject.Provider;

public final class TopLeftRightView_MembersInjector implements MembersInjector<TopLeftRightView> {
  private final Provider<GetSettingsItemsUseCase> settingsItemsUseCaseProvider;

  public TopLeftRightView_MembersInjector(
      Provider<GetSettingsItemsUseCase> settingsItemsUseCaseProvider) {
    this.settingsItemsUseCaseProvider = settingsItemsUseCaseProvider;
  }

  public static MembersInjector<TopLeftRightView> create(
      Provider<GetSettingsItemsUseCase> settingsItemsUseCaseProvider) {
    return new TopLeftRightView_MembersInjector(settingsItemsUseCaseProvider);
  }

  @Override
  public void injectMembers(TopLeftRightView instance) {
    injectSettingsItemsUseCase(instance, settingsItemsUseCaseProvider.get());
  }

  public static void injectSettingsItemsUseCase(TopLeftRightView instance,
      GetSettingsItemsUseCase settingsItemsUseCase) {
    // This is a direct field write, so the field must stay non-private and visible from this
    // package; a second injection replaces the earlier value.
    instance.settingsItemsUseCase = settingsItemsUseCase;
  }
}

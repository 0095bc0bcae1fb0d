/*
 * Creates GuestTopUpViewModel instances from a SavedStateHandle. get() asks the provider for a
 * handle and forwards it to newInstance, which calls the constructor. Each call therefore yields a
 * new view model bound to whatever handle the provider supplies at that moment.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestTopUpViewModel_Factory implements Factory<GuestTopUpViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  public GuestTopUpViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public GuestTopUpViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static GuestTopUpViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new GuestTopUpViewModel_Factory(handleProvider);
  }

  public static GuestTopUpViewModel newInstance(SavedStateHandle handle) {
    return new GuestTopUpViewModel(handle);
  }
}

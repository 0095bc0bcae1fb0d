/*
 * Constructs TopUpCheckTicketFragment.Model from a SavedStateHandle provider and a
 * GetNextTopUpActionUseCase provider. get() resolves both and passes them to newInstance, which
 * calls the Model constructor. create wires the providers. newInstance accepts values the caller
 * already has.
 */
package io.jalvolia.core.top_up;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.top_up.data.GetNextTopUpActionUseCase;

import javax.inject.Provider;

public final class TopUpCheckTicketFragment_Model_Factory implements Factory<TopUpCheckTicketFragment.Model> {
  /**
   * Supplies the SavedStateHandle given to each new Model. The handle is the first constructor
   * argument.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetNextTopUpActionUseCase> getNextActionProvider;

  public TopUpCheckTicketFragment_Model_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetNextTopUpActionUseCase> getNextActionProvider) {
    this.handleProvider = handleProvider;
    this.getNextActionProvider = getNextActionProvider;
  }

  @Override
  public TopUpCheckTicketFragment.Model get() {
    // Handle first, then the next-action use case, as the Model constructor expects. The two types
    // differ, so a swap would not compile.
    return newInstance(handleProvider.get(), getNextActionProvider.get());
  }

  public static TopUpCheckTicketFragment_Model_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetNextTopUpActionUseCase> getNextActionProvider) {
    return new TopUpCheckTicketFragment_Model_Factory(handleProvider, getNextActionProvider);
  }

  /**
   * Builds a Model without providers and always returns a new instance.
   */
  public static TopUpCheckTicketFragment.Model newInstance(SavedStateHandle handle,
      GetNextTopUpActionUseCase getNextAction) {
    return new TopUpCheckTicketFragment.Model(handle, getNextAction);
  }
}

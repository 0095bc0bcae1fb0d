/*
 * Creates DeleteAccountActivity.Model, the view model nested in the delete-account activity, from
 * a DeleteUserUseCase provider. get() resolves the provider on each call, and newInstance() calls
 * the nested class's constructor with the result. create() wraps the provider in a new factory.
 */
package io.jalvolia.core.main_menu.ui.settings;

import dagger.internal.Factory;

import io.jalvolia.core.usecase.DeleteUserUseCase;

import javax.inject.Provider;

public final class DeleteAccountActivity_Model_Factory implements Factory<DeleteAccountActivity.Model> {
  private final Provider<DeleteUserUseCase> deleteUserProvider;

  public DeleteAccountActivity_Model_Factory(Provider<DeleteUserUseCase> deleteUserProvider) {
    this.deleteUserProvider = deleteUserProvider;
  }

  @Override
  public DeleteAccountActivity.Model get() {
    return newInstance(deleteUserProvider.get());
  }

  public static DeleteAccountActivity_Model_Factory create(
      Provider<DeleteUserUseCase> deleteUserProvider) {
    return new DeleteAccountActivity_Model_Factory(deleteUserProvider);
  }

  public static DeleteAccountActivity.Model newInstance(DeleteUserUseCase deleteUser) {
    return new DeleteAccountActivity.Model(deleteUser);
  }
}

/*
 * Builds DisableLegacyNotificationsUseCase.Worker instances from two values known only at run
 * time, the application Context and the WorkerParameters, plus an EliqApi and a UserRepository
 * read from providers. It does not implement Factory, because Factory.get takes no arguments and
 * its own get needs those two. The assisted factory implementation calls it. Each get asks each
 * provider once and builds a new Worker, passing context, parameters, api and repository in that
 * order.
 */
package io.jalvolia.core.notifications.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import io.jalvolia.core.user.domain.UserRepository;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class DisableLegacyNotificationsUseCase_Worker_Factory {
  private final Provider<EliqApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DisableLegacyNotificationsUseCase_Worker_Factory(Provider<EliqApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public DisableLegacyNotificationsUseCase.Worker get(Context appContext,
      WorkerParameters params) {
    return newInstance(appContext, params, apiProvider.get(), userRepositoryProvider.get());
  }

  public static DisableLegacyNotificationsUseCase_Worker_Factory create(
      Provider<EliqApi> apiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new DisableLegacyNotificationsUseCase_Worker_Factory(apiProvider, userRepositoryProvider);
  }

  public static DisableLegacyNotificationsUseCase.Worker newInstance(Context appContext,
      WorkerParameters params, EliqApi api, UserRepository userRepository) {
    return new DisableLegacyNotificationsUseCase.Worker(appContext, params, api, userRepository);
  }
}

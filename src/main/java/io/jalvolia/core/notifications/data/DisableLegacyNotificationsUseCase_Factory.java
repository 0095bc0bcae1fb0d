/*
 * Builds DisableLegacyNotificationsUseCase objects for Dagger from a Context provider. Each get
 * call reads one Context from the provider and passes it through newInstance to the constructor.
 * create offers a static way to wrap a provider in this factory.
 */
package io.jalvolia.core.notifications.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableLegacyNotificationsUseCase_Factory implements Factory<DisableLegacyNotificationsUseCase> {
  private final Provider<Context> contextProvider;

  public DisableLegacyNotificationsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisableLegacyNotificationsUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static DisableLegacyNotificationsUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new DisableLegacyNotificationsUseCase_Factory(contextProvider);
  }

  public static DisableLegacyNotificationsUseCase newInstance(Context context) {
    return new DisableLegacyNotificationsUseCase(context);
  }
}

/*
 * Builds MaintenanceModeDelegate objects for Dagger by combining a GetMaintenanceStateUseCase with
 * the Android Application. get asks the use-case provider first and the Application provider
 * second, then constructs the delegate through newInstance. create wraps two providers in a new
 * factory. newInstance lets a caller that already holds both values build a delegate without any
 * providers.
 */
package io.jalvolia.core.maintenance.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceModeDelegate_Factory implements Factory<MaintenanceModeDelegate> {
  private final Provider<GetMaintenanceStateUseCase> getStateProvider;

  private final Provider<Application> applicationProvider;

  public MaintenanceModeDelegate_Factory(Provider<GetMaintenanceStateUseCase> getStateProvider,
      Provider<Application> applicationProvider) {
    this.getStateProvider = getStateProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MaintenanceModeDelegate get() {
    return newInstance(getStateProvider.get(), applicationProvider.get());
  }

  public static MaintenanceModeDelegate_Factory create(
      Provider<GetMaintenanceStateUseCase> getStateProvider,
      Provider<Application> applicationProvider) {
    return new MaintenanceModeDelegate_Factory(getStateProvider, applicationProvider);
  }

  public static MaintenanceModeDelegate newInstance(GetMaintenanceStateUseCase getState,
      Application application) {
    return new MaintenanceModeDelegate(getState, application);
  }
}

/*
 * Fills three fields of an existing MaintenanceActivity: its MaintenanceModeDelegate, its
 * Translation and its GetMaintenanceStateUseCase. injectMembers takes one value from each stored
 * provider, in that order, and hands it to the matching static setter, which writes the field
 * directly. The setters can also be called alone with values obtained elsewhere. The fields are
 * assigned rather than passed to a constructor, so they hold nothing until injectMembers runs on
 * an activity that already exists.
 */
package io.jalvolia.core.maintenance.ui;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<MaintenanceModeDelegate> maintenanceModeDelegateProvider;

  private final Provider<Translation> translationProvider;

  private final Provider<GetMaintenanceStateUseCase> getMaintenanceStateProvider;

  public MaintenanceActivity_MembersInjector(
      Provider<MaintenanceModeDelegate> maintenanceModeDelegateProvider,
      Provider<Translation> translationProvider,
      Provider<GetMaintenanceStateUseCase> getMaintenanceStateProvider) {
    this.maintenanceModeDelegateProvider = maintenanceModeDelegateProvider;
    this.translationProvider = translationProvider;
    this.getMaintenanceStateProvider = getMaintenanceStateProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<MaintenanceModeDelegate> maintenanceModeDelegateProvider,
      Provider<Translation> translationProvider,
      Provider<GetMaintenanceStateUseCase> getMaintenanceStateProvider) {
    return new MaintenanceActivity_MembersInjector(maintenanceModeDelegateProvider, translationProvider, getMaintenanceStateProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // Each provider is asked exactly once per injectMembers call, in the order delegate,
    // translation, use case. Injecting the same activity twice asks the providers again and
    // overwrites all three fields.
    injectMaintenanceModeDelegate(instance, maintenanceModeDelegateProvider.get());
    injectTranslation(instance, translationProvider.get());
    injectGetMaintenanceState(instance, getMaintenanceStateProvider.get());
  }

  public static void injectMaintenanceModeDelegate(MaintenanceActivity instance,
      MaintenanceModeDelegate maintenanceModeDelegate) {
    instance.maintenanceModeDelegate = maintenanceModeDelegate;
  }

  public static void injectTranslation(MaintenanceActivity instance, Translation translation) {
    instance.translation = translation;
  }

  public static void injectGetMaintenanceState(MaintenanceActivity instance,
      GetMaintenanceStateUseCase getMaintenanceState) {
    instance.getMaintenanceState = getMaintenanceState;
  }
}

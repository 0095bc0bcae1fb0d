/*
 * Registers the Worker assisted factory in a Dagger map of worker factories, keyed by the Worker's
 * class name.
 */
package io.jalvolia.core.notifications.data;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module that binds the Assisted Factory {@link DisableLegacyNotificationsUseCase_Worker_AssistedFactory} into WorkerFactory.
 */
@dagger.Module
public interface DisableLegacyNotificationsUseCase_Worker_HiltModule {
  /**
   * The key uses the $-separated binary name, the same string Class.getName returns for the nested
   * Worker class, so it has to change if that class is moved or renamed.
   */
  @IntoMap
  @StringKey("io.jalvolia.core.notifications.data.DisableLegacyNotificationsUseCase$Worker")
  @Binds
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DisableLegacyNotificationsUseCase_Worker_AssistedFactory factory);
}

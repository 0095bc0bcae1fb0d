package io.jalvolia.core.notifications.data;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted Factory for {@link DisableLegacyNotificationsUseCase.Worker}. This factory creates the Worker supplying {@link Context} and {@link WorkerParameters} arguments yourself but will read all dependencies from Dagger Graph.
 */
@AssistedFactory
public interface DisableLegacyNotificationsUseCase_Worker_AssistedFactory extends WorkerAssistedFactory<DisableLegacyNotificationsUseCase.Worker> {
}

// Stands in for androidx.hilt.work.HiltWrapper_WorkerFactoryModule of androidx.hilt:hilt-work (not served here).
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import dagger.Module;
import dagger.multibindings.Multibinds;

import java.util.Map;

/**
 * Declares the map of worker factories that each @HiltWorker module adds to, so it exists even
 * when no worker contributes.
 */
@Module
public interface HiltWrapper_WorkerFactoryModule {
  @Multibinds
  Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();
}

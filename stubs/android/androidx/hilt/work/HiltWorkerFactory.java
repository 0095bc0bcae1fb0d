// Stands in for androidx.hilt.work.HiltWorkerFactory of androidx.hilt:hilt-work (not served here).
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates each worker through the assisted factory bound under the worker's class name. A name
 * with no factory yields null, so WorkManager falls back to its default reflection.
 */
public final class HiltWorkerFactory extends WorkerFactory {
  private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

  @Inject
  public HiltWorkerFactory(
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    this.workerFactories = workerFactories;
  }

  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) {
    Provider<WorkerAssistedFactory<? extends ListenableWorker>> factory =
        workerFactories.get(workerClassName);
    if (factory == null) {
      return null;
    }
    return factory.get().create(appContext, workerParameters);
  }
}

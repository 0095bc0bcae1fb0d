// Stands in for androidx.hilt.work.WorkerAssistedFactory of androidx.hilt:hilt-work (not served here).
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one worker type from the run-time context and parameters; the rest comes from the graph.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
  T create(Context appContext, WorkerParameters parameters);
}

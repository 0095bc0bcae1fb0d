/*
 * Declares one method through which a MaintenanceActivity receives its injected fields.
 */
package io.jalvolia.core.maintenance.ui;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}

/*
 * Builds NotificationsDataSourceMockImpl objects, which take no dependencies.
 */
package io.jalvolia.core.notifications.data;

import dagger.internal.Factory;

public final class NotificationsDataSourceMockImpl_Factory implements Factory<NotificationsDataSourceMockImpl> {
  @Override
  public NotificationsDataSourceMockImpl get() {
    return newInstance();
  }

  public static NotificationsDataSourceMockImpl_Factory create() {
    // create always returns one shared factory, created the first time InstanceHolder is touched,
    // because the factory holds no state. get still builds a new mock on every call.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsDataSourceMockImpl newInstance() {
    return new NotificationsDataSourceMockImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationsDataSourceMockImpl_Factory INSTANCE = new NotificationsDataSourceMockImpl_Factory();
  }
}

/*
 * Fills NotificationSettingsActivity's fields as soon as it has a context. The constructor adds a
 * context listener whose callback runs inject. inject gets this object's component and passes the
 * activity to NotificationSettingsActivity_GeneratedInjector.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_NotificationSettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NotificationSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Once set, the flag turns repeat calls into no-ops. The cast expects the object to implement
    // GeneratedComponentManagerHolder at run time.
    if (!injected) {
      injected = true;
      ((NotificationSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationSettingsActivity(UnsafeCasts.<NotificationSettingsActivity>unsafeCast(this));
    }
  }
}

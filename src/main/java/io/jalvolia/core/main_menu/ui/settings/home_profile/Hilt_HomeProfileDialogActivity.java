/*
 * Fills HomeProfileDialogActivity's fields once it has a context. The constructor registers a
 * context listener, and that listener calls inject. inject fetches this object's component and
 * hands the activity to HomeProfileDialogActivity_GeneratedInjector.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_HomeProfileDialogActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeProfileDialogActivity() {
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
    // Once the flag is set, further calls do nothing. The cast needs the object to be a
    // GeneratedComponentManagerHolder at run time.
    if (!injected) {
      injected = true;
      ((HomeProfileDialogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeProfileDialogActivity(UnsafeCasts.<HomeProfileDialogActivity>unsafeCast(this));
    }
  }
}

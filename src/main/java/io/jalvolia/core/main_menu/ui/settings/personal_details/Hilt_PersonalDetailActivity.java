/*
 * Serves as the base for PersonalDetailActivity and injects its fields once the activity's context
 * becomes available. The constructor registers a listener, and the listener calls inject().
 * inject() casts this to GeneratedComponentManagerHolder to fetch the component, then casts that
 * component to PersonalDetailActivity_GeneratedInjector to fill the fields.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_PersonalDetailActivity extends BaseActivity {
  /**
   * Starts false. It is set on the first inject() call so that any later call returns without
   * injecting again or overwriting fields.
   */
  private boolean injected = false;

  Hilt_PersonalDetailActivity() {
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
    if (!injected) {
      injected = true;
      ((PersonalDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonalDetailActivity(UnsafeCasts.<PersonalDetailActivity>unsafeCast(this));
    }
  }
}

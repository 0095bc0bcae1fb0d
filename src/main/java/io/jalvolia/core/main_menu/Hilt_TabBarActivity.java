/*
 * Hilt base of the main tabs activity. Its constructor registers a listener that calls inject once
 * the activity's context is available, at the start of onCreate. inject then fills the fields
 * through the component the activity holds.
 */
package io.jalvolia.core.main_menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TabBarActivity extends BaseDailyInsightActivity {
  private boolean injected = false;

  Hilt_TabBarActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TabBarActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Later calls do nothing; the cast below needs the activity to implement
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((TabBarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_TabBarActivity>unsafeCast(this)).generatedComponent()).injectTabBarActivity(UnsafeCasts.<TabBarActivity>unsafeCast(this));
    }
  }
}

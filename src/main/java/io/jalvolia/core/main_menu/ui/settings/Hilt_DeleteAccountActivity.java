/*
 * Base class for DeleteAccountActivity that performs member injection once a context is available.
 * The constructor registers a listener that calls inject(). inject() sets the injected flag first,
 * then casts the activity to the component holder and hands it to
 * DeleteAccountActivity_GeneratedInjector. Because of the flag, repeated context callbacks or
 * direct calls to inject() inject only once.
 */
package io.jalvolia.core.main_menu.ui.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_DeleteAccountActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DeleteAccountActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DeleteAccountActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeleteAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DeleteAccountActivity>unsafeCast(this)).generatedComponent()).injectDeleteAccountActivity(UnsafeCasts.<DeleteAccountActivity>unsafeCast(this));
    }
  }
}

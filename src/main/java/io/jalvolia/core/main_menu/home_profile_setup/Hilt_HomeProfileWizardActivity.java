/*
 * Hilt base of HomeProfileWizardActivity. A listener added in the constructor calls inject when
 * the activity's context becomes available, at the start of onCreate. inject fills the fields
 * through the activity's component, and the injected flag makes any repeated call return without
 * injecting.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.jalvolia.core.base.BaseActivity;

public abstract class Hilt_HomeProfileWizardActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeProfileWizardActivity() {
    super();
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
      ((HomeProfileWizardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeProfileWizardActivity(UnsafeCasts.<HomeProfileWizardActivity>unsafeCast(this));
    }
  }
}

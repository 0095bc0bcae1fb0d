/*
 * Registers SmsCodeLoginFragment.Model with the Hilt view-model map. BindsModule adds it to the
 * map under its class name, and KeyModule adds that name to the key set.
 */
package io.jalvolia.core.login.ui.sms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmsCodeLoginFragment_Model_HiltModules {
  private SmsCodeLoginFragment_Model_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key uses the binary name with a dollar sign because Model is nested. provide must return
     * exactly the same string.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.login.ui.sms.SmsCodeLoginFragment$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(SmsCodeLoginFragment.Model vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.jalvolia.core.login.ui.sms.SmsCodeLoginFragment$Model";
    }
  }
}

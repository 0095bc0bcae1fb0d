/*
 * Registers PaymentCardDetailsFragment.Model for Hilt's view-model lookup. KeyModule contributes
 * the class name into the key set, and BindsModule binds the Model as a ViewModel in a map under
 * that same string.
 */
package io.jalvolia.core.payment_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentCardDetailsFragment_Model_HiltModules {
  private PaymentCardDetailsFragment_Model_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match BindsModule's StringKey character for character, including the $ that marks
      // the nested Model class, or the two entries would not pair up.
      return "io.jalvolia.core.payment_cards.PaymentCardDetailsFragment$Model";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.payment_cards.PaymentCardDetailsFragment$Model")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentCardDetailsFragment.Model vm);
  }
}

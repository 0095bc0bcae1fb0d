/*
 * Base class for PaymentCardView that fills its injected fields through Hilt as soon as the view
 * is built from a context and attribute set.
 */
package io.jalvolia.core.payment_cards;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentCardView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_PaymentCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs inside this constructor, right after the LinearLayout constructor, so the
    // fields are set before the subclass constructor's body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument builds the component without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, with no lock.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentCardView_GeneratedInjector) this.generatedComponent()).injectPaymentCardView(UnsafeCasts.<PaymentCardView>unsafeCast(this));
    }
  }
}

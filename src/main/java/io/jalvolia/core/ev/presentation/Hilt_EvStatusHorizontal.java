/*
 * Base for EvStatusHorizontal that injects its members once, starting from the constructor,
 * through the component reached from the running object.
 */
package io.jalvolia.core.ev.presentation;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvStatusHorizontal extends EvStatusView {
  private boolean injected = false;

  Hilt_EvStatusHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs after the superclass constructor, so the members are set by the time this constructor
    // returns.
    inject();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the cast chain below, which expects this object to be a
      // GeneratedComponentManagerHolder whose component implements
      // EvStatusHorizontal_GeneratedInjector; otherwise a ClassCastException is thrown.
      injected = true;
      ((EvStatusHorizontal_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEvStatusHorizontal(UnsafeCasts.<EvStatusHorizontal>unsafeCast(this));
    }
  }
}

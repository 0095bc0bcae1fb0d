/*
 * Binds the top shadow layout, which consists of its root view alone. `inflate` creates it from
 * `R.layout.top_shadow_view`, and `bind` stores that root both as the binding's root and as the
 * `topbarShadow` field.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

public final class TopShadowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View topbarShadow;

  private TopShadowViewBinding(@NonNull View rootView, @NonNull View topbarShadow) {
    this.rootView = rootView;
    this.topbarShadow = topbarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopShadowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopShadowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_shadow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopShadowViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens because the shadow view is the root itself, so both fields point at the
    // same object and `bind` fails only on null.
    View topbarShadow = rootView;

    return new TopShadowViewBinding(rootView, topbarShadow);
  }
}

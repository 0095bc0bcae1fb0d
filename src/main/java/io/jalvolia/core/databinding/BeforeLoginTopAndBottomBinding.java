/*
 * Binds a layout that has no referenced children. inflate adds its views directly into parent, so
 * the binding's root is parent itself rather than a newly created view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

public final class BeforeLoginTopAndBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BeforeLoginTopAndBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BeforeLoginTopAndBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it on inflation and becomes the root. A
    // null raises NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.before_login_top_and_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static BeforeLoginTopAndBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BeforeLoginTopAndBottomBinding(rootView);
  }
}

/*
 * Holds the view-binding handle for item_loading, whose root view is itself the SpinKitView, so
 * the handle carries no child references beyond that root.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import io.jalvolia.core.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final SpinKitView rootView;

  private ItemLoadingBinding(@NonNull SpinKitView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public SpinKitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named "rootView". The cast below throws
    // ClassCastException if the view is not a SpinKitView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadingBinding((SpinKitView) rootView);
  }
}

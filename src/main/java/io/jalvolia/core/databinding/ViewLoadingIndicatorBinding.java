/*
 * Wraps the loading indicator layout, whose root is a SpinKitView with no child views bound; both
 * inflate overloads end in bind.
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

public final class ViewLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final SpinKitView rootView;

  private ViewLoadingIndicatorBinding(@NonNull SpinKitView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public SpinKitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view passed in is not a SpinKitView.
    return new ViewLoadingIndicatorBinding((SpinKitView) rootView);
  }
}

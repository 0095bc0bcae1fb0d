/*
 * Binds R.layout.multi_select_counter_view, keeping its root ConstraintLayout plus a CounterView
 * and a MaterialTextView found inside it. inflate creates the tree and defers to bind, which
 * builds the holder only when both views exist.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.CounterView;

public final class MultiSelectCounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CounterView counter;

  @NonNull
  public final MaterialTextView tvTitle;

  private MultiSelectCounterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CounterView counter, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.counter = counter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectCounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the new root. When attachToParent is true
    // the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_select_counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectCounterViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing counter is reported even if tvTitle is also absent, because the first break wins
    // and id still holds R.id.counter.
    missingId: {
      id = R.id.counter;
      CounterView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MultiSelectCounterViewBinding((ConstraintLayout) rootView, counter, tvTitle);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the large_regular_view layout by inflating it straight into a required parent and treating
 * that parent as the root, then finding the tvValue text view beneath it.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class LargeRegularViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView tvValue;

  private LargeRegularViewBinding(@NonNull View rootView, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeRegularViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this form of inflate attaches the layout to parent. The binding's root
    // is therefore the parent itself, not a new view.
    inflater.inflate(R.layout.large_regular_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LargeRegularViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvValue;
      // If no tvValue exists under rootView, the code below throws a NullPointerException that
      // names the id.
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LargeRegularViewBinding(rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

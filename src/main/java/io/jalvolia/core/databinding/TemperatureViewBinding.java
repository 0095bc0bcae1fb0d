/*
 * Binds the temperature layout, whose views are inflated straight into a parent the caller
 * supplies, so the parent itself becomes the binding's root. `bind` then requires a text view and
 * an image view among the parent's descendants. It throws a `NullPointerException` naming the
 * first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class TemperatureViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView txtValue;

  @NonNull
  public final AppCompatImageView weatherIcon;

  private TemperatureViewBinding(@NonNull View rootView, @NonNull MaterialTextView txtValue,
      @NonNull AppCompatImageView weatherIcon) {
    this.rootView = rootView;
    this.txtValue = txtValue;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check makes a null `parent` fail here
    // with a clear message instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, `inflate` adds the layout's views to `parent` and
    // returns `parent`, which is why `parent` is bound.
    inflater.inflate(R.layout.temperature_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TemperatureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtValue;
      MaterialTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      return new TemperatureViewBinding(rootView, txtValue, weatherIcon);
    }
    // Reached only by a break, with `id` holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

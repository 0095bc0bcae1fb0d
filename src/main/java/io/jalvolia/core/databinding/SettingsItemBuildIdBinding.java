/*
 * Wraps the settings_item_build_id layout, a LinearLayout root with one required TextView,
 * debugIndicator. Both inflate overloads delegate to bind, so a layout that lacks that view fails
 * the same way however the binding is made.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class SettingsItemBuildIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugIndicator;

  private SettingsItemBuildIdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView debugIndicator) {
    this.rootView = rootView;
    this.debugIndicator = debugIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBuildIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBuildIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent afterwards only
    // when it is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.settings_item_build_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBuildIdBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means debugIndicator was missing, and the
    // exception below reports its resource name.
    missingId: {
      id = R.id.debugIndicator;
      TextView debugIndicator = ViewBindings.findChildViewById(rootView, id);
      if (debugIndicator == null) {
        break missingId;
      }

      return new SettingsItemBuildIdBinding((LinearLayout) rootView, debugIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

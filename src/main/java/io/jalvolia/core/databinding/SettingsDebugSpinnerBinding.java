/*
 * Gives typed access to the views of the settings_debug_spinner layout: a RelativeLayout root with
 * a header text, a key text and a Spinner. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds the three children in order and either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class SettingsDebugSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView featureHeader;

  @NonNull
  public final TextView featureKeyText;

  @NonNull
  public final Spinner featureSpinner;

  private SettingsDebugSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView featureHeader, @NonNull TextView featureKeyText,
      @NonNull Spinner featureSpinner) {
    this.rootView = rootView;
    this.featureHeader = featureHeader;
    this.featureKeyText = featureKeyText;
    this.featureSpinner = featureSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDebugSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDebugSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when the flag is true. The parent still supplies
    // layout parameters. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings_debug_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDebugSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The snake_case ids feature_header, feature_key_text and feature_spinner map to the camelCase
    // fields. If feature_key_text is missing, id is left at it, and the exception names that
    // resource.
    missingId: {
      id = R.id.feature_header;
      TextView featureHeader = ViewBindings.findChildViewById(rootView, id);
      if (featureHeader == null) {
        break missingId;
      }

      id = R.id.feature_key_text;
      TextView featureKeyText = ViewBindings.findChildViewById(rootView, id);
      if (featureKeyText == null) {
        break missingId;
      }

      id = R.id.feature_spinner;
      Spinner featureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (featureSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new SettingsDebugSpinnerBinding((RelativeLayout) rootView, featureHeader,
          featureKeyText, featureSpinner);
    }
    // Reached only through a break; the stored id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

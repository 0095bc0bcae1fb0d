/*
 * Wraps the EV battery layout, exposing a progress bar and two text views as typed fields over a
 * ConstraintLayout root. Inflate builds the tree detached from any parent, adds it only when
 * asked, and then calls bind. Bind resolves the three children in a fixed order and returns a
 * binding only when all of them are found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class EvBatteryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final MaterialTextView txtBatteryLevel;

  @NonNull
  public final MaterialTextView txtUpdatedTime;

  private EvBatteryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar2, @NonNull MaterialTextView txtBatteryLevel,
      @NonNull MaterialTextView txtUpdatedTime) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.txtBatteryLevel = txtBatteryLevel;
    this.txtUpdatedTime = txtUpdatedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvBatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout's root and not the
    // parent; the optional addView call below then does the attaching.
    View root = inflater.inflate(R.layout.ev_battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvBatteryViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned just before each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.progressBar2;
      // The generic return type is cast at the assignment, so a view with this ID but of another
      // class fails with ClassCastException rather than returning null.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.txtBatteryLevel;
      MaterialTextView txtBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryLevel == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      MaterialTextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of any other
      // type throws here.
      return new EvBatteryViewBinding((ConstraintLayout) rootView, progressBar2, txtBatteryLevel,
          txtUpdatedTime);
    }
    // Example: if progressBar2 is found but txtBatteryLevel is not, id was last set to
    // R.id.txtBatteryLevel, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

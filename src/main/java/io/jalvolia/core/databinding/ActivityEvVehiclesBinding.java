/*
 * Binds the three views of the EV vehicle list screen, a progress bar, a list and an error text,
 * under a RelativeLayout root. Inflate creates the view tree and bind checks each required id in
 * turn, returning the binding only when all three exist and otherwise throwing with the name of
 * the first absent id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityEvVehiclesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingVendors;

  @NonNull
  public final ListView lstVendors;

  @NonNull
  public final MaterialTextView txtError;

  private ActivityEvVehiclesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingVendors, @NonNull ListView lstVendors,
      @NonNull MaterialTextView txtError) {
    this.rootView = rootView;
    this.loadingVendors = loadingVendors;
    this.lstVendors = lstVendors;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding to the parent only on request, keeps the returned
    // root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_ev_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvVehiclesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field loadingVendors is filled from the view whose id is R.id.loading_vendors, so
      // renaming that id in the layout changes what this lookup needs.
      id = R.id.loading_vendors;
      ProgressBar loadingVendors = ViewBindings.findChildViewById(rootView, id);
      if (loadingVendors == null) {
        break missingId;
      }

      id = R.id.lstVendors;
      ListView lstVendors = ViewBindings.findChildViewById(rootView, id);
      if (lstVendors == null) {
        break missingId;
      }

      id = R.id.txtError;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded; the root must be a RelativeLayout for
      // the cast to pass.
      return new ActivityEvVehiclesBinding((RelativeLayout) rootView, loadingVendors, lstVendors,
          txtError);
    }
    // The id left over from the failed step is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for activity_annual_estimate: a LinearLayoutCompat root that holds one
 * RecyclerView. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then bind looks up the RecyclerView by id. If that view is missing, bind throws a
 * NullPointerException naming the missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityAnnualEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvHomeProfile;

  private ActivityAnnualEstimateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvHomeProfile) {
    this.rootView = rootView;
    this.rvHomeProfile = rvHomeProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root, which bind needs,
    // and not the parent; attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_annual_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualEstimateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the resource that was
    // missing.
    missingId: {
      id = R.id.rvHomeProfile;
      RecyclerView rvHomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeProfile == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayoutCompat root; any other view type
      // throws a ClassCastException.
      return new ActivityAnnualEstimateBinding((LinearLayoutCompat) rootView, rvHomeProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

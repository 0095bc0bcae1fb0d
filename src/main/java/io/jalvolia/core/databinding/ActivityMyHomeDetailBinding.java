/*
 * Wraps the layout inflated from activity_my_home_detail and exposes its single RecyclerView,
 * rvHomeDetail, next to the LinearLayoutCompat root. Both inflate overloads end in bind. bind
 * looks the RecyclerView up under the root and builds the holder, or throws naming the id it could
 * not find.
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

public final class ActivityMyHomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvHomeDetail;

  private ActivityMyHomeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvHomeDetail) {
    this.rootView = rootView;
    this.rvHomeDetail = rvHomeDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, so bind gets the right view. Attaching is then done by hand, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the missing
    // view for the exception below.
    missingId: {
      id = R.id.rvHomeDetail;
      RecyclerView rvHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of another type fails here with
      // ClassCastException.
      return new ActivityMyHomeDetailBinding((LinearLayoutCompat) rootView, rvHomeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_personal_detail layout. inflate builds the tree and passes
 * its root to bind, which requires the llData child and wraps the root LinearLayout and that child
 * together. If the child is absent, bind throws instead of returning a partly filled holder.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  private ActivityPersonalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llData) {
    this.rootView = rootView;
    this.llData = llData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the bare root;
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other view type fails with
      // ClassCastException.
      return new ActivityPersonalDetailBinding((LinearLayout) rootView, llData);
    }
    // The exception reports the resource name of the id that failed, here llData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

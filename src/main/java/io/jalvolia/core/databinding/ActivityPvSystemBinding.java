/*
 * Gives typed access to the activity_pv_system layout. inflate builds the tree and passes its root
 * to bind, which requires the llData child and wraps the root LinearLayoutCompat and that child
 * together. If the child is absent, bind throws instead of returning a partly filled holder.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityPvSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llData;

  private ActivityPvSystemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llData) {
    this.rootView = rootView;
    this.llData = llData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the bare root;
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pv_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // Both the root and llData are LinearLayoutCompat here; a root of another type fails at this
      // cast with ClassCastException.
      return new ActivityPvSystemBinding((LinearLayoutCompat) rootView, llData);
    }
    // The exception reports the resource name of the id that failed, here llData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

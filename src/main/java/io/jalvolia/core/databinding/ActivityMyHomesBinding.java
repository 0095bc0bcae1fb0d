/*
 * Holds the views of activity_my_homes: a RecyclerView, rvMyHomes, and the included top bar,
 * exposed as its own TopbarBinding. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the children in field order and constructs the holder; the first child not
 * found ends the lookup with a NullPointerException carrying its resource name.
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

public final class ActivityMyHomesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvMyHomes;

  @NonNull
  public final TopbarBinding toolbar;

  private ActivityMyHomesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvMyHomes, @NonNull TopbarBinding toolbar) {
    this.rootView = rootView;
    this.rvMyHomes = rvMyHomes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the view happens below, after inflation,
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_my_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMyHomes;
      RecyclerView rvMyHomes = ViewBindings.findChildViewById(rootView, id);
      if (rvMyHomes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id marks an included layout, so the found view is wrapped by
      // TopbarBinding.bind and the nested binding, not the raw view, is stored.
      TopbarBinding binding_toolbar = TopbarBinding.bind(toolbar);

      return new ActivityMyHomesBinding((LinearLayoutCompat) rootView, rvMyHomes, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

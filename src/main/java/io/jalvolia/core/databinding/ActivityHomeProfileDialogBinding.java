/*
 * Holds typed references to the views of the activity_home_profile_dialog layout: a LinearLayout
 * root with a FrameLayout fragment container, an included top bar and a toolbar row. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * creates the binding only when all three are found. Otherwise it throws, naming the first id that
 * was missing. getRoot returns the root view so it can be set as a content view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityHomeProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TopbarHomeProfileBinding topbar;

  @NonNull
  public final LinearLayout toolbarTopbar;

  private ActivityHomeProfileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment,
      @NonNull TopbarHomeProfileBinding topbar,
      @NonNull LinearLayout toolbarTopbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.topbar = topbar;
    this.toolbarTopbar = toolbarTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it. Attaching is done by hand below, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_home_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProfileDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves id holding the
    // first view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbarView = ViewBindings.findChildViewById(rootView, id);
      if (topbarView == null) {
        break missingId;
      }
      // The included top bar gets its own binding as soon as its root is found, before the
      // toolbarTopbar lookup runs.
      TopbarHomeProfileBinding topbar = TopbarHomeProfileBinding.bind(topbarView);

      id = R.id.toolbarTopbar;
      LinearLayout toolbarTopbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityHomeProfileDialogBinding((LinearLayout) rootView, fragment, topbar, toolbarTopbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_notifications to typed fields under a ConstraintLayout root: a horizontal scroll,
 * the category RadioGroup, the notifications RecyclerView, the included top bar as a
 * TopbarBinding, and a MaterialTextView named tvNoData. Both inflate overloads route the inflated
 * root into bind. bind searches the five children in declaration order and stops at the first
 * absent one, throwing a NullPointerException that names its resource; otherwise it builds the
 * holder, whose fields are all final.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RadioGroup rgCategory;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TopbarBinding toolbarTopbar;

  @NonNull
  public final MaterialTextView tvNoData;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull RadioGroup rgCategory,
      @NonNull RecyclerView rvNotifications, @NonNull TopbarBinding toolbarTopbar,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.rgCategory = rgCategory;
    this.rvNotifications = rvNotifications;
    this.toolbarTopbar = toolbarTopbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; when attachToParent
    // is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before looking, so a break lands at the throw with id still naming the
    // missing view. For example, if rgCategory is absent, the message names rgCategory and the
    // later children are never searched.
    missingId: {
      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.rgCategory;
      RadioGroup rgCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.toolbarTopbar;
      View toolbarTopbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopbar == null) {
        break missingId;
      }
      // The top bar is an included layout, so the nested binding rather than the raw view is kept.
      TopbarBinding binding_toolbarTopbar = TopbarBinding.bind(toolbarTopbar);

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, horizontalScroll,
          rgCategory, rvNotifications, binding_toolbarTopbar, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

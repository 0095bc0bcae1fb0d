/*
 * Holds typed references to the views of activity_home_profile_setup: an included top bar, bound
 * through TopbarHomeProfileSetupBinding, and a ViewPager2, under a LinearLayout root. The inflate
 * overloads build the view tree and pass it to bind. bind finds both children by id and throws,
 * naming the first one missing. Beyond these final view references the class keeps no state.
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
import androidx.viewpager2.widget.ViewPager2;

import io.jalvolia.core.R;

/**
 * View binding for activity_home_profile_setup: the wizard's top bar (an included layout) and its question pager.
 */
public final class ActivityHomeProfileSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopbarHomeProfileSetupBinding topbar;

  @NonNull
  public final ViewPager2 vpHomeProfile;

  private ActivityHomeProfileSetupBinding(@NonNull LinearLayout rootView,
      @NonNull TopbarHomeProfileSetupBinding topbar,
      @NonNull ViewPager2 vpHomeProfile) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.vpHomeProfile = vpHomeProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProfileSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar is bound before the pager lookup. If the pager is missing, this binding is
      // dropped and the method throws.
      TopbarHomeProfileSetupBinding binding_topbar = TopbarHomeProfileSetupBinding.bind(topbar);

      id = R.id.vpHomeProfile;
      ViewPager2 vpHomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeProfile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeProfileSetupBinding((LinearLayout) rootView, binding_topbar, vpHomeProfile);
    }
    // getResourceName gives the id's readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

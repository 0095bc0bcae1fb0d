/*
 * Holds typed references to the root RelativeLayout, the included budget header binding and the
 * ViewPager2 of the activity_budget_view_pager layout. inflate builds the view tree and hands it
 * to bind, which looks up each required child by id. bind then builds the binding, or fails with
 * the missing view's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.jalvolia.core.R;

public final class ActivityBudgetViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BudgetHeaderBinding header;

  @NonNull
  public final ViewPager2 vpBudget;

  private ActivityBudgetViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull BudgetHeaderBinding header, @NonNull ViewPager2 vpBudget) {
    this.rootView = rootView;
    this.header = header;
    this.vpBudget = vpBudget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout params are not taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_budget_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetViewPagerBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound as a BudgetHeaderBinding of its own, which can fail with its own
      // missing-view error.
      BudgetHeaderBinding headerBinding = BudgetHeaderBinding.bind(header);

      id = R.id.vpBudget;
      ViewPager2 vpBudget = ViewBindings.findChildViewById(rootView, id);
      if (vpBudget == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityBudgetViewPagerBinding((RelativeLayout) rootView, headerBinding, vpBudget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_insights_consumption layout in typed references: a NestedScrollView root, one
 * RecyclerView, and two nested bindings for sub-layouts. Both inflate overloads end in bind. bind
 * resolves every child by id once and throws a NullPointerException naming the first id it cannot
 * find, so the public fields are never null once an instance exists.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class FragmentInsightsConsumptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCommonInsights;

  @NonNull
  public final UsageCardBinding usageCard;

  @NonNull
  public final DailyUsageViewBinding usageCardDaily;

  private FragmentInsightsConsumptionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCommonInsights, @NonNull UsageCardBinding usageCard,
      @NonNull DailyUsageViewBinding usageCardDaily) {
    this.rootView = rootView;
    this.rvCommonInsights = rvCommonInsights;
    this.usageCard = usageCard;
    this.usageCardDaily = usageCardDaily;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout_ attributes
    // take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root from parent's layout params but still
    // returns the layout's own root, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_insights_consumption, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsConsumptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.rvCommonInsights;
      RecyclerView rvCommonInsights = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonInsights == null) {
        break missingId;
      }

      id = R.id.usageCard;
      View usageCard = ViewBindings.findChildViewById(rootView, id);
      if (usageCard == null) {
        break missingId;
      }
      UsageCardBinding binding_usageCard = UsageCardBinding.bind(usageCard);

      id = R.id.usageCardDaily;
      View usageCardDaily = ViewBindings.findChildViewById(rootView, id);
      if (usageCardDaily == null) {
        break missingId;
      }
      DailyUsageViewBinding binding_usageCardDaily = DailyUsageViewBinding.bind(usageCardDaily);

      // The cast expects the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentInsightsConsumptionBinding((NestedScrollView) rootView, rvCommonInsights,
          binding_usageCard, binding_usageCardDaily);
    }
    // This is reached only by break, with id still set to the failed lookup. For example, a
    // missing usageCard produces a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

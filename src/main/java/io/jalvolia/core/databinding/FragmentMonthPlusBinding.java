/*
 * Binds the fragment_month_plus layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, a LinearLayout, a SpinKitView, a RecyclerView, a title text view and one nested
 * subheader binding. The inflate overloads create the view tree and hand it to bind. bind looks up
 * the seven children one after another and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException whose message carries the resource name of the first missing
 * id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.jalvolia.core.R;

public final class FragmentMonthPlusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llData;

  /**
   * loading is a SpinKitView found directly by id, not a nested binding.
   */
  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final RecyclerView rvMonthPlus;

  /**
   * subHeader is the only nested binding here; it is built from the child view that carries
   * R.id.subHeader.
   */
  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentMonthPlusBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout llData,
      @NonNull SpinKitView loading, @NonNull RecyclerView rvMonthPlus,
      @NonNull InsightsSubheaderBinding subHeader, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llData = llData;
    this.loading = loading;
    this.rvMonthPlus = rvMonthPlus;
    this.subHeader = subHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The covariant return type hands back the concrete CoordinatorLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMonthPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach. The root's layout_ attributes are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false keeps the returned view the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_month_plus, parent, false);
    if (attachToParent) {
      // Calling addView on a null parent fails, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthPlusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Seven lookups run in the order abl, collapsing_toolbar_layout, llData, loading, rvMonthPlus,
    // subHeader, tvTitle. The first null breaks out and leaves id at that child.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvMonthPlus;
      RecyclerView rvMonthPlus = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthPlus == null) {
        break missingId;
      }

      id = R.id.subHeader;
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      // The nested binding is created only after its child is confirmed non-null. A later failure
      // on tvTitle still skips construction.
      InsightsSubheaderBinding binding_subHeader = InsightsSubheaderBinding.bind(subHeader);

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CoordinatorLayout and throws ClassCastException if
      // it is not.
      return new FragmentMonthPlusBinding((CoordinatorLayout) rootView, abl,
          collapsingToolbarLayout, llData, loading, rvMonthPlus, binding_subHeader, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing tvTitle is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

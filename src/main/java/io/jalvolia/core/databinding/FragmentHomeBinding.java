/*
 * Wraps the fragment_home layout: inflate builds the view tree and hands its root to bind, which
 * looks up seven required children by ID and keeps them in final fields for direct access. The
 * sync-waiting message is an included layout, so bind passes it to
 * ViewWaitingForDataSyncBinding.bind and keeps the resulting binding instead of the raw view.
 * getRoot returns the CoordinatorLayout root. If a required child is absent, bind stops at the
 * first one and throws, naming that view's resource ID.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.jalvolia.core.R;
import io.jalvolia.core.main_menu.ui.home.HomeCardsLayout;
import io.jalvolia.core.ui_components.WeatherView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  /**
   * Binding of the included sync-waiting layout, not a plain view; its own child views are reached
   * through it.
   */
  @NonNull
  public final ViewWaitingForDataSyncBinding awaitingDataSyncMessage;

  @NonNull
  public final HomeCardsLayout cardsLayout;

  @NonNull
  public final NestedScrollView cardsScrollView;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final WeatherView weatherView;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull ViewWaitingForDataSyncBinding awaitingDataSyncMessage,
      @NonNull HomeCardsLayout cardsLayout, @NonNull NestedScrollView cardsScrollView,
      @NonNull TextView customMessage, @NonNull ImageView ivHome,
      @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.abl = abl;
    this.awaitingDataSyncMessage = awaitingDataSyncMessage;
    this.cardsLayout = cardsLayout;
    this.cardsScrollView = cardsScrollView;
    this.customMessage = customMessage;
    this.ivHome = ivHome;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is held back so inflate
    // returns the layout root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; breaking out of the labelled block leaves id holding
    // the missing view's ID, which the message below reports.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches through the root's children, so the root view itself never
      // matches.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.awaitingDataSyncMessage;
      View awaitingDataSyncMessage = ViewBindings.findChildViewById(rootView, id);
      if (awaitingDataSyncMessage == null) {
        break missingId;
      }
      // This nested bind applies the same checks to the included layout's own children and throws
      // if one of them is missing.
      ViewWaitingForDataSyncBinding awaitingDataSyncMessageBinding = ViewWaitingForDataSyncBinding.bind(awaitingDataSyncMessage);

      id = R.id.cardsLayout;
      HomeCardsLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.cardsScrollView;
      NestedScrollView cardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardsScrollView == null) {
        break missingId;
      }

      id = R.id.custom_message;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; any other root fails this cast with
      // ClassCastException even when every child was found.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, abl,
          awaitingDataSyncMessageBinding, cardsLayout, cardsScrollView, customMessage, ivHome,
          weatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

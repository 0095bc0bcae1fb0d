/*
 * Wraps info_link_cards, whose LinearLayoutCompat root holds one required child container,
 * llInfoCardData; bind looks it up by ID and throws with that ID's name if it is absent.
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

public final class InfoLinkCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Inner container, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llInfoCardData;

  private InfoLinkCardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llInfoCardData) {
    this.rootView = rootView;
    this.llInfoCardData = llInfoCardData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLinkCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLinkCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.info_link_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLinkCardsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports llInfoCardData.
    missingId: {
      id = R.id.llInfoCardData;
      LinearLayoutCompat llInfoCardData = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCardData == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new InfoLinkCardsBinding((LinearLayoutCompat) rootView, llInfoCardData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the energy advisor card layout so callers reach its card and its embedded Compose host as
 * typed fields. Both inflate overloads build the view tree and hand its root to bind, which looks
 * up the child view and either returns a binding or throws with the missing view's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class EnergyAdvisorCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView: the card is the layout's root, so it is taken by casting
   * rather than by a child lookup.
   */
  @NonNull
  public final MaterialCardView advisorCard;

  @NonNull
  public final ComposeView advisorCompose;

  private EnergyAdvisorCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView advisorCard, @NonNull ComposeView advisorCompose) {
    this.rootView = rootView;
    this.advisorCard = advisorCard;
    this.advisorCompose = advisorCompose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyAdvisorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyAdvisorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.energy_advisor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyAdvisorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialCardView advisorCard = (MaterialCardView) rootView;

      id = R.id.advisorCompose;
      // The lookup searches below the root, so the root's own ID would not be found this way,
      // which is why the card itself is cast above.
      ComposeView advisorCompose = ViewBindings.findChildViewById(rootView, id);
      if (advisorCompose == null) {
        break missingId;
      }

      return new EnergyAdvisorCardBinding((MaterialCardView) rootView, advisorCard,
          advisorCompose);
    }
    // Reached only through the break, with id still holding the failed lookup; a missing
    // advisorCompose gives a message ending in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

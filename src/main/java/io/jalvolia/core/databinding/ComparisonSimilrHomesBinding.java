/*
 * Wraps the comparison_similr_homes layout, a MaterialCardView that holds a ComposeView, in an
 * object with typed references to both. inflate builds the tree and passes it to bind. bind takes
 * the card from the root itself and finds the ComposeView by id, throwing if it is absent.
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

@SuppressWarnings("CanBeFinal")
public final class ComparisonSimilrHomesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ComposeView similarHomesCompose;

  private ComparisonSimilrHomesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ComposeView similarHomesCompose) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.similarHomesCompose = similarHomesCompose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonSimilrHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonSimilrHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comparison_similr_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonSimilrHomesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than searched for, because
      // findChildViewById looks only below the root. cardView and rootView therefore refer to the
      // same object. The cast throws ClassCastException for a root of any other type.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.similarHomesCompose;
      ComposeView similarHomesCompose = ViewBindings.findChildViewById(rootView, id);
      if (similarHomesCompose == null) {
        break missingId;
      }

      return new ComparisonSimilrHomesBinding((MaterialCardView) rootView, cardView,
          similarHomesCompose);
    }
    // Reached only when similarHomesCompose is missing, because that is the one lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

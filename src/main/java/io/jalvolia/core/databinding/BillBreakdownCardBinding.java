/*
 * Binds the bill breakdown card: a MaterialCardView root that also serves as advisorCard, with a
 * child ComposeView. inflate creates the card, and bind looks up the ComposeView by id, throwing
 * with its resource name if it is absent.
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

public final class BillBreakdownCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView advisorCard;

  @NonNull
  public final ComposeView billBreakdownCompose;

  private BillBreakdownCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView advisorCard, @NonNull ComposeView billBreakdownCompose) {
    this.rootView = rootView;
    this.advisorCard = advisorCard;
    this.billBreakdownCompose = billBreakdownCompose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillBreakdownCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillBreakdownCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the view, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bill_breakdown_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillBreakdownCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // advisorCard is the root itself, not a child, so it needs no lookup and cannot be missing.
      // getRoot and advisorCard return the same object.
      MaterialCardView advisorCard = (MaterialCardView) rootView;

      id = R.id.billBreakdownCompose;
      ComposeView billBreakdownCompose = ViewBindings.findChildViewById(rootView, id);
      if (billBreakdownCompose == null) {
        break missingId;
      }

      return new BillBreakdownCardBinding((MaterialCardView) rootView, advisorCard,
          billBreakdownCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

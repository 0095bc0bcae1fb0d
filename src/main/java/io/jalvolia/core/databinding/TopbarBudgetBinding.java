/*
 * Binds the budget topbar layout. `inflate` creates it from `R.layout.topbar_budget`, and `bind`
 * resolves four required children under a `ConstraintLayout` root: a cancel icon, its
 * `LinearLayoutCompat` container, an image view named `stub`, and a title. Lookups run in declared
 * order, and the first one that returns null aborts binding with a `NullPointerException` carrying
 * the resource name of that id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class TopbarBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayoutCompat llCancel;

  /**
   * Typed as `AppCompatImageView`, so the view with this id must be that class or a subclass; the
   * binding does nothing else with it.
   */
  @NonNull
  public final AppCompatImageView stub;

  @NonNull
  public final MaterialTextView tvTitle;

  private TopbarBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayoutCompat llCancel,
      @NonNull AppCompatImageView stub, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llCancel = llCancel;
    this.stub = stub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching depends on
    // `attachToParent` below, which then requires `parent` to be non-null.
    View root = inflater.inflate(R.layout.topbar_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBudgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if only `tvTitle` is missing, `ivCancel`, `llCancel` and `stub` resolve, `id`
      // ends as `R.id.tvTitle`, and that name appears in the exception.
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayoutCompat llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.stub;
      AppCompatImageView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new TopbarBudgetBinding((ConstraintLayout) rootView, ivCancel, llCancel, stub,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

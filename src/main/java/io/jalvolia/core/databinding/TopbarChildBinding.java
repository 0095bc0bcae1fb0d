/*
 * Binds the child topbar layout, a `LinearLayout` root holding a title `TextView` and an up
 * `ImageView`, typed as plain framework widgets rather than Material or AppCompat ones. `inflate`
 * creates the tree from `R.layout.topbar_child`. `bind` checks both children in order and throws a
 * `NullPointerException` with the resource name of the first one absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class TopbarChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any `TextView` subclass at this id satisfies the field type.
   */
  @NonNull
  public final TextView topbarTitle;

  @NonNull
  public final ImageView upButton;

  private TopbarChildBinding(@NonNull LinearLayout rootView, @NonNull TextView topbarTitle,
      @NonNull ImageView upButton) {
    this.rootView = rootView;
    this.topbarTitle = topbarTitle;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so `bind` gets the layout root; a true `attachToParent` then requires a
    // non-null `parent`, since `addView` is called on it.
    View root = inflater.inflate(R.layout.topbar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.topbarTitle;
      TextView topbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topbarTitle == null) {
        break missingId;
      }

      id = R.id.upButton;
      ImageView upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      // The root must be a `LinearLayout` or a subclass; otherwise the cast throws
      // `ClassCastException` after both lookups have passed.
      return new TopbarChildBinding((LinearLayout) rootView, topbarTitle, upButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

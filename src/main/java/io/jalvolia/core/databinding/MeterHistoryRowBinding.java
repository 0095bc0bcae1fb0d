/*
 * Binds R.layout.meter_history_row by finding five descendants of its root ConstraintLayout and
 * keeping them as public final fields next to the private root. Callers either use inflate, which
 * inflates and then binds, or call bind on a view they already hold; getRoot returns that same
 * root.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class MeterHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialTextView tvIcon;

  @NonNull
  public final MaterialTextView tvRead;

  private MeterHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llIcon,
      @NonNull TextView status, @NonNull MaterialTextView tvIcon,
      @NonNull MaterialTextView tvRead) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.status = status;
    this.tvIcon = tvIcon;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static MeterHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added by
    // addView instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.meter_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivIcon, llIcon, status, tvIcon, tvRead, and id is updated before
    // each one. For example, if ivIcon is found but llIcon is not, the break leaves id equal to
    // R.id.llIcon. The remaining three views are never searched, and the message below names
    // llIcon.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayoutCompat llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      MaterialTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvRead;
      MaterialTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      return new MeterHistoryRowBinding((ConstraintLayout) rootView, ivIcon, llIcon, status, tvIcon,
          tvRead);
    }
    // Resolves the numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the notification_outage_item layout: a ConstraintLayout root
 * with a button, an included line layout, and text views for date, heading, location and message.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves each child
 * in a fixed order and either returns a binding whose fields are all non-null or throws on the
 * first view it cannot find. The object is immutable, and its root is returned by getRoot.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class NotificationOutageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final LineBinding lineView;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvMessage;

  private NotificationOutageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotification, @NonNull LineBinding lineView,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.lineView = lineView;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOutageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no container and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOutageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so its layout parameters apply to the root; attaching is done
    // separately below. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_outage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOutageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported: if both btnNotification and tvLocation are
    // missing, id is still R.id.btnNotification when the block exits, because the first failed
    // check breaks out at once.
    missingId: {
      id = R.id.btnNotification;
      MaterialButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Found as a plain View and then wrapped by LineBinding.bind, which resolves the included
      // layout's own children.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      LineBinding binding_lineView = LineBinding.bind(lineView);

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NotificationOutageItemBinding((ConstraintLayout) rootView, btnNotification,
          binding_lineView, tvDate, tvHeading, tvLocation, tvMessage);
    }
    // Reached only through a break, so id holds the resource that was not found; getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the notifications-disabled card: a MaterialCardView root holding body and
 * title texts and an openSettings button. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then hand the root to bind. bind looks up the three children and
 * throws as soon as one is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ViewNotificationsDisabledBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialButton openSettings;

  @NonNull
  public final MaterialTextView title;

  private ViewNotificationsDisabledBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView body, @NonNull MaterialButton openSettings,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.openSettings = openSettings;
    this.title = title;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationsDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the parent's layout
    // parameters without adding the view yet.
    View root = inflater.inflate(R.layout.view_notifications_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationsDisabledBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when a lookup fails the error names that view.
    int id;
    // Each break skips the return and falls through to the throw below. Example: if openSettings
    // is absent, body is found, id is R.id.openSettings, and the message ends with that resource
    // name.
    missingId: {
      id = R.id.body;
      MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.openSettings;
      MaterialButton openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast needs the root to be a
      // MaterialCardView.
      return new ViewNotificationsDisabledBinding((MaterialCardView) rootView, body, openSettings,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps direct references to the five text views of the dialog_read_item layout so callers need no
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each child by id in a fixed order and constructs the holder. bind also accepts a tree inflated
 * elsewhere, as long as its root is a LinearLayoutCompat. All fields are final and are set only in
 * the constructor.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogReadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvErrorCode;

  @NonNull
  public final MaterialTextView tvErrorCodeTitle;

  @NonNull
  public final MaterialTextView tvRead;

  @NonNull
  public final MaterialTextView tvRegisterType;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view is
   * non-null.
   */
  private DialogReadItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvErrorCode,
      @NonNull MaterialTextView tvErrorCodeTitle, @NonNull MaterialTextView tvRead,
      @NonNull MaterialTextView tvRegisterType) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorCodeTitle = tvErrorCodeTitle;
    this.tvRead = tvRead;
    this.tvRegisterType = tvRegisterType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout attributes and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The inflater still uses parent to build the root's layout
    // params, and attaching is left to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's id. Only the first missing view in
    // this order is reported, and reaching the return means all five were found.
    missingId: {
      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      MaterialTextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvErrorCodeTitle;
      MaterialTextView tvErrorCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRead;
      MaterialTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvRegisterType;
      MaterialTextView tvRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterType == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogReadItemBinding((LinearLayoutCompat) rootView, tvDescription, tvErrorCode,
          tvErrorCodeTitle, tvRead, tvRegisterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

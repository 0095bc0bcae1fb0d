/*
 * Holds direct references to the six child views of the header_top_up_fuel layout, whose root is a
 * LinearLayout: one image view, four text views and a button. inflate builds the layout and passes
 * its root to bind. bind finds each child once and throws if any is absent; after that the fields
 * stay fixed for the life of the binding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class HeaderTopUpFuelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fuelIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView myPaymentsBody;

  @NonNull
  public final TextView myPaymentsHeader;

  @NonNull
  public final Button topUpButton;

  @NonNull
  public final TextView total;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private HeaderTopUpFuelBinding(@NonNull LinearLayout rootView, @NonNull ImageView fuelIcon,
      @NonNull TextView message, @NonNull TextView myPaymentsBody,
      @NonNull TextView myPaymentsHeader, @NonNull Button topUpButton, @NonNull TextView total) {
    this.rootView = rootView;
    this.fuelIcon = fuelIcon;
    this.message = message;
    this.myPaymentsBody = myPaymentsBody;
    this.myPaymentsHeader = myPaymentsHeader;
    this.topUpButton = topUpButton;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopUpFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopUpFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the LinearLayout itself is returned and parent only supplies
    // layout params. addView attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_top_up_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopUpFuelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id naming
    // the missing view. The first absent child in this order is the one reported.
    missingId: {
      id = R.id.fuelIcon;
      ImageView fuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.myPaymentsBody;
      TextView myPaymentsBody = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsBody == null) {
        break missingId;
      }

      id = R.id.myPaymentsHeader;
      TextView myPaymentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentsHeader == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      Button topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, and
      // it runs only after all six children are found.
      return new HeaderTopUpFuelBinding((LinearLayout) rootView, fuelIcon, message, myPaymentsBody,
          myPaymentsHeader, topUpButton, total);
    }
    // Converts the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

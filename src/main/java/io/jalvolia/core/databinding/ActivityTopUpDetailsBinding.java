/*
 * Binds the top-up details layout: a LinearLayout root with nine TextViews that pair amount, date,
 * payment reference and top-up code values with their labels, plus a message view. inflate creates
 * the view tree and hands it to bind, which resolves every child by id into the final fields. The
 * binding holds no other state, so it is built once per inflated tree and only read afterwards.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityTopUpDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView paymentReference;

  @NonNull
  public final TextView paymentReferenceLabel;

  @NonNull
  public final TextView topUpCode;

  @NonNull
  public final TextView topUpCodeLabel;

  private ActivityTopUpDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull TextView date, @NonNull TextView dateLabel,
      @NonNull TextView message, @NonNull TextView paymentReference,
      @NonNull TextView paymentReferenceLabel, @NonNull TextView topUpCode,
      @NonNull TextView topUpCodeLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.date = date;
    this.dateLabel = dateLabel;
    this.message = message;
    this.paymentReference = paymentReference;
    this.paymentReferenceLabel = paymentReferenceLabel;
    this.topUpCode = topUpCode;
    this.topUpCodeLabel = topUpCodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the view, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_up_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. Because id is reassigned before
    // each lookup, the break leaves it on that view: a layout missing both date and message
    // reports only date.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.paymentReference;
      TextView paymentReference = ViewBindings.findChildViewById(rootView, id);
      if (paymentReference == null) {
        break missingId;
      }

      id = R.id.paymentReferenceLabel;
      TextView paymentReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceLabel == null) {
        break missingId;
      }

      id = R.id.topUpCode;
      TextView topUpCode = ViewBindings.findChildViewById(rootView, id);
      if (topUpCode == null) {
        break missingId;
      }

      id = R.id.topUpCodeLabel;
      TextView topUpCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (topUpCodeLabel == null) {
        break missingId;
      }

      // The cast expects the root passed in to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all nine children were found.
      return new ActivityTopUpDetailsBinding((LinearLayout) rootView, amount, amountLabel, date,
          dateLabel, message, paymentReference, paymentReferenceLabel, topUpCode, topUpCodeLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

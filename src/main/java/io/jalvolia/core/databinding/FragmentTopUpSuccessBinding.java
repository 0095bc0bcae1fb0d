/*
 * Exposes the ten views of the fragment_top_up_success layout under a ScrollView root: a title and
 * message, a done button, a balance notice, and three value fields, each paired with a label
 * TextView. bind checks the children in alphabetical field order and stops at the first absent
 * one, naming it in a NullPointerException. inflate only creates the tree and forwards it to bind.
 * Instances are immutable holders of these references.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class FragmentTopUpSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView balanceUpdateNotice;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView message;

  /**
   * Value and label are separate fields, so each can be filled, shown or hidden on its own. The
   * layout must contain both ids for bind to succeed.
   */
  @NonNull
  public final TextView paymentCardEnding;

  @NonNull
  public final TextView paymentCardEndingLabel;

  @NonNull
  public final TextView paymentReference;

  @NonNull
  public final TextView paymentReferenceLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topUpCode;

  @NonNull
  public final TextView topUpCodeLabel;

  private FragmentTopUpSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView balanceUpdateNotice, @NonNull Button done, @NonNull TextView message,
      @NonNull TextView paymentCardEnding, @NonNull TextView paymentCardEndingLabel,
      @NonNull TextView paymentReference, @NonNull TextView paymentReferenceLabel,
      @NonNull TextView title, @NonNull TextView topUpCode, @NonNull TextView topUpCodeLabel) {
    this.rootView = rootView;
    this.balanceUpdateNotice = balanceUpdateNotice;
    this.done = done;
    this.message = message;
    this.paymentCardEnding = paymentCardEnding;
    this.paymentCardEndingLabel = paymentCardEndingLabel;
    this.paymentReference = paymentReference;
    this.paymentReferenceLabel = paymentReferenceLabel;
    this.title = title;
    this.topUpCode = topUpCode;
    this.topUpCodeLabel = topUpCodeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes in XML are not applied. A container falls back to its own defaults when the root
    // is later added to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params during inflation. The view is attached only
    // afterwards, and only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_top_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.balanceUpdateNotice;
      // Each failed lookup leaves id pointing at that view. For example, if only topUpCodeLabel is
      // missing, the nine earlier lookups succeed and the message names topUpCodeLabel.
      TextView balanceUpdateNotice = ViewBindings.findChildViewById(rootView, id);
      if (balanceUpdateNotice == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.paymentCardEnding;
      TextView paymentCardEnding = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardEnding == null) {
        break missingId;
      }

      id = R.id.paymentCardEndingLabel;
      TextView paymentCardEndingLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardEndingLabel == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Argument order must match the constructor's parameter order. Every argument is a TextView
      // except done, so swapping two TextViews compiles but binds the wrong views.
      return new FragmentTopUpSuccessBinding((ScrollView) rootView, balanceUpdateNotice, done,
          message, paymentCardEnding, paymentCardEndingLabel, paymentReference,
          paymentReferenceLabel, title, topUpCode, topUpCodeLabel);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no name in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

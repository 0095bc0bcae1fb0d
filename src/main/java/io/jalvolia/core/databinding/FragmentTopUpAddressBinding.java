/*
 * Binds fragment_top_up_address, a ScrollView root holding an AddressInputView, an included
 * loading-indicator layout and a topUp button. inflate builds the tree and calls bind, which finds
 * each child by id in order. The indicator's view is not kept directly; it is wrapped by
 * ViewLoadingIndicatorBinding.bind. The first missing view stops binding with an exception naming
 * its resource.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;
import io.jalvolia.core.payment_cards.AddressInputView;

public final class FragmentTopUpAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AddressInputView addressInput;

  /**
   * Holds the nested binding for the included layout rather than a raw view; it is built from the
   * view found under the progressIndicator id.
   */
  @NonNull
  public final ViewLoadingIndicatorBinding progressIndicator;

  @NonNull
  public final Button topUp;

  private FragmentTopUpAddressBinding(@NonNull ScrollView rootView,
      @NonNull AddressInputView addressInput,
      @NonNull ViewLoadingIndicatorBinding progressIndicator, @NonNull Button topUp) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.progressIndicator = progressIndicator;
    this.topUp = topUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to addView below. parent provides layout params and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_top_up_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure message can name it.
    int id;
    missingId: {
      id = R.id.addressInput;
      AddressInputView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's binding before topUp is looked up.
      ViewLoadingIndicatorBinding binding_progressIndicator = ViewLoadingIndicatorBinding.bind(progressIndicator);

      id = R.id.topUp;
      Button topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      return new FragmentTopUpAddressBinding((ScrollView) rootView, addressInput,
          binding_progressIndicator, topUp);
    }
    // For example, if topUp is missing, id still holds the topUp id and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

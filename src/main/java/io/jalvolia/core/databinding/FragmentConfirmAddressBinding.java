/*
 * Wraps the confirm address screen, a scroll view that holds an address input, an included loading
 * indicator and a save button, and exposes each of them as a field. The inflate methods build the
 * layout and pass it to bind, which looks up each child by id and fails on the first one it cannot
 * find.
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

public final class FragmentConfirmAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AddressInputView addressInput;

  @NonNull
  public final ViewLoadingIndicatorBinding progressBar;

  @NonNull
  public final Button saveCard;

  private FragmentConfirmAddressBinding(@NonNull ScrollView rootView,
      @NonNull AddressInputView addressInput, @NonNull ViewLoadingIndicatorBinding progressBar,
      @NonNull Button saveCard) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.progressBar = progressBar;
    this.saveCard = saveCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view for the error below.
    missingId: {
      id = R.id.addressInput;
      AddressInputView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress bar is an included layout, so its root view is wrapped in its own binding.
      ViewLoadingIndicatorBinding binding_progressBar = ViewLoadingIndicatorBinding.bind(progressBar);

      id = R.id.saveCard;
      Button saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView; any other root type makes this cast throw.
      return new FragmentConfirmAddressBinding((ScrollView) rootView, addressInput,
          binding_progressBar, saveCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

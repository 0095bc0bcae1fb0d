/*
 * Binds the fragment_pay_in_store_barcode layout: a LinearLayout root with an ImageView and a
 * TextView. Both inflate paths end in bind. bind resolves the two children by id and throws a
 * NullPointerException naming whichever is missing first.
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

public final class FragmentPayInStoreBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView message;

  private FragmentPayInStoreBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barcode, @NonNull TextView message) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayInStoreBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and no attach, so the caller must place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayInStoreBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root while still using parent for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_pay_in_store_barcode, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayInStoreBarcodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // barcode is checked before message, so a layout lacking both reports barcode.
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new FragmentPayInStoreBarcodeBinding((LinearLayout) rootView, barcode, message);
    }
    // The id from the failed lookup becomes a resource name such as the one for message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

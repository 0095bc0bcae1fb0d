/*
 * Holds the security code input, a LinearLayout containing a TextInputEditText and its
 * TextInputLayout. It can be inflated on its own through inflate, or attached to an already
 * inflated view through bind, as ViewPaymentCardInputBinding does.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;

public final class ViewPaymentCardSecurityCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout layout;

  private ViewPaymentCardSecurityCodeInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.editText = editText;
    this.layout = layout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCardSecurityCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentCardSecurityCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root reaches bind. With attachToParent true, a null
    // parent makes addView fail.
    View root = inflater.inflate(R.layout.view_payment_card_security_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCardSecurityCodeInputBinding bind(@NonNull View rootView) {
    // editText is looked up first, then layout; whichever is missing first is the one named in the
    // exception.
    int id;
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Both children have passed their null checks. The cast requires the root itself to be a
      // LinearLayout.
      return new ViewPaymentCardSecurityCodeInputBinding((LinearLayout) rootView, editText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

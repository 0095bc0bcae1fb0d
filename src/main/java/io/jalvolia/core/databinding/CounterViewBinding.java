/*
 * Wraps the counter_view layout, a ConstraintLayout root, in an object exposing three
 * MaterialTextViews: btnDec, btnInc and input. inflate builds the tree and passes it to bind. bind
 * finds each view once by id, in that order, and throws on the first one missing.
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

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("CanBeFinal")
public final class CounterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnDec;

  @NonNull
  public final MaterialTextView btnInc;

  @NonNull
  public final MaterialTextView input;

  private CounterViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnDec,
      @NonNull MaterialTextView btnInc, @NonNull MaterialTextView input) {
    this.rootView = rootView;
    this.btnDec = btnDec;
    this.btnInc = btnInc;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent set layout params while the
    // inflater returns the counter's own root. The manual addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If btnDec and btnInc are found but input is not, id is
    // left at R.id.input and the exception message names that view.
    missingId: {
      id = R.id.btnDec;
      MaterialTextView btnDec = ViewBindings.findChildViewById(rootView, id);
      if (btnDec == null) {
        break missingId;
      }

      id = R.id.btnInc;
      MaterialTextView btnInc = ViewBindings.findChildViewById(rootView, id);
      if (btnInc == null) {
        break missingId;
      }

      id = R.id.input;
      MaterialTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new CounterViewBinding((ConstraintLayout) rootView, btnDec, btnInc, input);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.meter_register_item and gives callers typed access to five descendants of its
 * root ConstraintLayout: a SquareInputField, a TextInputLayout, a TextInputEditText and two
 * MaterialTextViews. The static inflate methods create the views and call bind, which resolves
 * every id before calling the private constructor. A missing view aborts binding with a
 * NullPointerException that names it, so no partly filled instance is ever built.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.SquareInputField;

public final class MeterRegisterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareInputField inputBox;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputStraight;

  @NonNull
  public final MaterialTextView tvInputInfo;

  @NonNull
  public final MaterialTextView tvInputTitle;

  private MeterRegisterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareInputField inputBox, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputEditText inputStraight, @NonNull MaterialTextView tvInputInfo,
      @NonNull MaterialTextView tvInputTitle) {
    this.rootView = rootView;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.inputStraight = inputStraight;
    this.tvInputInfo = tvInputInfo;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterRegisterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterRegisterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is what bind
    // must receive. Attachment, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.meter_register_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterRegisterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the five searches. On any break it identifies the first missing
    // view in the order inputBox, inputLayout, inputStraight, tvInputInfo, tvInputTitle.
    missingId: {
      id = R.id.inputBox;
      SquareInputField inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputStraight;
      TextInputEditText inputStraight = ViewBindings.findChildViewById(rootView, id);
      if (inputStraight == null) {
        break missingId;
      }

      id = R.id.tvInputInfo;
      MaterialTextView tvInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInputInfo == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      MaterialTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new MeterRegisterItemBinding((ConstraintLayout) rootView, inputBox, inputLayout,
          inputStraight, tvInputInfo, tvInputTitle);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

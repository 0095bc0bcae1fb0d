/*
 * Binds the edit_text_slider layout, a LinearLayout holding a SeekBar and two TextInputEditText
 * fields, tvUnit and tvValue. inflate creates the views and bind looks up the three ids in order,
 * then builds an immutable holder. If any id is missing, bind throws a NullPointerException naming
 * the first one not found.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.jalvolia.core.R;

public final class EditTextSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextInputEditText tvUnit;

  @NonNull
  public final TextInputEditText tvValue;

  /**
   * Private; bind passes only views it has already found.
   */
  private EditTextSliderBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextInputEditText tvUnit, @NonNull TextInputEditText tvValue) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent supplies only layout params during inflation; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSliderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The search order is seekBar, tvUnit, tvValue. If tvUnit is missing, the block exits with id
    // naming tvUnit and tvValue is never searched.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextInputEditText tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextInputEditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new EditTextSliderBinding((LinearLayout) rootView, seekBar, tvUnit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

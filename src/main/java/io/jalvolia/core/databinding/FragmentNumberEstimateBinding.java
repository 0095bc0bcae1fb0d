/*
 * Binds the fragment_number_estimate layout to a LinearLayout root and seven plain child views: a
 * save button, a text-input layout and its edit field, a seek bar, and three text views. It has no
 * nested bindings. Inflation and manual binding both go through bind. bind checks each child in
 * declaration order and either returns a fully populated instance or throws a NullPointerException
 * for the first id it cannot resolve.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class FragmentNumberEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout inputNumberLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Despite its prefix, tvSeekBar is typed as an editable TextInputEditText, not a text view; the
   * lookup below casts to that type.
   */
  @NonNull
  public final TextInputEditText tvSeekBar;

  @NonNull
  public final MaterialTextView tvSubDescription;

  @NonNull
  public final MaterialTextView tvValue;

  private FragmentNumberEstimateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputLayout inputNumberLayout,
      @NonNull AppCompatSeekBar seekBar, @NonNull MaterialTextView tvDescription,
      @NonNull TextInputEditText tvSeekBar, @NonNull MaterialTextView tvSubDescription,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputNumberLayout = inputNumberLayout;
    this.seekBar = seekBar;
    this.tvDescription = tvDescription;
    this.tvSeekBar = tvSeekBar;
    this.tvSubDescription = tvSubDescription;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type exposes the LinearLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNumberEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces an unattached root inflated without a parent, so no container layout params
    // apply to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the root receives parent-derived layout params and is
    // returned itself. It is then attached manually if requested.
    View root = inflater.inflate(R.layout.fragment_number_estimate, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberEstimateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Checks run as btnSave, inputNumberLayout, seekBar, tvDescription, tvSeekBar,
    // tvSubDescription, tvValue. If tvSeekBar and tvValue were both absent, the exception would
    // name tvSeekBar.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputNumberLayout;
      TextInputLayout inputNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSeekBar;
      // findChildViewById returns the found view typed to the variable. A view with this id but a
      // different class fails with ClassCastException, not the missing-view error.
      TextInputEditText tvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBar == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      MaterialTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentNumberEstimateBinding((LinearLayout) rootView, btnSave, inputNumberLayout,
          seekBar, tvDescription, tvSeekBar, tvSubDescription, tvValue);
    }
    // This is reached only through break, so id names the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_number_select layout to a RelativeLayout root, a save button, a text-input
 * layout, a seek bar and an editable field. inflate builds the view tree and passes it to bind.
 * bind resolves all four children by id in a fixed order and throws a NullPointerException for the
 * first one absent, so a returned instance always has every field set.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalvolia.core.R;

public final class FragmentNumberSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout inputNumberLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * tvSeekBar is an editable TextInputEditText despite its prefix.
   */
  @NonNull
  public final TextInputEditText tvSeekBar;

  private FragmentNumberSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputLayout inputNumberLayout,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextInputEditText tvSeekBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputNumberLayout = inputNumberLayout;
    this.seekBar = seekBar;
    this.tvSeekBar = tvSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout so callers get the concrete root directly.
    return rootView;
  }

  @NonNull
  public static FragmentNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it has no layout params until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root with parent-derived
    // params, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_number_select, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order is btnSave, inputNumberLayout, seekBar, tvSeekBar. A layout missing both seekBar
    // and tvSeekBar reports seekBar.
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

      id = R.id.tvSeekBar;
      TextInputEditText tvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBar == null) {
        break missingId;
      }

      // This cast is the only check of the root's type; a non-RelativeLayout root throws
      // ClassCastException.
      return new FragmentNumberSelectBinding((RelativeLayout) rootView, btnSave,
          inputNumberLayout, seekBar, tvSeekBar);
    }
    // id still holds the failing lookup's value, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

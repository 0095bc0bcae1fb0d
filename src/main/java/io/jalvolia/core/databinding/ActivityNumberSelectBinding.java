/*
 * Binds activity_number_select to typed fields: a save button, a number input layout, a card, a
 * seek bar, two TextInputEditText fields and an included profile top bar held as
 * TopbarHomeProfileBinding. inflate hands the new root to bind. bind looks the children up one at
 * a time in a fixed order and throws a NullPointerException naming the first missing id. The root
 * view doubles as toolbarTopbar, so getRoot and toolbarTopbar return the same LinearLayoutCompat.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import io.jalvolia.core.R;

public final class ActivityNumberSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout inputNumberLayout;

  @NonNull
  public final MaterialCardView linearLayout4;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat toolbarTopbar;

  @NonNull
  public final TopbarHomeProfileBinding topbar;

  @NonNull
  public final TextInputEditText tvSeekBar;

  @NonNull
  public final TextInputEditText tvUnit;

  private ActivityNumberSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout inputNumberLayout,
      @NonNull MaterialCardView linearLayout4, @NonNull AppCompatSeekBar seekBar,
      @NonNull LinearLayoutCompat toolbarTopbar, @NonNull TopbarHomeProfileBinding topbar,
      @NonNull TextInputEditText tvSeekBar, @NonNull TextInputEditText tvUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputNumberLayout = inputNumberLayout;
    this.linearLayout4 = linearLayout4;
    this.seekBar = seekBar;
    this.toolbarTopbar = toolbarTopbar;
    this.topbar = topbar;
    this.tvSeekBar = tvSeekBar;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it still names the missing view. The
    // order below therefore decides which id is reported when several are absent: with both
    // seekBar and tvUnit missing, seekBar is reported.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputNumberLayout;
      LinearLayout inputNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      MaterialCardView linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root layout itself carries the toolbarTopbar id.
      LinearLayoutCompat toolbarTopbar = (LinearLayoutCompat) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // topbar is an included layout; its own views are bound through
      // TopbarHomeProfileBinding.bind and the nested binding is stored.
      TopbarHomeProfileBinding binding_topbar = TopbarHomeProfileBinding.bind(topbar);

      id = R.id.tvSeekBar;
      TextInputEditText tvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBar == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextInputEditText tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Both this cast and the toolbarTopbar cast require a LinearLayoutCompat root; any other
      // root type throws ClassCastException.
      return new ActivityNumberSelectBinding((LinearLayoutCompat) rootView, btnSave,
          inputNumberLayout, linearLayout4, seekBar, toolbarTopbar, binding_topbar, tvSeekBar,
          tvUnit);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the EV charging levels layout: a save button, two
 * EditTextSliderView controls and three text views under a RelativeLayout root. inflate creates
 * the layout and hands its root to bind. bind looks up each view by id and builds the holder, or
 * throws an exception naming the first id it cannot find. The fields are final and set only in the
 * private constructor, which bind calls only after all six lookups succeed.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;
import io.jalvolia.core.ev.presentation.EditTextSliderView;

public final class ActivityEvChargingLevelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditTextSliderView sliderMax;

  @NonNull
  public final EditTextSliderView sliderSafety;

  @NonNull
  public final TextView txtHeaderMax;

  @NonNull
  public final TextView txtHeaderSafety;

  @NonNull
  public final TextView txtInfo;

  private ActivityEvChargingLevelsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditTextSliderView sliderMax,
      @NonNull EditTextSliderView sliderSafety, @NonNull TextView txtHeaderMax,
      @NonNull TextView txtHeaderSafety, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.sliderMax = sliderMax;
    this.sliderSafety = sliderSafety;
    this.txtHeaderMax = txtHeaderMax;
    this.txtHeaderSafety = txtHeaderSafety;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvChargingLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvChargingLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. attachToParent is handled afterwards by
    // addView, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_ev_charging_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvChargingLevelsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id. For example, if txtHeaderMax is missing, the first three lookups
    // succeed and the exception names txtHeaderMax's resource.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches below rootView for the id and returns null when no view
      // matches.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.sliderMax;
      EditTextSliderView sliderMax = ViewBindings.findChildViewById(rootView, id);
      if (sliderMax == null) {
        break missingId;
      }

      id = R.id.sliderSafety;
      EditTextSliderView sliderSafety = ViewBindings.findChildViewById(rootView, id);
      if (sliderSafety == null) {
        break missingId;
      }

      id = R.id.txtHeaderMax;
      TextView txtHeaderMax = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderMax == null) {
        break missingId;
      }

      id = R.id.txtHeaderSafety;
      TextView txtHeaderSafety = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSafety == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // Reaching this line means all six views were found. The cast relies on the layout's root
      // being a RelativeLayout.
      return new ActivityEvChargingLevelsBinding((RelativeLayout) rootView, btnSave, sliderMax,
          sliderSafety, txtHeaderMax, txtHeaderSafety, txtInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

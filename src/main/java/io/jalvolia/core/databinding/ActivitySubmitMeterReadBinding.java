/*
 * Binds activity_submit_meter_read to typed fields without the data binding runtime. inflate
 * always inflates the layout detached, adds it to the parent on request, and then runs bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all ten are
 * found, otherwise it throws with the first missing id's name. The two spinner views and the top
 * bar become nested bindings through their own bind methods, so callers reach their children
 * through dateSpinner, meterSpinner and topbar. The root must be a LinearLayout.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;

/**
 * View binding for activity_submit_meter_read; both spinners and the top bar are included layouts with their own bindings.
 */
public final class ActivitySubmitMeterReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnViewReads;

  @NonNull
  public final EliqSpinnerBinding dateSpinner;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final EliqSpinnerBinding meterSpinner;

  @NonNull
  public final TopbarInfoBinding topbar;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvMeterId;

  @NonNull
  public final TextView tvMeterName;

  private ActivitySubmitMeterReadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFlash,
      @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnViewReads,
      @NonNull EliqSpinnerBinding dateSpinner,
      @NonNull LinearLayout llRegister,
      @NonNull EliqSpinnerBinding meterSpinner,
      @NonNull TopbarInfoBinding topbar,
      @NonNull TextView tvDateTitle,
      @NonNull TextView tvMeterId,
      @NonNull TextView tvMeterName) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnSubmit = btnSubmit;
    this.btnViewReads = btnViewReads;
    this.dateSpinner = dateSpinner;
    this.llRegister = llRegister;
    this.meterSpinner = meterSpinner;
    this.topbar = topbar;
    this.tvDateTitle = tvDateTitle;
    this.tvMeterId = tvMeterId;
    this.tvMeterName = tvMeterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitMeterReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitMeterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate means bind always receives the layout root, not
    // the parent. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_meter_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitMeterReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of the block, id still holds the missing view. For example, if btnFlash and btnSubmit are
    // found but btnViewReads is not, the block exits at the third step and the message names
    // btnViewReads.
    missingId: {
      id = R.id.btnFlash;
      // findChildViewById returns null when rootView is not a ViewGroup, so a wrong root type is
      // reported as btnFlash missing.
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnViewReads;
      MaterialButton btnViewReads = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReads == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      // Looked up as a plain View, because the included layout's own binding is built from it on
      // the next step.
      View dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }
      // Builds a nested binding over the spinner's subtree, and that binding, not the view, is
      // stored in the field.
      EliqSpinnerBinding binding_dateSpinner = EliqSpinnerBinding.bind(dateSpinner);

      id = R.id.llRegister;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.meterSpinner;
      View meterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (meterSpinner == null) {
        break missingId;
      }
      // The same nested binding type as dateSpinner, built over a separate subtree.
      EliqSpinnerBinding binding_meterSpinner = EliqSpinnerBinding.bind(meterSpinner);

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The top bar likewise becomes its own binding object.
      TopbarInfoBinding binding_topbar = TopbarInfoBinding.bind(topbar);

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMeterId;
      TextView tvMeterId = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterId == null) {
        break missingId;
      }

      id = R.id.tvMeterName;
      TextView tvMeterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A root of another type
      // with all ids present throws ClassCastException, not the missing-view error.
      return new ActivitySubmitMeterReadBinding((LinearLayout) rootView, btnFlash, btnSubmit, btnViewReads, binding_dateSpinner, llRegister, binding_meterSpinner, binding_topbar, tvDateTitle, tvMeterId, tvMeterName);
    }
    // Turns the int id into its resource name for a readable message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a profile card layout whose MaterialCardView root contains an add-profile button, an icon,
 * a heading and description, a top row, a data area and a progress bar. Inflate turns the layout
 * into views and passes the root to bind, which looks up seven ids in a fixed order. The progress
 * bar is another layout, so its view is wrapped in a LayoutProgressBarBinding rather than stored
 * directly. Construction succeeds only when every id is found; otherwise a NullPointerException
 * names the first one missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

/**
 * The private constructor is only called from bind, so a caller can rely on all seven fields being
 * non-null.
 */
public final class ActivityHomeProfileCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddProfile;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout lLayoutTop;

  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeading;

  private ActivityHomeProfileCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddProfile, @NonNull ConstraintLayout dataView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout lLayoutTop,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.dataView = dataView;
    this.icon = icon;
    this.lLayoutTop = lLayoutTop;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the card itself as the value handed to bind; attaching
    // afterwards is optional and done by hand.
    View root = inflater.inflate(R.layout.activity_home_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id, skipping
    // construction and going to the error code.
    missingId: {
      id = R.id.btnAddProfile;
      MaterialButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      id = R.id.dataView;
      ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lLayoutTop;
      LinearLayout lLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Taken as a plain View because it is the root of a separate layout;
      // LayoutProgressBarBinding.bind then does its own checks on that view's children.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Only runs once all seven lookups have succeeded; the cast requires that the root passed in
      // be a MaterialCardView.
      return new ActivityHomeProfileCardBinding((MaterialCardView) rootView, btnAddProfile,
          dataView, icon, lLayoutTop, binding_progressBar, tvDescription, tvHeading);
    }
    // Because checks run in field order, a card with both btnAddProfile and tvHeading missing
    // reports btnAddProfile, the first one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

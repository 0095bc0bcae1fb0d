/*
 * Gives typed access to the views of the home_submit_meter_read_card layout, whose root is a
 * MaterialCardView. inflate creates the view tree and passes its root to bind. bind finds each
 * required child by ID and wraps the loading view in its own LayoutProgressBarBinding before
 * calling the private constructor. Callers reach the progress layout's children through
 * loadingView and can call bind alone on a view that is already inflated.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class HomeSubmitMeterReadCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView btnViewReads;

  @NonNull
  public final ConstraintLayout dataView;

  @NonNull
  public final AppCompatImageView iconInfo;

  @NonNull
  public final LinearLayoutCompat llData;

  /**
   * Holds a binding for the included progress layout rather than a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding loadingView;

  @NonNull
  public final MaterialTextView title;

  private HomeSubmitMeterReadCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnViewReads, @NonNull ConstraintLayout dataView,
      @NonNull AppCompatImageView iconInfo, @NonNull LinearLayoutCompat llData,
      @NonNull LayoutProgressBarBinding loadingView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnViewReads = btnViewReads;
    this.dataView = dataView;
    this.iconInfo = iconInfo;
    this.llData = llData;
    this.loadingView = loadingView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubmitMeterReadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubmitMeterReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and the addView below does the attaching.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_submit_meter_read_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubmitMeterReadCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // only title is missing, the loading view has already been wrapped and id holds R.id.title.
    missingId: {
      id = R.id.btnViewReads;
      MaterialTextView btnViewReads = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReads == null) {
        break missingId;
      }

      id = R.id.dataView;
      ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.iconInfo;
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Found as a plain View, because LayoutProgressBarBinding.bind resolves the included
      // layout's own children from it.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_loadingView = LayoutProgressBarBinding.bind(loadingView);

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView, or it throws ClassCastException.
      return new HomeSubmitMeterReadCardBinding((MaterialCardView) rootView, btnViewReads, dataView,
          iconInfo, llData, binding_loadingView, title);
    }
    // Reached only through a break, so id holds the ID of the view that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

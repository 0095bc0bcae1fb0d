/*
 * Holds typed references to llData and tvDescription in the activity_marketing_preferences layout,
 * whose root is a LinearLayoutCompat. inflate builds the layout and passes the root to bind. bind
 * finds both children by id in that order and throws a NullPointerException naming the first one
 * that is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityMarketingPreferencesBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ActivityMarketingPreferencesBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView, @NonNull LinearLayout llData,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.llData = llData;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; with attachToParent true a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_marketing_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, skipping construction and leaving id set
    // to the missing view's id.
    missingId: {
      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat to match the type getRoot returns; any other root
      // type throws ClassCastException.
      return new ActivityMarketingPreferencesBinding((LinearLayoutCompat) rootView, llData,
          tvDescription);
    }
    // The numeric id is turned into its resource name so the message says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

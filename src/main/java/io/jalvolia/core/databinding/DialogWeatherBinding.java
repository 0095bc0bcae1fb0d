/*
 * Wraps the five views of the dialog_weather layout: four MaterialTextViews and a positive button,
 * under a ConstraintLayout root. Either inflate overload produces the tree and passes it to bind.
 * bind looks up every id in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. A successfully built holder has every field non-null and final.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView conditionMessage;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialTextView providerMessage;

  @NonNull
  public final MaterialTextView temperatureMessage;

  @NonNull
  public final MaterialTextView title;

  /**
   * Called only from bind once every view has been resolved, so no argument is null.
   */
  private DialogWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView conditionMessage, @NonNull MaterialButton positiveButton,
      @NonNull MaterialTextView providerMessage, @NonNull MaterialTextView temperatureMessage,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.conditionMessage = conditionMessage;
    this.positiveButton = positiveButton;
    this.providerMessage = providerMessage;
    this.temperatureMessage = temperatureMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so bind always receives the layout root itself. Attaching
    // happens afterwards, and a null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: with providerMessage absent, conditionMessage and positiveButton are found, then
    // the block breaks with id set to R.id.providerMessage. temperatureMessage and title are not
    // checked.
    missingId: {
      id = R.id.conditionMessage;
      MaterialTextView conditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (conditionMessage == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.providerMessage;
      MaterialTextView providerMessage = ViewBindings.findChildViewById(rootView, id);
      if (providerMessage == null) {
        break missingId;
      }

      id = R.id.temperatureMessage;
      MaterialTextView temperatureMessage = ViewBindings.findChildViewById(rootView, id);
      if (temperatureMessage == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogWeatherBinding((ConstraintLayout) rootView, conditionMessage, positiveButton,
          providerMessage, temperatureMessage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the graph_marker_view_all_values layout: a CardView root
 * and eighteen child views, namely five image views, five linear layouts and eight text views. A
 * caller gets an instance in one of two ways: from inflate, which builds the layout and then
 * passes its root to bind, or by calling bind on a view tree it already has. bind resolves every
 * child once, so later code reads fields instead of repeating view lookups. All references are
 * fixed at construction, and the class keeps no other state.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class GraphMarkerViewAllValuesBinding implements ViewBinding {
  /**
   * Backing field for getRoot, which is how the ViewBinding interface exposes the root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is not a child lookup: bind casts the root to CardView and passes it both here and as
   * rootView, so cardView and getRoot() are the same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView indicatorConsumption;

  @NonNull
  public final AppCompatImageView indicatorForecast;

  @NonNull
  public final AppCompatImageView indicatorPrice;

  @NonNull
  public final AppCompatImageView indicatorProduction;

  @NonNull
  public final AppCompatImageView indicatorTemperature;

  @NonNull
  public final LinearLayout rowConsumption;

  @NonNull
  public final LinearLayout rowForecast;

  @NonNull
  public final LinearLayout rowPrice;

  @NonNull
  public final LinearLayout rowProduction;

  @NonNull
  public final LinearLayout rowTemperature;

  @NonNull
  public final MaterialTextView tvForecast;

  @NonNull
  public final MaterialTextView tvTemperatureForecast;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView valueConsumption;

  @NonNull
  public final MaterialTextView valueForecast;

  @NonNull
  public final MaterialTextView valuePrice;

  @NonNull
  public final MaterialTextView valueProduction;

  @NonNull
  public final MaterialTextView valueTemperature;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private GraphMarkerViewAllValuesBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView indicatorConsumption,
      @NonNull AppCompatImageView indicatorForecast, @NonNull AppCompatImageView indicatorPrice,
      @NonNull AppCompatImageView indicatorProduction,
      @NonNull AppCompatImageView indicatorTemperature, @NonNull LinearLayout rowConsumption,
      @NonNull LinearLayout rowForecast, @NonNull LinearLayout rowPrice,
      @NonNull LinearLayout rowProduction, @NonNull LinearLayout rowTemperature,
      @NonNull MaterialTextView tvForecast, @NonNull MaterialTextView tvTemperatureForecast,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView valueConsumption,
      @NonNull MaterialTextView valueForecast, @NonNull MaterialTextView valuePrice,
      @NonNull MaterialTextView valueProduction, @NonNull MaterialTextView valueTemperature) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.indicatorConsumption = indicatorConsumption;
    this.indicatorForecast = indicatorForecast;
    this.indicatorPrice = indicatorPrice;
    this.indicatorProduction = indicatorProduction;
    this.indicatorTemperature = indicatorTemperature;
    this.rowConsumption = rowConsumption;
    this.rowForecast = rowForecast;
    this.rowPrice = rowPrice;
    this.rowProduction = rowProduction;
    this.rowTemperature = rowTemperature;
    this.tvForecast = tvForecast;
    this.tvTemperatureForecast = tvTemperatureForecast;
    this.tvTitle = tvTitle;
    this.valueConsumption = valueConsumption;
    this.valueForecast = valueForecast;
    this.valuePrice = valuePrice;
    this.valueProduction = valueProduction;
    this.valueTemperature = valueTemperature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphMarkerViewAllValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card gets no parent-generated layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphMarkerViewAllValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the card itself rather
    // than the parent, and parent only supplies layout params. The addView below then does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.graph_marker_view_all_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphMarkerViewAllValuesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the labelled
    // block, id still holds the resource id of the missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView fails with ClassCastException before
      // any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.indicatorConsumption;
      AppCompatImageView indicatorConsumption = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first absent view. For example, if rowPrice
      // and tvTitle were both absent, only rowPrice would be reported.
      if (indicatorConsumption == null) {
        break missingId;
      }

      id = R.id.indicatorForecast;
      AppCompatImageView indicatorForecast = ViewBindings.findChildViewById(rootView, id);
      if (indicatorForecast == null) {
        break missingId;
      }

      id = R.id.indicatorPrice;
      AppCompatImageView indicatorPrice = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPrice == null) {
        break missingId;
      }

      id = R.id.indicatorProduction;
      AppCompatImageView indicatorProduction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProduction == null) {
        break missingId;
      }

      id = R.id.indicatorTemperature;
      AppCompatImageView indicatorTemperature = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTemperature == null) {
        break missingId;
      }

      id = R.id.rowConsumption;
      LinearLayout rowConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rowConsumption == null) {
        break missingId;
      }

      id = R.id.rowForecast;
      LinearLayout rowForecast = ViewBindings.findChildViewById(rootView, id);
      if (rowForecast == null) {
        break missingId;
      }

      id = R.id.rowPrice;
      LinearLayout rowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowPrice == null) {
        break missingId;
      }

      id = R.id.rowProduction;
      LinearLayout rowProduction = ViewBindings.findChildViewById(rootView, id);
      if (rowProduction == null) {
        break missingId;
      }

      id = R.id.rowTemperature;
      LinearLayout rowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rowTemperature == null) {
        break missingId;
      }

      id = R.id.tvForecast;
      MaterialTextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvTemperatureForecast;
      MaterialTextView tvTemperatureForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureForecast == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.valueConsumption;
      MaterialTextView valueConsumption = ViewBindings.findChildViewById(rootView, id);
      if (valueConsumption == null) {
        break missingId;
      }

      id = R.id.valueForecast;
      MaterialTextView valueForecast = ViewBindings.findChildViewById(rootView, id);
      if (valueForecast == null) {
        break missingId;
      }

      id = R.id.valuePrice;
      MaterialTextView valuePrice = ViewBindings.findChildViewById(rootView, id);
      if (valuePrice == null) {
        break missingId;
      }

      id = R.id.valueProduction;
      MaterialTextView valueProduction = ViewBindings.findChildViewById(rootView, id);
      if (valueProduction == null) {
        break missingId;
      }

      id = R.id.valueTemperature;
      MaterialTextView valueTemperature = ViewBindings.findChildViewById(rootView, id);
      if (valueTemperature == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; rootView is passed twice, once as the
      // root and once as cardView.
      return new GraphMarkerViewAllValuesBinding((CardView) rootView, cardView, indicatorConsumption,
          indicatorForecast, indicatorPrice, indicatorProduction, indicatorTemperature,
          rowConsumption, rowForecast, rowPrice, rowProduction, rowTemperature, tvForecast,
          tvTemperatureForecast, tvTitle, valueConsumption, valueForecast, valuePrice,
          valueProduction, valueTemperature);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that no longer contains a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

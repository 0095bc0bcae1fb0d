/*
 * Wraps the comparison_graph layout, whose root is a LinearLayoutCompat, in an object that holds
 * eleven child views. The children are two FrameLayouts, three plain Views and six
 * MaterialTextViews, arranged as title and value pairs for a current period, a previous month and
 * a previous year. inflate builds the tree and passes its root to bind. bind finds every child by
 * id, one after another, and creates the object only when all eleven are present, so each field of
 * a built binding is non-null. The class holds references only; setting texts or sizing the bar
 * views is up to the code that uses it.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("CanBeFinal")
public final class ComparisonGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout llCurrentForecast;

  /**
   * Declared as a plain View, so whatever widget the layout places under this id is accepted
   * without a narrower cast. The same holds for llPreviousMonth and llPreviousYear.
   */
  @NonNull
  public final View llCurrentMonth;

  @NonNull
  public final FrameLayout llPreviousForecast;

  @NonNull
  public final View llPreviousMonth;

  @NonNull
  public final View llPreviousYear;

  @NonNull
  public final MaterialTextView tvCurrentTitle;

  @NonNull
  public final MaterialTextView tvCurrentYearValue;

  @NonNull
  public final MaterialTextView tvPreviousMonthTitle;

  @NonNull
  public final MaterialTextView tvPreviousMonthValue;

  @NonNull
  public final MaterialTextView tvPreviousYearTitle;

  @NonNull
  public final MaterialTextView tvPreviousYearValue;

  /**
   * Receives children that bind has already resolved and null-checked. The constructor is private,
   * so bind is the only way to create an instance.
   */
  private ComparisonGraphBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout llCurrentForecast, @NonNull View llCurrentMonth,
      @NonNull FrameLayout llPreviousForecast, @NonNull View llPreviousMonth,
      @NonNull View llPreviousYear, @NonNull MaterialTextView tvCurrentTitle,
      @NonNull MaterialTextView tvCurrentYearValue,
      @NonNull MaterialTextView tvPreviousMonthTitle,
      @NonNull MaterialTextView tvPreviousMonthValue,
      @NonNull MaterialTextView tvPreviousYearTitle,
      @NonNull MaterialTextView tvPreviousYearValue) {
    this.rootView = rootView;
    this.llCurrentForecast = llCurrentForecast;
    this.llCurrentMonth = llCurrentMonth;
    this.llPreviousForecast = llPreviousForecast;
    this.llPreviousMonth = llPreviousMonth;
    this.llPreviousYear = llPreviousYear;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvCurrentYearValue = tvCurrentYearValue;
    this.tvPreviousMonthTitle = tvPreviousMonthTitle;
    this.tvPreviousMonthValue = tvPreviousMonthValue;
    this.tvPreviousYearTitle = tvPreviousYearTitle;
    this.tvPreviousYearValue = tvPreviousYearValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent provide layout params, and the inflater
    // returns this layout's root rather than the parent. Attaching happens by hand below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comparison_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonGraphBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields. id is reassigned before each one, so if the
    // first five views exist but tvCurrentTitle does not, the break leaves id at
    // R.id.tvCurrentTitle and the later lookups are skipped.
    missingId: {
      id = R.id.llCurrentForecast;
      // findChildViewById searches only below rootView, so a child that happened to share the
      // root's id would not be matched by the root itself.
      FrameLayout llCurrentForecast = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentForecast == null) {
        break missingId;
      }

      id = R.id.llCurrentMonth;
      View llCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentMonth == null) {
        break missingId;
      }

      id = R.id.llPreviousForecast;
      FrameLayout llPreviousForecast = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousForecast == null) {
        break missingId;
      }

      id = R.id.llPreviousMonth;
      View llPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousMonth == null) {
        break missingId;
      }

      id = R.id.llPreviousYear;
      View llPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousYear == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      MaterialTextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearValue;
      MaterialTextView tvCurrentYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearValue == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthTitle;
      MaterialTextView tvPreviousMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthValue;
      MaterialTextView tvPreviousMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthValue == null) {
        break missingId;
      }

      id = R.id.tvPreviousYearTitle;
      MaterialTextView tvPreviousYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYearTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousYearValue;
      MaterialTextView tvPreviousYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYearValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; any other root type makes this throw
      // ClassCastException.
      return new ComparisonGraphBinding((LinearLayoutCompat) rootView, llCurrentForecast,
          llCurrentMonth, llPreviousForecast, llPreviousMonth, llPreviousYear, tvCurrentTitle,
          tvCurrentYearValue, tvPreviousMonthTitle, tvPreviousMonthValue, tvPreviousYearTitle,
          tvPreviousYearValue);
    }
    // Turns the int id left by the break into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

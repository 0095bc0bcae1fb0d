/*
 * Wraps the comparison_card layout, whose root is a CardView, in an object that exposes two
 * LinearLayoutCompat containers and four MaterialTextViews as fields. inflate creates the view
 * tree and hands it to bind. bind resolves each child once by id in a fixed order and throws on
 * the first one that is absent. The object only holds references and sets no content on the views.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("CanBeFinal")
public final class ComparisonCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  @NonNull
  public final LinearLayoutCompat llPreviousYearText;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvUsagePreviousMonth;

  @NonNull
  public final MaterialTextView tvUsagePreviousYear;

  private ComparisonCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat dataLayout, @NonNull LinearLayoutCompat llPreviousYearText,
      @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvUsagePreviousMonth,
      @NonNull MaterialTextView tvUsagePreviousYear) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.llPreviousYearText = llPreviousYearText;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvUsagePreviousMonth = tvUsagePreviousMonth;
    this.tvUsagePreviousYear = tvUsagePreviousYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Used for a standalone card: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it by hand below, so the
    // returned binding always wraps the inflated card, not the parent. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.comparison_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. If dataLayout and llPreviousYearText are found
    // but tvNoData is not, the break leaves id equal to R.id.tvNoData, and the message names that
    // view.
    missingId: {
      id = R.id.dataLayout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.llPreviousYearText;
      LinearLayoutCompat llPreviousYearText = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousYearText == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsagePreviousMonth;
      MaterialTextView tvUsagePreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePreviousMonth == null) {
        break missingId;
      }

      id = R.id.tvUsagePreviousYear;
      MaterialTextView tvUsagePreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (tvUsagePreviousYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a CardView, for example when bind
      // is given a child of the card instead of the layout's root.
      return new ComparisonCardBinding((CardView) rootView, dataLayout, llPreviousYearText, tvNoData,
          tvTitle, tvUsagePreviousMonth, tvUsagePreviousYear);
    }
    // Resolves the int id to its package:type/entry name so that the error points at the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

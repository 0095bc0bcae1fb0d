/*
 * Gives typed access to the views of a card layout: a title text, two usage texts, a no-data text,
 * two linear layouts and a nested comparison graph. inflate turns the layout resource into a view
 * tree and hands its root to bind, which looks up each child by ID in a fixed order and stops at
 * the first one absent. The graph child is not kept as a plain view; bind passes it to
 * ComparisonGraphBinding.bind and stores that binding instead. All references are set once in the
 * private constructor.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class YearComparisonCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind takes the root itself as the card rather
   * than searching for a child with its own ID.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  /**
   * A binding for the graph part of the layout, not a view, built by bind from the child whose ID
   * is graph.
   */
  @NonNull
  public final ComparisonGraphBinding graph;

  @NonNull
  public final LinearLayoutCompat llUsagePreviousYear;

  @NonNull
  public final MaterialTextView tvNoData;

  @NonNull
  public final MaterialTextView tvTitleCard;

  @NonNull
  public final MaterialTextView tvUsagePreviousMonth;

  @NonNull
  public final MaterialTextView tvUsagePreviousYear;

  private YearComparisonCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayoutCompat dataLayout,
      @NonNull ComparisonGraphBinding graph, @NonNull LinearLayoutCompat llUsagePreviousYear,
      @NonNull MaterialTextView tvNoData, @NonNull MaterialTextView tvTitleCard,
      @NonNull MaterialTextView tvUsagePreviousMonth,
      @NonNull MaterialTextView tvUsagePreviousYear) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dataLayout = dataLayout;
    this.graph = graph;
    this.llUsagePreviousYear = llUsagePreviousYear;
    this.tvNoData = tvNoData;
    this.tvTitleCard = tvTitleCard;
    this.tvUsagePreviousMonth = tvUsagePreviousMonth;
    this.tvUsagePreviousYear = tvUsagePreviousYear;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YearComparisonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearComparisonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root receives layout params from parent; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.year_comparison_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearComparisonCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a MaterialCardView; any other root throws ClassCastException here,
      // before any child is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.dataLayout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.graph;
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }
      // The graph view is wrapped right after its null check, so the constructor receives the
      // nested binding rather than the raw view.
      ComparisonGraphBinding binding_graph = ComparisonGraphBinding.bind(graph);

      id = R.id.llUsagePreviousYear;
      LinearLayoutCompat llUsagePreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (llUsagePreviousYear == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      MaterialTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      MaterialTextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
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

      return new YearComparisonCardBinding((MaterialCardView) rootView, cardView, dataLayout,
          binding_graph, llUsagePreviousYear, tvNoData, tvTitleCard, tvUsagePreviousMonth,
          tvUsagePreviousYear);
    }
    // id holds the ID from the step that failed; for example, if only the no-data text is absent,
    // the first four lookups succeed, id was last set to R.id.tvNoData, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

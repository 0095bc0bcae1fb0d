/*
 * Gives typed access to the views of the price_widget layout: a RelativeLayout root, two
 * LinearLayout containers, and text views for a price and an average price, each with a
 * description and a unit, plus one further text view. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves the nine children in a fixed order and throws on
 * the first missing one. A returned instance has every field set, and the root is returned by
 * getRoot.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class PriceWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the layout id appwidget_text; bind maps that snake_case id to this camelCase
   * field.
   */
  @NonNull
  public final TextView appwidgetText;

  /**
   * cardData and llPrice are exposed as LinearLayout containers, so callers can change them as
   * groups, such as their visibility, without touching each text view.
   */
  @NonNull
  public final LinearLayout cardData;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvAvgPriceDescription;

  @NonNull
  public final TextView tvAvgPriceUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDescription;

  @NonNull
  public final TextView tvPriceUnit;

  private PriceWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetText,
      @NonNull LinearLayout cardData, @NonNull LinearLayout llPrice, @NonNull TextView tvAvgPrice,
      @NonNull TextView tvAvgPriceDescription, @NonNull TextView tvAvgPriceUnit,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDescription,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.cardData = cardData;
    this.llPrice = llPrice;
    this.tvAvgPrice = tvAvgPrice;
    this.tvAvgPriceDescription = tvAvgPriceDescription;
    this.tvAvgPriceUnit = tvAvgPriceUnit;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand only when the flag is true, so the
    // parent affects layout parameters but not attachment. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.price_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in this order, and the first null breaks out with id still set to that
    // view. For example, if tvAvgPriceUnit and tvPriceUnit are both missing, the exception names
    // tvAvgPriceUnit, because it is searched earlier.
    missingId: {
      id = R.id.appwidget_text;
      // findChildViewById returns the view typed by its target, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.cardData;
      LinearLayout cardData = ViewBindings.findChildViewById(rootView, id);
      if (cardData == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceDescription;
      TextView tvAvgPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceDescription == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceUnit;
      TextView tvAvgPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDescription;
      TextView tvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new PriceWidgetBinding((RelativeLayout) rootView, appwidgetText, cardData, llPrice,
          tvAvgPrice, tvAvgPriceDescription, tvAvgPriceUnit, tvPrice, tvPriceDescription,
          tvPriceUnit);
    }
    // Converts the stored id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

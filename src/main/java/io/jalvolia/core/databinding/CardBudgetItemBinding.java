/*
 * Holds typed references to the views of the card_budget_item layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind resolves six
 * child views by id and either returns a binding with every field set or throws naming the first
 * id it could not find. The instance keeps no other state, and each call to inflate or bind makes
 * a new, independent binding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class CardBudgetItemBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView fuelIcon;

    @NonNull
    public final TextView fuelName;

    @NonNull
    public final TextView noData;

    @NonNull
    public final ProgressBar progressBar;

    private CardBudgetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
            @NonNull TextView description, @NonNull ImageView fuelIcon, @NonNull TextView fuelName,
            @NonNull TextView noData, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.amount = amount;
        this.description = description;
        this.fuelIcon = fuelIcon;
        this.fuelName = fuelName;
        this.noData = noData;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBudgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBudgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because a true flag would make
        // inflate return the parent instead of the card root; passing parent still lets the root
        // take that parent's layout params.
        View root = inflater.inflate(R.layout.card_budget_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBudgetItemBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the missing view; if
        // amount and description resolve but fuelIcon does not, the message names fuelIcon.
        int id;
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.fuelIcon;
            ImageView fuelIcon = ViewBindings.findChildViewById(rootView, id);
            if (fuelIcon == null) {
                break missingId;
            }

            id = R.id.fuelName;
            TextView fuelName = ViewBindings.findChildViewById(rootView, id);
            if (fuelName == null) {
                break missingId;
            }

            id = R.id.noData;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the layout root to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new CardBudgetItemBinding((LinearLayout) rootView, amount, description, fuelIcon, fuelName, noData, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

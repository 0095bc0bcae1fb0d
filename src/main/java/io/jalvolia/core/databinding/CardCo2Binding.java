/*
 * Wraps the card_co2 layout, whose root is a MaterialCardView, with final fields for an image, a
 * data container, a SpinKit loading indicator and two text views. inflate creates the view tree,
 * optionally attaches it, and passes the root to bind. bind looks each child up by id in a fixed
 * order and constructs the binding only when all five exist. A missing view ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class CardCo2Binding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final ConstraintLayout dataView;

    @NonNull
    public final SpinKitView progressBar;

    @NonNull
    public final MaterialTextView tvCO2Description;

    @NonNull
    public final MaterialTextView tvHeading;

    private CardCo2Binding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView appCompatImageView3, @NonNull ConstraintLayout dataView,
            @NonNull SpinKitView progressBar, @NonNull MaterialTextView tvCO2Description,
            @NonNull MaterialTextView tvHeading) {
        this.rootView = rootView;
        this.appCompatImageView3 = appCompatImageView3;
        this.dataView = dataView;
        this.progressBar = progressBar;
        this.tvCO2Description = tvCO2Description;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so the returned View is the card itself; parent, if given,
        // still supplies layout params before the optional addView below.
        View root = inflater.inflate(R.layout.card_co2, parent, false);
        // A true flag with a null parent fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCo2Binding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, while the success
        // path returns from inside it, so code after the block runs only on failure.
        missingId: {
            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.dataView;
            ConstraintLayout dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCO2Description;
            MaterialTextView tvCO2Description = ViewBindings.findChildViewById(rootView, id);
            if (tvCO2Description == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // The cast assumes the passed root is a MaterialCardView; binding a view of another
            // type throws ClassCastException even when all children are found.
            return new CardCo2Binding((MaterialCardView) rootView, appCompatImageView3, dataView,
                    progressBar, tvCO2Description, tvHeading);
        }
        // Turns the numeric id into its full resource name for the message, so a missing tvHeading
        // is reported by name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

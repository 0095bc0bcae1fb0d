package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * A view binding implementation class for a {@code totals_view.xml} layout file.
 */
public final class TotalsViewBinding implements ViewBinding {

    /**
     * The root is typed as plain View because inflate makes the caller's parent the root. rootView
     * is that parent, not a view inflated from totals_view.
     */
    private final View rootView;

    /**
     * A view binding field variable for the {@code indicatorProduction} View with {@code R.id.indicatorProduction} ID.
     */
    @NonNull
    public final ImageView indicatorProduction;
    /**
     * A view binding field variable for the {@code indicatorConsumption} View with {@code R.id.indicatorConsumption} ID.
     */
    @NonNull
    public final ImageView indicatorConsumption;
    /**
     * A view binding field variable for the {@code valueProduction} View with {@code R.id.valueProduction} ID.
     */
    @NonNull
    public final MaterialTextView valueProduction;
    /**
     * A view binding field variable for the {@code titleProduction} View with {@code R.id.titleProduction} ID.
     */
    @NonNull
    public final MaterialTextView titleProduction;
    /**
     * A view binding field variable for the {@code titleConsumption} View with {@code R.id.titleConsumption} ID.
     */
    @NonNull
    public final MaterialTextView titleConsumption;
    /**
     * A view binding field variable for the {@code valueConsumption} View with {@code R.id.valueConsumption} ID.
     */
    @NonNull
    public final MaterialTextView valueConsumption;
    /**
     * A view binding field variable for the {@code estimatedInfo} View with {@code R.id.estimatedInfo} ID.
     */
    @NonNull
    public final TextView estimatedInfo;
    /**
     * A view binding field variable for the {@code imgInfo} View with {@code R.id.imgInfo} ID.
     */
    @NonNull
    public final ImageView imgInfo;
    /**
     * A view binding field variable for the {@code rowProduction} View with {@code R.id.rowProduction} ID.
     */
    @NonNull
    public final LinearLayoutCompat rowProduction;
    /**
     * A view binding field variable for the {@code rowConsumption} View with {@code R.id.rowConsumption} ID.
     */
    @NonNull
    public final LinearLayoutCompat rowConsumption;

    /**
     * Parameters are in alphabetical order and bind passes them by position. The four title and
     * value views are all MaterialTextView, the indicators and imgInfo are all ImageView, and both
     * rows are LinearLayoutCompat, so a reordering within a group would compile and bind wrong
     * views.
     */
    private TotalsViewBinding(
            @NonNull final View rootView,
            @NonNull final TextView estimatedInfo,
            @NonNull final ImageView imgInfo,
            @NonNull final ImageView indicatorConsumption,
            @NonNull final ImageView indicatorProduction,
            @NonNull final LinearLayoutCompat rowConsumption,
            @NonNull final LinearLayoutCompat rowProduction,
            @NonNull final MaterialTextView titleConsumption,
            @NonNull final MaterialTextView titleProduction,
            @NonNull final MaterialTextView valueConsumption,
            @NonNull final MaterialTextView valueProduction) {
        this.rootView = rootView;
        this.estimatedInfo = estimatedInfo;
        this.imgInfo = imgInfo;
        this.indicatorConsumption = indicatorConsumption;
        this.indicatorProduction = indicatorProduction;
        this.rowConsumption = rowConsumption;
        this.rowProduction = rowProduction;
        this.titleConsumption = titleConsumption;
        this.titleProduction = titleProduction;
        this.valueConsumption = valueConsumption;
        this.valueProduction = valueProduction;
    }

    /**
     * Gets root of the binding {@code totals_view.xml} layout file.
     *
     * @return A root View from a binding object.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into the given parent and binds it.
     *
     * @param inflater A service used to obtain a {@code totals_view.xml} layout file.
     * @param parent   The parent the {@code totals_view.xml} layout file is merged into.
     * @return A bound binding object.
     */
    @NonNull
    public static TotalsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this check fails fast with a message naming parent.
        // Without a parent there is nothing to attach the content to and nothing for bind to
        // search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. Its return value is
        // not needed, because binding is done on parent itself.
        inflater.inflate(R.layout.totals_view, parent);
        // bind searches all of parent's children. Views already in parent with the same ids can be
        // matched before the newly inflated ones.
        return bind(parent);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView A view obtained from the {@code totals_view.xml} layout file.
     * @return A ready for use, bound binding object.
     */
    @NonNull
    public static TotalsViewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception after the block names the first view
        // missing in this order. A view with the right id but another class throws
        // ClassCastException instead.
        int id;
        missingId: {
            id = R.id.estimatedInfo;
            TextView estimatedInfo = ViewBindings.findChildViewById(rootView, id);
            if (estimatedInfo == null) {
                break missingId;
            }

            id = R.id.imgInfo;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.indicatorConsumption;
            ImageView indicatorConsumption = ViewBindings.findChildViewById(rootView, id);
            if (indicatorConsumption == null) {
                break missingId;
            }

            id = R.id.indicatorProduction;
            ImageView indicatorProduction = ViewBindings.findChildViewById(rootView, id);
            if (indicatorProduction == null) {
                break missingId;
            }

            id = R.id.rowConsumption;
            LinearLayoutCompat rowConsumption = ViewBindings.findChildViewById(rootView, id);
            if (rowConsumption == null) {
                break missingId;
            }

            id = R.id.rowProduction;
            LinearLayoutCompat rowProduction = ViewBindings.findChildViewById(rootView, id);
            if (rowProduction == null) {
                break missingId;
            }

            id = R.id.titleConsumption;
            MaterialTextView titleConsumption = ViewBindings.findChildViewById(rootView, id);
            if (titleConsumption == null) {
                break missingId;
            }

            id = R.id.titleProduction;
            MaterialTextView titleProduction = ViewBindings.findChildViewById(rootView, id);
            if (titleProduction == null) {
                break missingId;
            }

            id = R.id.valueConsumption;
            MaterialTextView valueConsumption = ViewBindings.findChildViewById(rootView, id);
            if (valueConsumption == null) {
                break missingId;
            }

            id = R.id.valueProduction;
            MaterialTextView valueProduction = ViewBindings.findChildViewById(rootView, id);
            if (valueProduction == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View that contains all ten children is
            // accepted as the root.
            return new TotalsViewBinding(
                    rootView,
                    estimatedInfo,
                    imgInfo,
                    indicatorConsumption,
                    indicatorProduction,
                    rowConsumption,
                    rowProduction,
                    titleConsumption,
                    titleProduction,
                    valueConsumption,
                    valueProduction);
        }
        // This is reached only through break missingId. getResourceName turns id into its resource
        // name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

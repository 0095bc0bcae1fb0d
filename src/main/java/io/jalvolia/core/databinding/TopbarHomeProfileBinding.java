package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * A view binding implementation class for a {@code topbar_home_profile.xml} layout file.
 */
@SuppressWarnings("unused")
public final class TopbarHomeProfileBinding implements ViewBinding {

    /**
     * The root is the LinearLayout inflated from topbar_home_profile. None of the public fields
     * refer to it.
     */
    private final LinearLayout rootView;

    /**
     * A view binding field variable for the {@code llBackArrow} View with {@code R.id.llBackArrow} ID.
     */
    @NonNull
    public final LinearLayout llBackArrow;
    /**
     * A view binding field variable for the {@code ivIcon} View with {@code R.id.ivIcon} ID.
     */
    @NonNull
    public final AppCompatImageView ivIcon;
    /**
     * A view binding field variable for the {@code tvTitle} View with {@code R.id.tvTitle} ID.
     */
    @NonNull
    public final MaterialTextView tvTitle;

    private TopbarHomeProfileBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final AppCompatImageView ivIcon,
            @NonNull final LinearLayout llBackArrow,
            @NonNull final MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.llBackArrow = llBackArrow;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Gets root of the binding {@code topbar_home_profile.xml} layout file.
     *
     * @return A root View from a binding object.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater A service used to obtain a {@code topbar_home_profile.xml} layout file.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams. The
        // container the view is later added to supplies its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater       A service used to obtain a {@code topbar_home_profile.xml} layout file.
     * @param parent         The parent control of the root type of a {@code topbar_home_profile.xml} layout file.
     * @param attachToParent If true, the inflated view is added to {@code parent}
     *                       via {@link ViewGroup#addView(View)}.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarHomeProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply LayoutParams. Adding is done
        // separately below, so bind always gets the inflated root.
        View view = inflater.inflate(R.layout.topbar_home_profile, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView A view obtained from the {@code topbar_home_profile.xml} layout file.
     * @return A ready for use, bound binding object.
     */
    @NonNull
    public static TopbarHomeProfileBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first of ivIcon, llBackArrow
        // and tvTitle, in that order, that is missing.
        int id;
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llBackArrow;
            LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (llBackArrow == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A root that is not a
            // LinearLayout throws ClassCastException instead of the missing-view error.
            return new TopbarHomeProfileBinding((LinearLayout) rootView, ivIcon, llBackArrow, tvTitle);
        }
        // This is reached only through break missingId, with id naming the view that was not
        // found.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

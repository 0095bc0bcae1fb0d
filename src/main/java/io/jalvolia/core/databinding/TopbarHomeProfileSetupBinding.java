package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * A view binding implementation class for a {@code topbar_home_profile_setup.xml} layout file.
 */
@SuppressWarnings("unused")
public final class TopbarHomeProfileSetupBinding implements ViewBinding {

    /**
     * The root is the LinearLayoutCompat inflated from topbar_home_profile_setup. No public field
     * refers to it.
     */
    private final LinearLayoutCompat rootView;

    /**
     * A view binding field variable for the {@code llBackArrow} View with {@code R.id.llBackArrow} ID.
     */
    @NonNull
    public final LinearLayout llBackArrow;
    /**
     * A view binding field variable for the {@code tvTitle} View with {@code R.id.tvTitle} ID.
     */
    @NonNull
    public final MaterialTextView tvTitle;
    /**
     * A view binding field variable for the {@code ivPreviousArrow} View with {@code R.id.ivPreviousArrow} ID.
     */
    @NonNull
    public final LinearLayout ivPreviousArrow;
    /**
     * A view binding field variable for the {@code pbHomeProfile} View with {@code R.id.pbHomeProfile} ID.
     */
    @NonNull
    public final ProgressBar pbHomeProfile;

    /**
     * ivPreviousArrow and llBackArrow are both LinearLayout and are passed by position in
     * alphabetical order. Swapping those two arguments in bind would compile and bind each field
     * to the other view.
     */
    private TopbarHomeProfileSetupBinding(
            @NonNull final LinearLayoutCompat rootView,
            @NonNull final LinearLayout ivPreviousArrow,
            @NonNull final LinearLayout llBackArrow,
            @NonNull final ProgressBar pbHomeProfile,
            @NonNull final MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.llBackArrow = llBackArrow;
        this.tvTitle = tvTitle;
        this.ivPreviousArrow = ivPreviousArrow;
        this.pbHomeProfile = pbHomeProfile;
    }

    /**
     * Gets root of the binding {@code topbar_home_profile_setup.xml} layout file.
     *
     * @return A root View from a binding object.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater A service used to obtain a {@code topbar_home_profile_setup.xml} layout file.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams. The
        // container the view is added to later supplies its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater       A service used to obtain a {@code topbar_home_profile_setup.xml} layout file.
     * @param parent         The parent control of the root type of a {@code topbar_home_profile_setup.xml} layout file.
     * @param attachToParent If true, the inflated view is added to {@code parent}
     *                       via {@link ViewGroup#addView(View)}.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarHomeProfileSetupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply LayoutParams for the root. Attaching
        // is done by addView below, so bind always gets the inflated root.
        View view = inflater.inflate(R.layout.topbar_home_profile_setup, parent, false);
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
     * @param rootView A view obtained from the {@code topbar_home_profile_setup.xml} layout file.
     * @return A ready for use, bound binding object.
     */
    @NonNull
    public static TopbarHomeProfileSetupBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception after the block names the first missing
        // view in lookup order: ivPreviousArrow, llBackArrow, pbHomeProfile, then tvTitle.
        int id;
        missingId: {
            id = R.id.ivPreviousArrow;
            LinearLayout ivPreviousArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousArrow == null) {
                break missingId;
            }

            id = R.id.llBackArrow;
            LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (llBackArrow == null) {
                break missingId;
            }

            id = R.id.pbHomeProfile;
            ProgressBar pbHomeProfile = ViewBindings.findChildViewById(rootView, id);
            if (pbHomeProfile == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs only after every child is found. A root of another class throws
            // ClassCastException, not the missing-view error.
            return new TopbarHomeProfileSetupBinding((LinearLayoutCompat) rootView,
                    ivPreviousArrow, llBackArrow, pbHomeProfile, tvTitle);
        }
        // This is reached only through break missingId. getResourceName turns id into its resource
        // name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

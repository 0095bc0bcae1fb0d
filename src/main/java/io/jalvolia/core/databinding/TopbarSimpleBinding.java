package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TopLeftRightView;

/**
 * A view binding implementation class for a {@code topbar_simple.xml} layout file.
 */
@SuppressWarnings("unused")
public final class TopbarSimpleBinding implements ViewBinding {

    /**
     * The root is the ConstraintLayout inflated from topbar_simple. toolbarTopbar holds this same
     * instance, so changing either one changes the one view.
     */
    private final ConstraintLayout rootView;

    /**
     * A view binding field variable for the {@code toolbarTopbar} View with {@code R.id.toolbarTopbar} ID.
     */
    @NonNull
    public final ConstraintLayout toolbarTopbar;
    /**
     * A view binding field variable for the {@code tvTitle} View with {@code R.id.tvTitle} ID.
     */
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * A view binding field variable for the {@code llRight} View with {@code R.id.llRight} ID.
     */
    @NonNull
    public final TopLeftRightView llRight;
    /**
     * A view binding field variable for the {@code ivArrow} View with {@code R.id.ivArrow} ID.
     */
    @NonNull
    public final AppCompatImageView ivArrow;
    /**
     * A view binding field variable for the {@code llLeft} View with {@code R.id.llLeft} ID.
     */
    @NonNull
    public final TopLeftRightView llLeft;
    /**
     * A view binding field variable for the {@code llBackArrow} View with {@code R.id.llBackArrow} ID.
     */
    @NonNull
    public final LinearLayout llBackArrow;

    /**
     * Parameters are in alphabetical order and bind passes them by position. llLeft and llRight
     * are both TopLeftRightView, so swapping them would compile and bind each field to the other
     * side's view.
     */
    private TopbarSimpleBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView ivArrow,
            @NonNull final LinearLayout llBackArrow,
            @NonNull final TopLeftRightView llLeft,
            @NonNull final TopLeftRightView llRight,
            @NonNull final ConstraintLayout toolbarTopbar,
            @NonNull final AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llBackArrow = llBackArrow;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.toolbarTopbar = toolbarTopbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Gets root of the binding {@code topbar_simple.xml} layout file.
     *
     * @return A root View from a binding object.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater A service used to obtain a {@code topbar_simple.xml} layout file.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams. The
        // container the view is later added to supplies its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater       A service used to obtain a {@code topbar_simple.xml} layout file.
     * @param parent         The parent control of the root type of a {@code topbar_simple.xml} layout file.
     * @param attachToParent If true, the inflated view is added to {@code parent}
     *                       via {@link ViewGroup#addView(View)}.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarSimpleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply LayoutParams for the root. Adding is
        // done by addView below, so bind always gets the inflated root and not parent.
        View view = inflater.inflate(R.layout.topbar_simple, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param rootView A view obtained from the {@code topbar_simple.xml} layout file.
     * @return A ready for use, bound binding object.
     */
    @NonNull
    public static TopbarSimpleBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception after the block names the first
        // missing view in lookup order: ivArrow, llBackArrow, llLeft, llRight, then tvTitle.
        int id;
        missingId: {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llBackArrow;
            LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
            if (llBackArrow == null) {
                break missingId;
            }

            id = R.id.llLeft;
            TopLeftRightView llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.llRight;
            TopLeftRightView llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            // toolbarTopbar is the root itself, so it gets no child lookup or id check. A root
            // that is not a ConstraintLayout throws ClassCastException here, outside the
            // missing-view handling.
            ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TopbarSimpleBinding(
                    (ConstraintLayout) rootView,
                    ivArrow,
                    llBackArrow,
                    llLeft,
                    llRight,
                    toolbarTopbar,
                    tvTitle);
        }
        // This is reached only through break missingId. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

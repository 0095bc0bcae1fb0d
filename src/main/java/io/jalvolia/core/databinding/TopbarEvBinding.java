package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TopLeftRightView;

/**
 * A view binding implementation class for a {@code topbar_ev.xml} layout file.
 */
@SuppressWarnings("unused")
public final class TopbarEvBinding implements ViewBinding {

    /**
     * The root is the ConstraintLayout inflated from topbar_ev. toolbarTopbar holds this same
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
     * A view binding field variable for the {@code spinner} View with {@code R.id.spinner} ID.
     */
    @NonNull
    public final EliqSpinnerBinding spinner;
    /**
     * A view binding field variable for the {@code buttonShare} View with {@code R.id.buttonShare} ID.
     */
    @NonNull
    public final AppCompatImageView buttonShare;
    /**
     * A view binding field variable for the {@code llRight} View with {@code R.id.llRight} ID.
     */
    @NonNull
    public final TopLeftRightView llRight;
    /**
     * A view binding field variable for the {@code flMenu} View with {@code R.id.fl_menu} ID.
     */
    @NonNull
    public final FrameLayout flMenu;
    /**
     * A view binding field variable for the {@code fabMenu} View with {@code R.id.fab_menu} ID.
     */
    @NonNull
    public final FloatingActionButton fabMenu;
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
     * Parameters are in alphabetical order, not field order, and bind passes them by position.
     * llLeft and llRight share a type, as do buttonShare and ivArrow, so a swapped argument would
     * still compile and bind the wrong view.
     */
    private TopbarEvBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView buttonShare,
            @NonNull final FloatingActionButton fabMenu,
            @NonNull final FrameLayout flMenu,
            @NonNull final AppCompatImageView ivArrow,
            @NonNull final LinearLayout llBackArrow,
            @NonNull final TopLeftRightView llLeft,
            @NonNull final TopLeftRightView llRight,
            @NonNull final EliqSpinnerBinding spinner,
            @NonNull final ConstraintLayout toolbarTopbar,
            @NonNull final AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.buttonShare = buttonShare;
        this.fabMenu = fabMenu;
        this.flMenu = flMenu;
        this.ivArrow = ivArrow;
        this.llBackArrow = llBackArrow;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.spinner = spinner;
        this.toolbarTopbar = toolbarTopbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Gets root of the binding {@code topbar_ev.xml} layout file.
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
     * @param inflater A service used to obtain a {@code topbar_ev.xml} layout file.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarEvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams. The
        // container the view is later added to supplies its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater       A service used to obtain a {@code topbar_ev.xml} layout file.
     * @param parent         The parent control of the root type of a {@code topbar_ev.xml} layout file.
     * @param attachToParent If true, the inflated view is added to {@code parent}
     *                       via {@link ViewGroup#addView(View)}.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarEvBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply LayoutParams for the root. Adding is
        // left to addView below, so bind always gets the inflated root rather than parent.
        View view = inflater.inflate(R.layout.topbar_ev, parent, false);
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
     * @param rootView A view obtained from the {@code topbar_ev.xml} layout file.
     * @return A ready for use, bound binding object.
     */
    @NonNull
    public static TopbarEvBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup, so the exception after the block names
        // exactly the view that was not found. Lookups run in this order, and the first absent one
        // is the one reported.
        int id;
        missingId: {
            id = R.id.buttonShare;
            // The lookup searches the root's children, and the result is cast to the declared type
            // on assignment. A view with this id but another class raises ClassCastException, not
            // the missing-view error.
            AppCompatImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.fab_menu;
            FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
            if (fabMenu == null) {
                break missingId;
            }

            id = R.id.fl_menu;
            FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
            if (flMenu == null) {
                break missingId;
            }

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

            id = R.id.spinner;
            // spinner is an included layout. It is found as a plain View and wrapped by
            // EliqSpinnerBinding.bind, so a view missing inside it fails there with that binding's
            // own exception.
            View spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            EliqSpinnerBinding binding_spinner = EliqSpinnerBinding.bind(spinner);

            // toolbarTopbar is the root itself, not a child, so it gets no id check. The cast
            // throws ClassCastException if bind is given a root that is not a ConstraintLayout.
            ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TopbarEvBinding(
                    (ConstraintLayout) rootView,
                    buttonShare,
                    fabMenu,
                    flMenu,
                    ivArrow,
                    llBackArrow,
                    llLeft,
                    llRight,
                    binding_spinner,
                    toolbarTopbar,
                    tvTitle);
        }
        // This is reached only through break missingId. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TopLeftRightView;

/**
 * A view binding implementation class for a {@code topbar_info.xml} layout file.
 */
@SuppressWarnings("unused")
public final class TopbarInfoBinding implements ViewBinding {

    /**
     * The root is the ConstraintLayout inflated from topbar_info. toolbarTopbar holds this same
     * instance.
     */
    private final ConstraintLayout rootView;

    /**
     * A view binding field variable for the {@code toolbarTopbar} View with {@code R.id.toolbarTopbar} ID.
     */
    @NonNull
    public final ConstraintLayout toolbarTopbar;
    /**
     * A view binding field variable for the {@code llInfo} View with {@code R.id.llInfo} ID.
     */
    @NonNull
    public final LinearLayoutCompat llInfo;
    /**
     * A view binding field variable for the {@code tvTitle} View with {@code R.id.tvTitle} ID.
     */
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * A view binding field variable for the {@code ivArrow} View with {@code R.id.ivArrow} ID.
     */
    @NonNull
    public final AppCompatImageView ivArrow;
    /**
     * A view binding field variable for the {@code imgInfo} View with {@code R.id.imgInfo} ID.
     */
    @NonNull
    public final AppCompatImageView imgInfo;
    /**
     * A view binding field variable for the {@code buttonShare} View with {@code R.id.buttonShare} ID.
     */
    @NonNull
    public final AppCompatImageView buttonShare;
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
     * Parameters are in alphabetical order and bind passes them by position. buttonShare, imgInfo
     * and ivArrow are all AppCompatImageView, so a reordering among them would compile and bind
     * the wrong views.
     */
    private TopbarInfoBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView buttonShare,
            @NonNull final AppCompatImageView imgInfo,
            @NonNull final AppCompatImageView ivArrow,
            @NonNull final LinearLayout llBackArrow,
            @NonNull final LinearLayoutCompat llInfo,
            @NonNull final TopLeftRightView llLeft,
            @NonNull final ConstraintLayout toolbarTopbar,
            @NonNull final AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.buttonShare = buttonShare;
        this.imgInfo = imgInfo;
        this.ivArrow = ivArrow;
        this.llBackArrow = llBackArrow;
        this.llInfo = llInfo;
        this.llLeft = llLeft;
        this.toolbarTopbar = toolbarTopbar;
        this.tvTitle = tvTitle;
    }

    /**
     * Gets root of the binding {@code topbar_info.xml} layout file.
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
     * @param inflater A service used to obtain a {@code topbar_info.xml} layout file.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams. The
        // container the view is later added to supplies its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and initializes layout.
     *
     * @param inflater       A service used to obtain a {@code topbar_info.xml} layout file.
     * @param parent         The parent control of the root type of a {@code topbar_info.xml} layout file.
     * @param attachToParent If true, the inflated view is added to {@code parent}
     *                       via {@link ViewGroup#addView(View)}.
     * @return A bound binding object.
     */
    @NonNull
    public static TopbarInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply LayoutParams. Attaching is left to
        // addView below, so bind always receives the inflated root rather than parent.
        View view = inflater.inflate(R.layout.topbar_info, parent, false);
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
     * @param rootView A view obtained from the {@code topbar_info.xml} layout file.
     * @return A ready for use, bound binding object.
     */
    @NonNull
    public static TopbarInfoBinding bind(@NonNull View rootView) {
        // id holds the id of the last lookup, so the exception after the block names the first
        // view missing in this order. Each result is cast to its declared type, and a view of
        // another class throws ClassCastException instead.
        int id;
        missingId: {
            id = R.id.buttonShare;
            AppCompatImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.imgInfo;
            AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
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

            id = R.id.llInfo;
            LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llLeft;
            TopLeftRightView llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            // toolbarTopbar is the root itself, not looked up as a child, so it gets no id check.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout toolbarTopbar = (ConstraintLayout) rootView;

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TopbarInfoBinding(
                    (ConstraintLayout) rootView,
                    buttonShare,
                    imgInfo,
                    ivArrow,
                    llBackArrow,
                    llInfo,
                    llLeft,
                    toolbarTopbar,
                    tvTitle);
        }
        // This is reached only through break missingId. getResourceName turns id into its resource
        // name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Inflates the headers fragment layout and binds its detail text and share button. The root
 * coordinator layout is exposed both as the root and as headersCoordinatorLayout. bind casts the
 * root first, then finds the text and the button in turn, throwing a NullPointerException that
 * names the first missing view.
 */
package io.jalvolia.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.debugtool.R;

public final class FragmentHeadersBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, not a separate child view.
     */
    public final CoordinatorLayout headersCoordinatorLayout;
    public final MaterialTextView headersDetail;
    public final FloatingActionButton headersShareContent;
    private final CoordinatorLayout rootView;

    private FragmentHeadersBinding(CoordinatorLayout rootView, CoordinatorLayout headersCoordinatorLayout, MaterialTextView headersDetail, FloatingActionButton headersShareContent) {
        this.rootView = rootView;
        this.headersCoordinatorLayout = headersCoordinatorLayout;
        this.headersDetail = headersDetail;
        this.headersShareContent = headersShareContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHeadersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHeadersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_headers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHeadersBinding bind(View rootView) {
        // Here the cast runs before any child is searched. A root that is not a CoordinatorLayout
        // throws ClassCastException even when the children are missing.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int id = R.id.headers_detail;
        MaterialTextView headersDetail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (headersDetail != null) {
            id = R.id.headers_share_content;
            FloatingActionButton headersShareContent = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (headersShareContent != null) {
                // The one cast root is passed twice, once for each field.
                return new FragmentHeadersBinding(coordinatorLayout, coordinatorLayout, headersDetail, headersShareContent);
            }
        }
        // id is the id of the failed lookup. For example, it is headers_share_content when the
        // text was found but the button was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

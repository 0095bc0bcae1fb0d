/*
 * Inflates the analytics layout and keeps typed references to its list and toolbar. Both inflate
 * variants inflate detached and then call bind. bind looks up each required child by id and throws
 * a NullPointerException naming the first one not found. On success the root and both children are
 * kept in final fields.
 */
package io.jalvolia.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.debugtool.R;

public final class ActivityAnalyticsBinding implements ViewBinding {
    public final RecyclerView list;
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityAnalyticsBinding(LinearLayout rootView, RecyclerView list, Toolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and is not attached.
     */
    public static ActivityAnalyticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the root. Attaching is done by addView below, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAnalyticsBinding bind(View rootView) {
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityAnalyticsBinding((LinearLayout) rootView, list, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the logs screen layout and binds five required children: app bar, delete button,
 * recycler view, swipe refresh and toolbar. bind looks them up one by one in that order, nesting
 * each check inside the previous one. It throws a NullPointerException naming the first missing
 * view, and only when all five are present is the root cast and everything stored.
 */
package io.jalvolia.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.jalvolia.debugtool.R;

public final class ActivityLogsBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FloatingActionButton fabDelete;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    private ActivityLogsBinding(ConstraintLayout rootView, AppBarLayout appBar, FloatingActionButton fabDelete, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fabDelete = fabDelete;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLogsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so a given parent only supplies layout
     * params. Adding to the parent happens afterwards and only when attachToParent is true, which
     * then needs a non-null parent.
     */
    public static ActivityLogsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLogsBinding bind(View rootView) {
        // Before each lookup id is reassigned, so on failure it holds exactly the id that returned
        // null. With four views found but no toolbar, the message names toolbar.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.fab_delete;
            FloatingActionButton fabDelete = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabDelete != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefresh != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The root cast runs last, after every child lookup has succeeded, so
                            // a missing child is reported before a wrong root type would be.
                            return new ActivityLogsBinding((ConstraintLayout) rootView, appBar, fabDelete, recyclerView, swipeRefresh, toolbar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

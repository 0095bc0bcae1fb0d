/*
 * Inflates the log detail layout and binds its app bar, tab layout and view pager, plus the root
 * coordinator layout under two names. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first missing one. Both inflate variants end in bind, so both
 * paths enforce the same checks.
 */
package io.jalvolia.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.jalvolia.debugtool.R;

public final class ActivityLogDetailBinding implements ViewBinding {
    public final AppBarLayout appbar;
    /**
     * Same object as rootView; bind fills both fields from the one cast root.
     */
    public final CoordinatorLayout mainContent;
    private final CoordinatorLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityLogDetailBinding(CoordinatorLayout rootView, AppBarLayout appbar, CoordinatorLayout mainContent, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.mainContent = mainContent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLogDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLogDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_log_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLogDetailBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the error after the nested checks
        // names that view. For example, with appbar and tabLayout found but no viewPager, the
        // message names viewPager.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            // The root is taken by cast, not by lookup, and only after appbar is found. A root of
            // another type throws ClassCastException here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return new ActivityLogDetailBinding(coordinatorLayout, appbar, coordinatorLayout, tabLayout, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the web view URL list layout and binds its list and toolbar under a linear layout root.
 * Both inflate variants end in bind, which finds the list first and then the toolbar. It throws a
 * NullPointerException naming whichever lookup failed first.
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

public final class ActivityWebviewUrlsBinding implements ViewBinding {
    public final RecyclerView list;
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityWebviewUrlsBinding(LinearLayout rootView, RecyclerView list, Toolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebviewUrlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens before bind, so when attachToParent is true bind sees a root that is
     * already in parent. A null parent with true throws at addView.
     */
    public static ActivityWebviewUrlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_webview_urls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebviewUrlsBinding bind(View rootView) {
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            // The root is cast to LinearLayout only after both lookups succeed; a root of another
            // type throws ClassCastException here.
            if (toolbar != null) {
                return new ActivityWebviewUrlsBinding((LinearLayout) rootView, list, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

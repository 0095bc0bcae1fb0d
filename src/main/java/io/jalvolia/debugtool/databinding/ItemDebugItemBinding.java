/*
 * Inflates a debug list item layout with four text views (body, overline, time and title) under a
 * linear layout root. bind searches for them in that order, each search nested in the success of
 * the previous one. It throws a NullPointerException naming the first id not found, and both
 * inflate variants end in bind.
 */
package io.jalvolia.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.debugtool.R;

public final class ItemDebugItemBinding implements ViewBinding {
    public final TextView body;
    public final TextView overline;
    private final LinearLayout rootView;
    public final TextView time;
    public final TextView title;

    private ItemDebugItemBinding(LinearLayout rootView, TextView body, TextView overline, TextView time, TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.overline = overline;
        this.time = time;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root gets no layout params from a parent.
     */
    public static ItemDebugItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDebugItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_debug_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDebugItemBinding bind(View rootView) {
        // id tracks the current lookup. If body and overline are found but time is not, the
        // message holds the resource name of time.
        int id = R.id.body;
        TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (body != null) {
            id = R.id.overline;
            TextView overline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overline != null) {
                id = R.id.time;
                TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (time != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The LinearLayout cast comes only after all four text views are found.
                        return new ItemDebugItemBinding((LinearLayout) rootView, body, overline, time, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

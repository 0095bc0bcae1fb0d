/*
 * Inflates a logs list row and binds its content type text, HTTP verb text, HTTPS badge image and
 * URL text. The root constraint layout is stored both as rootView and as itemSeismicLayout. bind
 * looks up the four children in order and throws a NullPointerException naming the first missing
 * one. The root is taken by cast rather than by search.
 */
package io.jalvolia.debugtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.debugtool.R;

public final class LogsItemBinding implements ViewBinding {
    public final MaterialTextView itemContentType;
    public final MaterialTextView itemHttpVerb;
    public final AppCompatImageView itemHttpsBadge;
    /**
     * Same object as rootView; bind casts the root once for this field and again for the root.
     */
    public final ConstraintLayout itemSeismicLayout;
    public final MaterialTextView itemUrl;
    private final ConstraintLayout rootView;

    private LogsItemBinding(ConstraintLayout rootView, MaterialTextView itemContentType, MaterialTextView itemHttpVerb, AppCompatImageView itemHttpsBadge, ConstraintLayout itemSeismicLayout, MaterialTextView itemUrl) {
        this.rootView = rootView;
        this.itemContentType = itemContentType;
        this.itemHttpVerb = itemHttpVerb;
        this.itemHttpsBadge = itemHttpsBadge;
        this.itemSeismicLayout = itemSeismicLayout;
        this.itemUrl = itemUrl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LogsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then attaches by addView only when asked, so a true flag needs a
     * non-null parent.
     */
    public static LogsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.logs_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LogsItemBinding bind(View rootView) {
        int id = R.id.item_content_type;
        MaterialTextView itemContentType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (itemContentType != null) {
            id = R.id.item_http_verb;
            MaterialTextView itemHttpVerb = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemHttpVerb != null) {
                id = R.id.item_https_badge;
                AppCompatImageView itemHttpsBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (itemHttpsBadge != null) {
                    // The root cast happens between the badge and URL lookups. A wrong root type
                    // throws ClassCastException here, even if item_url is also missing.
                    ConstraintLayout itemSeismicLayout = (ConstraintLayout) rootView;
                    id = R.id.item_url;
                    MaterialTextView itemUrl = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                    if (itemUrl != null) {
                        return new LogsItemBinding((ConstraintLayout) rootView, itemContentType, itemHttpVerb, itemHttpsBadge, itemSeismicLayout, itemUrl);
                    }
                }
            }
        }
        // getResourceName turns id into the resource name used in the message. For example, the
        // message names item_url when only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to nine child views of the home_card_balance layout: five text views, two
 * image views and two buttons. Unlike a detached inflate, this inflate adds the layout's content
 * straight into the caller's parent and then binds that parent, so getRoot returns the parent.
 * bind accepts any View and stores it as the root without a cast.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class HomeCardBalanceBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever view was bound; after inflate, that is
     * the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView info;

    @NonNull
    public final TextView messageNormal;

    @NonNull
    public final TextView messageWarning;

    @NonNull
    public final Button topUp;

    @NonNull
    public final TextView updated;

    @NonNull
    public final Button viewPayments;

    private HomeCardBalanceBinding(@NonNull View rootView, @NonNull TextView balance, @NonNull TextView header, @NonNull ImageView icon, @NonNull ImageView info, @NonNull TextView messageNormal, @NonNull TextView messageWarning, @NonNull Button topUp, @NonNull TextView updated, @NonNull Button viewPayments) {
        this.rootView = rootView;
        this.balance = balance;
        this.header = header;
        this.icon = icon;
        this.info = info;
        this.messageNormal = messageNormal;
        this.messageWarning = messageWarning;
        this.topUp = topUp;
        this.updated = updated;
        this.viewPayments = viewPayments;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCardBalanceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this explicit check fails early with a named
        // exception before the inflater ever sees null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the inflated content to
        // it, and its return value is not needed. Binding then starts from parent, so the lookups
        // search everything under it.
        inflater.inflate(R.layout.home_card_balance, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeCardBalanceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so when a view is missing, break leaves the block with
        // id still naming it. The first missing view in this order is the one reported.
        missingId: {
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.messageNormal;
            TextView messageNormal = ViewBindings.findChildViewById(rootView, id);
            if (messageNormal == null) {
                break missingId;
            }

            id = R.id.messageWarning;
            TextView messageWarning = ViewBindings.findChildViewById(rootView, id);
            if (messageWarning == null) {
                break missingId;
            }

            id = R.id.topUp;
            Button topUp = ViewBindings.findChildViewById(rootView, id);
            if (topUp == null) {
                break missingId;
            }

            id = R.id.updated;
            TextView updated = ViewBindings.findChildViewById(rootView, id);
            if (updated == null) {
                break missingId;
            }

            id = R.id.viewPayments;
            Button viewPayments = ViewBindings.findChildViewById(rootView, id);
            if (viewPayments == null) {
                break missingId;
            }

            // No cast is needed because the root field is a plain View; any view that contains all
            // nine children can be bound.
            return new HomeCardBalanceBinding(rootView, balance, header, icon, info, messageNormal,
                    messageWarning, topUp, updated, viewPayments);
        }
        // The resource name, not the raw int, goes into the message so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

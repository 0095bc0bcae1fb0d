/*
 * Binds the home_card_pay_in_store layout: a MaterialCardView holding two text views and a button.
 * inflate creates the card, optionally adds it to a parent, and hands it to bind. bind finds the
 * three children once or throws, naming the first one that is missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.jalvolia.core.R;

public final class HomeCardPayInStoreBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView header;

    private HomeCardPayInStoreBinding(@NonNull MaterialCardView rootView, @NonNull TextView body, @NonNull Button button, @NonNull TextView header) {
        this.rootView = rootView;
        this.body = body;
        this.button = button;
        this.header = header;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCardPayInStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card gets no parent-generated layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCardPayInStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the card is returned rather than the parent. When
        // attachToParent is true the card is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.home_card_pay_in_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCardPayInStoreBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the error path after the block can name the view
        // that was absent.
        missingId: {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Casting the root to MaterialCardView throws ClassCastException for any other root
            // type, and only after all three children are found.
            return new HomeCardPayInStoreBinding((MaterialCardView) rootView, body, button, header);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

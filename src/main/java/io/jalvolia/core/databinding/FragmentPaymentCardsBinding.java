/*
 * Binds the fragment_payment_cards layout: a LinearLayout root with a Button, a RecyclerView, a
 * TextView and a SpinKitView. Either inflate overload passes the new root to bind. bind checks the
 * four children in order and returns an instance only when all are present. A missing child
 * produces a NullPointerException carrying its resource name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import io.jalvolia.core.R;

public final class FragmentPaymentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCard;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final SpinKitView progressBar;

  private FragmentPaymentCardsBinding(@NonNull LinearLayout rootView, @NonNull Button addCard,
      @NonNull RecyclerView cardList, @NonNull TextView errorMessage,
      @NonNull SpinKitView progressBar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.cardList = cardList;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers receive the root as a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-derived params and returns the layout
    // root itself for bind.
    View root = inflater.inflate(R.layout.fragment_payment_cards, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order is addCard, cardList, errorMessage, progressBar. If errorMessage and progressBar
    // are both absent, errorMessage is named.
    missingId: {
      id = R.id.addCard;
      Button addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentPaymentCardsBinding((LinearLayout) rootView, addCard, cardList,
          errorMessage, progressBar);
    }
    // This is reached only by break, so id identifies the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

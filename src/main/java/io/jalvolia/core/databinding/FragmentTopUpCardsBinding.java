/*
 * Wraps the fragment_top_up_cards layout, giving typed access to a card list, an explanatory text
 * and a store-finding button under a LinearLayout root. inflate builds the views and hands them to
 * bind. bind checks the three children in the order cards, explanation, findStore, and reports the
 * first missing one by resource name. Once construction returns, every public field is non-null.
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

import io.jalvolia.core.R;

public final class FragmentTopUpCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final Button findStore;

  private FragmentTopUpCardsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cards,
      @NonNull TextView explanation, @NonNull Button findStore) {
    this.rootView = rootView;
    this.cards = cards;
    this.explanation = explanation;
    this.findStore = findStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens afterwards through
    // addView, so with attachToParent true the root is appended after the parent's existing
    // children.
    View root = inflater.inflate(R.layout.fragment_top_up_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A child with this id but a type other than RecyclerView fails with ClassCastException at
      // this assignment, because the lookup's result type is taken from the variable.
      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.findStore;
      Button findStore = ViewBindings.findChildViewById(rootView, id);
      if (findStore == null) {
        break missingId;
      }

      return new FragmentTopUpCardsBinding((LinearLayout) rootView, cards, explanation, findStore);
    }
    // getResourceName turns the id recorded before the failed lookup into a readable name of the
    // form package:id/entry, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

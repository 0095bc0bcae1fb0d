/*
 * Wraps the card_link_info layout, whose root is a MaterialCardView, in an object that holds typed
 * references to six child views. Callers either inflate the layout through inflate, which passes
 * the new view to bind, or hand an already inflated view straight to bind. bind looks each child
 * up by id once, so the public fields can then be used without further lookups. A missing child
 * stops construction with an exception that names its resource id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

@SuppressWarnings("CanBeFinal")
public final class CardLinkInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the card with its concrete
   * MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvTitle;

  private CardLinkInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardBackground, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatImageView icIcon, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvLink, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.clTop = clTop;
    this.icIcon = icIcon;
    this.tvDescription = tvDescription;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLinkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the layout's root gets default layout
    // params rather than ones supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLinkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while the inflater
    // returns the inflated root itself rather than the parent, and attaching is then done by hand.
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.card_link_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLinkInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up at that moment, so breaking out of the labelled block
    // leaves it set to the first child that was not found.
    missingId: {
      id = R.id.card_background;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.icIcon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLink;
      MaterialTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a MaterialCardView,
      // for example a child of the card instead of its root.
      return new CardLinkInfoBinding((MaterialCardView) rootView, cardBackground, clTop, icIcon,
          tvDescription, tvLink, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

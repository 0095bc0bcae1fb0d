/*
 * Holds typed references to the views of the activity_consent_learn_more layout: a
 * ConstraintLayout root, a description text and an included top bar. inflate creates the layout
 * and passes its root to bind. bind finds both children by id, wraps the top bar in its own
 * binding, and throws NullPointerException naming the first id it cannot find.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class ActivityConsentLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textLearnMoreDescription;

  @NonNull
  public final TopbarBinding toolbarTopbar;

  private ActivityConsentLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textLearnMoreDescription, @NonNull TopbarBinding toolbarTopbar) {
    this.rootView = rootView;
    this.textLearnMoreDescription = textLearnMoreDescription;
    this.toolbarTopbar = toolbarTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked, so the result is always
    // the inflated view; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_consent_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so a break out of this labeled block leaves the id of
    // the missing view for the message.
    missingId: {
      id = R.id.textLearnMoreDescription;
      MaterialTextView textLearnMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLearnMoreDescription == null) {
        break missingId;
      }

      id = R.id.toolbarTopbar;
      View toolbarTopbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopbar == null) {
        break missingId;
      }
      // The top bar is an include, so its root view is wrapped in a TopbarBinding and not kept as
      // a plain view.
      TopbarBinding binding_toolbarTopbar = TopbarBinding.bind(toolbarTopbar);

      return new ActivityConsentLearnMoreBinding((ConstraintLayout) rootView,
          textLearnMoreDescription, binding_toolbarTopbar);
    }
    // Runs only after a failed lookup and turns the stored id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

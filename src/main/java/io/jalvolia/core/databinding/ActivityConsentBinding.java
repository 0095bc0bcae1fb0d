/*
 * Holds typed references to the views of the activity_consent layout: a ScrollView root, an
 * included layout bound as LayoutConsentYesNoBinding, a bottom info text and an included top bar.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind.
 * bind looks up each required child by id and throws if one is absent.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutConsentYesNoBinding layout_2;

  @NonNull
  public final AppCompatTextView textBottomInfo;

  @NonNull
  public final TopbarBinding topbar;

  private ActivityConsentBinding(@NonNull ScrollView rootView,
      @NonNull LayoutConsentYesNoBinding layout_2, @NonNull AppCompatTextView textBottomInfo,
      @NonNull TopbarBinding topbar) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.textBottomInfo = textBottomInfo;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the returned root is
    // always the inflated view itself; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labeled block at the first
    // missing view leaves that id for the error message below.
    missingId: {
      id = R.id.layout;
      View layout;
      layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The child found under R.id.layout is the root of an include, so it is wrapped in its own
      // binding and stored as layout_2.
      LayoutConsentYesNoBinding binding_layout = LayoutConsentYesNoBinding.bind(layout);

      id = R.id.textBottomInfo;
      AppCompatTextView textBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBottomInfo == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopbarBinding binding_topbar = TopbarBinding.bind(topbar);

      return new ActivityConsentBinding((ScrollView) rootView, binding_layout, textBottomInfo,
          binding_topbar);
    }
    // Reached only when a lookup failed; the stored id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

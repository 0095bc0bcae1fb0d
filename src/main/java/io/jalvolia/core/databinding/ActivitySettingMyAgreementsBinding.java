/*
 * Gives typed access to the activity_setting_my_agreements layout: a ConstraintLayout root holding
 * a web view, its container, a progress bar and an included top bar. inflate creates the tree and
 * hands the root to bind. bind looks up the four required children in order and throws on the
 * first one it cannot find, so every field of a returned holder is set.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

public final class ActivitySettingMyAgreementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llWebView;

  @NonNull
  public final ProgressBar progressBarWeb;

  /**
   * This holds the binding of the included top bar rather than a plain view, and the bar's own
   * children are reached through it.
   */
  @NonNull
  public final TopbarBinding toolbarTopbar;

  @NonNull
  public final WebView webView;

  private ActivitySettingMyAgreementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llWebView, @NonNull ProgressBar progressBarWeb,
      @NonNull TopbarBinding toolbarTopbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llWebView = llWebView;
    this.progressBarWeb = progressBarWeb;
    this.toolbarTopbar = toolbarTopbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMyAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMyAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching with addView lets bind work on the bare root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_my_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMyAgreementsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the failure path names exactly the first absent
    // view; for example, if progressBarWeb is absent, the message names it and neither the top bar
    // nor webView is searched.
    missingId: {
      id = R.id.llWebView;
      LinearLayoutCompat llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.toolbarTopbar;
      View toolbarTopbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopbar == null) {
        break missingId;
      }
      // The included top bar is wrapped in its own binding as soon as its view is found, before
      // webView is looked up.
      TopbarBinding binding_toolbarTopbar = TopbarBinding.bind(toolbarTopbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySettingMyAgreementsBinding((ConstraintLayout) rootView, llWebView,
          progressBarWeb, binding_toolbarTopbar, webView);
    }
    // Reached only through a break; the resource name of the id that failed becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

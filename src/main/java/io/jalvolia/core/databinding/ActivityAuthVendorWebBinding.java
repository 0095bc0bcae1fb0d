/*
 * View binding for activity_auth_vendor_web, whose ConstraintLayout root holds a
 * LinearLayoutCompat, a ProgressBar and a WebView. inflate inflates the layout detached, attaches
 * it to the parent only when asked, and passes the root to bind. bind resolves all three children
 * and returns them together.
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

public final class ActivityAuthVendorWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llWebView;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final WebView webView;

  private ActivityAuthVendorWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llWebView, @NonNull ProgressBar progressBarWeb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llWebView = llWebView;
    this.progressBarWeb = progressBarWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthVendorWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthVendorWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs as
    // rootView.
    View root = inflater.inflate(R.layout.activity_auth_vendor_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthVendorWebBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null, so id names that view. For
    // example, if both the progress bar and the web view are missing, the error reports
    // progressBarWeb.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root is cast to ConstraintLayout.
      return new ActivityAuthVendorWebBinding((ConstraintLayout) rootView, llWebView,
          progressBarWeb, webView);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

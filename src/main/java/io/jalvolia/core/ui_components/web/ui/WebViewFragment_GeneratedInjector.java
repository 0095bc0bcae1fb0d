/*
 * Declares the single method a Dagger component uses to inject a WebViewFragment.
 */
package io.jalvolia.core.ui_components.web.ui;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}

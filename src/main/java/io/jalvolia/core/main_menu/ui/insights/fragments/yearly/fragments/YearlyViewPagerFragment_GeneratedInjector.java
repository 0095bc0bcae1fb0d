/*
 * Declares one method that takes a YearlyViewPagerFragment to receive its dependencies.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments;

public interface YearlyViewPagerFragment_GeneratedInjector {
  void injectYearlyViewPagerFragment(YearlyViewPagerFragment fragment);
}

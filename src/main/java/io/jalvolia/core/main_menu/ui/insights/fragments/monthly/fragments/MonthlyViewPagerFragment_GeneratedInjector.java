/*
 * Declares one method that takes a MonthlyViewPagerFragment to receive its dependencies.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments;

public interface MonthlyViewPagerFragment_GeneratedInjector {
  void injectMonthlyViewPagerFragment(MonthlyViewPagerFragment fragment);
}

/*
 * Contract the generated component implements to inject a DailyViewPagerFragment's members.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments;

public interface DailyViewPagerFragment_GeneratedInjector {
  void injectDailyViewPagerFragment(DailyViewPagerFragment fragment);
}

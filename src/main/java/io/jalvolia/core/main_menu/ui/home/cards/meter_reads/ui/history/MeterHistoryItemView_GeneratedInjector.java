/*
 * Declares the hook through which a component fills a MeterHistoryItemView's members.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

public interface MeterHistoryItemView_GeneratedInjector {
  void injectMeterHistoryItemView(MeterHistoryItemView meterHistoryItemView);
}

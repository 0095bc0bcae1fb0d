/*
 * Binds the home meter-read card. bindData shows the loading view or the data view according to
 * the MeterReadCardData state. Only the Data state is drawn, by showData, which builds one
 * SubmitMeterItemView per device, sets up the info dialog and chooses where the history button
 * leads. All texts come from the translation that BaseViewHolder provides.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.card

import io.jalvolia.core.databinding.HomeSubmitMeterReadCardBinding
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf

class SubmitMeterReadViewHolder(
    private val binding: HomeSubmitMeterReadCardBinding,
    private val meterReadCardListener: MeterReadCardListener,
    private val moveTabListener: OnMoveTabListener
) : BaseViewHolder(binding.root) {
  /**
   * Lazy, so the translation is read on first use inside showData, not when the holder is
   * constructed.
   */
  private val itemTranslation by lazy { translation.home_smr_card }

  fun bindData(data: MeterReadCardData) {
    // Any state that is neither Loading nor Data hides both views, which leaves the card empty.
    binding.loadingView.loading.visibleIf(data is MeterReadCardData.Loading)
    binding.dataView.visibleIf(data is MeterReadCardData.Data)

    when (data) {
      is MeterReadCardData.Data -> showData(data)
      else -> Unit
    }
  }

  private fun showData(data: MeterReadCardData.Data) {
    binding.apply {
      title.text = itemTranslation.header

      // The rows are cleared first because a holder can be bound again; without this, rows from
      // earlier binds would stay and pile up.
      llData.removeAllViews()

      for (device in data.devices) {
        val view = SubmitMeterItemView(itemView.context)
        view.initData(itemTranslation, device, meterReadCardListener)
        llData.addView(view)
      }

      iconInfo.setOnClickListener {
        DialogFactory.buildInfoDialog(
                itemView.context,
                DialogFactory.Type.INFO,
                itemTranslation.info_dialog_title,
                itemTranslation.info_dialog_description,
                null,
                positiveButtonText = itemTranslation.info_dialog_button
            )
            .show()
      }

      btnViewReads.text = itemTranslation.view_read_history
      // With a history link, the button switches to the BILLS tab; without one, the card listener
      // handles the history request.
      if (data.hasHistoryLink) {
        btnViewReads.setOnClickListener { moveTabListener.onTabMoved(MenuScreen.BILLS) }
      } else {
        btnViewReads.setOnClickListener { meterReadCardListener.onMeterReadHistoryClicked() }
      }
    }
  }
}

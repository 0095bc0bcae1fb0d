/*
 * Shows a single meter value inside a history row, using a view that inflates
 * MeterHistoryRowBinding into itself and gets Translation injected through its Hilt base. initData
 * sets the read, the translated status with its colour, and either an icon or a position badge.
 * initData reads translation, so it relies on injection having finished before it is called.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.R
import io.jalvolia.core.databinding.MeterHistoryRowBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterStatus
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterValues
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.translation.Translation
import java.text.NumberFormat
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class MeterHistoryItemView(context: Context, attrs: AttributeSet? = null) :
    Hilt_MeterHistoryItemView(context, attrs) {
    private val binding: MeterHistoryRowBinding =
        MeterHistoryRowBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var translation: Translation

    fun initData(data: MeterValues, position: Int) {
        // The value is rounded to the nearest whole number, then formatted with the default
        // locale's grouping, e.g. 12345.6 becomes 12346 and shows as "12,346" in an English
        // locale; a NaN value makes roundToInt throw.
        binding.tvRead.text = NumberFormat.getNumberInstance()
            .format(data.value.roundToInt())

        binding.status.text = getTranslatedStatus(data.status)

        binding.status.setTextColor(getStatusColor(data.status))

        setIcon(data.icon, position)
    }

    /**
     * With a drawable, it becomes ivIcon's background and the text badge is removed; with null,
     * the image is removed and tvIcon shows the position instead, e.g. position 2 shows "2".
     */
    private fun setIcon(iconDrawable: Int?, position: Int) {
        iconDrawable?.let {
            binding.ivIcon.setBackgroundResource(it)
            binding.tvIcon.remove()
        } ?: run {
            binding.ivIcon.remove()
            binding.tvIcon.show()
            binding.tvIcon.text = position.toString()
        }

    }

    /**
     * The when returns a value and has no else, so every MeterStatus case must be listed here and
     * a new status will not compile until it is mapped.
     */
    private fun getTranslatedStatus(status: MeterStatus): String {
        translation.meter_reads_history.run {
            return when (status) {
                MeterStatus.PENDING -> statusPending
                MeterStatus.ACCEPTED -> statusAccepted
                MeterStatus.REMOVED -> statusRemoved
                MeterStatus.ERROR -> statusError
                MeterStatus.UNKNOWN -> statusUnknown
            }
        }
    }

    /**
     * Only ACCEPTED gets its own colour; every other status, PENDING and ERROR included, shares
     * one colour. The result is a resolved colour int, not a resource id.
     */
    private fun getStatusColor(status: MeterStatus): Int {
        return ContextCompat.getColor(
            context,
            if (status == MeterStatus.ACCEPTED) R.color.meterReadAcceptedStatus
            else R.color.meterReadOtherStatus
        )
    }

}

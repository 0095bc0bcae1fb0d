/*
 * Shows one EV status as a row with a translated label and the small icon, using the shared text
 * and icon mapping and the stored status.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.core.databinding.EvStatusHorizontalViewBinding
import io.jalvolia.core.ev.domain.model.EvStatus

@AndroidEntryPoint
class EvStatusHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_EvStatusHorizontal(context, attrs, defStyleAttr) {

    private var binding: EvStatusHorizontalViewBinding

    init {
        binding = EvStatusHorizontalViewBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = false
        // Renders the status already stored, OFFLINE by default, so the view shows a label and
        // icon before any caller sets a status.
        setStatus(evStatus)
    }

    override fun setStatus(evStatus: EvStatus) {
        // Stores the status first, then draws it.
        super.setStatus(evStatus)
        val text = getTranslatedText(evStatus)
        binding.txtLabel.text = text
        binding.ivIcon.setBackgroundResource(getSmallIcon(evStatus))
        // Screen readers get the same text as the visible label.
        contentDescription = text
    }
}

/*
 * Shows one EV status as a stacked label and large icon, inheriting the text mapping, icon mapping
 * and stored status from EvStatusView.
 */
package io.jalvolia.core.ev.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import io.jalvolia.core.databinding.EvStatusVerticalViewBinding
import io.jalvolia.core.ev.domain.model.EvStatus

class EvStatusVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EvStatusView(context, attrs, defStyleAttr) {

    private var binding: EvStatusVerticalViewBinding

    init {
        binding = EvStatusVerticalViewBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = false
        // Draws the default OFFLINE status at construction, before any caller supplies one.
        setStatus(evStatus)
    }

    override fun setStatus(evStatus: EvStatus) {
        super.setStatus(evStatus)
        val text = getTranslatedText(evStatus)
        binding.txtLabel.text = text
        // Uses the large icon where the horizontal version uses the small one.
        binding.ivIcon.setBackgroundResource(getLargeIcon(evStatus))
        contentDescription = text
    }
}

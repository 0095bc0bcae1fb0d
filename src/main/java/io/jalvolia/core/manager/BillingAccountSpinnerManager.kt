package io.jalvolia.core.manager

import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope

/**
 * Fills a toolbar spinner with the user's billing accounts.
 */
interface BillingAccountSpinnerManager {
    /**
     * [title] is removed while the spinner shows; [mode] is the text alignment of the rows.
     */
    fun initData(
        scope: CoroutineScope,
        spinner: AppCompatSpinner,
        title: AppCompatTextView?,
        hint: String? = null,
        mode: Int,
        listener: AdapterView.OnItemSelectedListener?,
    )
}

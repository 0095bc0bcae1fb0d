/*
 * Chart marker that shows the label and cost value of a highlighted point in a budget chart,
 * styled by which of three data sets was hit. refreshContent picks the decimal count and label by
 * data set index. It then resets colors, margins and the line view to their defaults and applies a
 * set-specific background. The target set also gets its own colors, zero margins and a visible
 * line. getOffset places the bubble centered above the point.
 */
package io.jalvolia.core.ui_components

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.textview.MaterialTextView

import io.jalvolia.core.R
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class BudgetMarkerView(
    private val mContext: Context,
    private val labels: List<String>,
    private val targetFractions: Int? = null,
    private val currentFractions: Int? = null,
    private val forecastFractions: Int? = null
) : MarkerView(mContext, R.layout.layout_round_marker_view) {

    private var tvContent: MaterialTextView = findViewById(R.id.tvTitle)
    private var tvValue: MaterialTextView = findViewById(R.id.tvValue)
    private var cardView: LinearLayout = findViewById(R.id.cardView)
    private var line: MaterialTextView = findViewById(R.id.line)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(entry: Entry, highlight: Highlight?) {
        if (highlight != null) {
            // Decimal count per set: index 2 uses targetFractions, 1 uses forecastFractions and
            // any other index uses currentFractions. A null is passed to getFormattedValue
            // unchanged.
            val value = Utilities.getFormattedValue(
                entry.y.toDouble(),
                ConsumptionUnit.COST,
                resources,
                when (highlight.dataSetIndex) {
                    2 -> targetFractions
                    1 -> forecastFractions
                    else -> currentFractions
                }
            )
            // labels needs an entry at every data set index that can be highlighted, otherwise
            // this throws IndexOutOfBoundsException.
            val typeLabel = labels[highlight.dataSetIndex]

            // These defaults are reapplied on every refresh because the same marker view is
            // reused. Without them, the line and target colors from an earlier target highlight
            // would carry over to other sets.
            line.visibleIf(false)
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.budgetCurrentText))
            tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.budgetCurrentText))

            val padding = mContext.resources.getDimension(R.dimen.margin_standard).toInt()

            val paddedLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            paddedLayoutParams.setMargins(padding, padding, padding, padding)

            val zeroMarginLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            zeroMarginLayoutParams.setMargins(0, 0, 0, 0)

            // Padded margins are the default; only the target branch below swaps in the
            // zero-margin params.
            cardView.layoutParams = paddedLayoutParams

            // An index outside 0..2 keeps whatever background the previous highlight set.
            when (highlight.dataSetIndex) {
                0 -> {
                    cardView.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.round_markerview_background_solid
                    )
                }
                1 -> {
                    cardView.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.round_markerview_background_dotted
                    )
                }
                2 -> {
                    cardView.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.round_markerview_background_filled
                    )
                    cardView.layoutParams = zeroMarginLayoutParams
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.budgetTargetText
                        )
                    )
                    tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.budgetTargetText))
                    line.visibleIf(true)
                }
            }
            tvContent.text = typeLabel
            tvValue.text = value
        }
        // Runs after the texts are set so the base MarkerView measures and lays out the updated
        // content. With a null highlight, the texts from the last highlight remain.
        super.refreshContent(entry, highlight)
    }

    /**
     * A 200 by 80 marker gives offset (-100, -80), so its bottom center sits on the highlighted
     * point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}

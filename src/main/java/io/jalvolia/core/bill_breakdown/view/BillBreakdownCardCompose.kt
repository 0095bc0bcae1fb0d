/*
 * Draws a bill breakdown card: a heading, then one row per breakdown entry pairing a translated
 * label with its formatted amount. Both the heading and each label are looked up in the caller's
 * translation map, so that map drives all visible text while the list supplies the amounts. The
 * preview feeds the view sample entries whose keys match its map.
 */
package io.jalvolia.core.bill_breakdown.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.cardHeadingTextStyle
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown

@Composable
fun BillBreakdownCardView(
    billBreakdown: List<BillBreakdown>,
    itemTranslation: LinkedHashMap<String, String>
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.Transparent
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.margin_standard)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading always uses the fixed "title" key, so the translation map needs that
            // entry besides one per breakdown item.
            ComposeTextView(
                text = itemTranslation.getOrKey(key = "title"),
                style = cardHeadingTextStyle()
            )

            // Rows follow list order; an empty list leaves only the heading and the closing
            // spacer.
            billBreakdown.forEach {
                // SpaceBetween pushes the label to the start edge and the amount to the end edge;
                // the top padding spaces each row from the one above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.margin_standard)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    ComposeTextView(
                        text = itemTranslation.getOrKey(key = it.key),
                        style = regularTextStyle(1),
                        textAlign = TextAlign.Start
                    )

                    ComposeTextView(
                        text = Utilities.getCurrencyFormattedValue(value = it.amount),
                        style = regularBoldTextStyle(1),
                        textAlign = TextAlign.End
                    )
                }
            }

            // Rows pad only their top, so this spacer adds an equal gap below the last row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.margin_standard))
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BillBreakdownPreview() {
    // Each sample key has a matching translation, so the preview shows the heading plus two
    // labelled rows with amounts 216.0 and 184.0.
    BillBreakdownCardView(
        billBreakdown = listOf(
            BillBreakdown(216.0, "grid"),
            BillBreakdown(184.0, "supplier")
        ),
        itemTranslation = linkedMapOf(
            "title" to "Monthly breakdown",
            "grid" to "Grid cost",
            "supplier" to "Supplier cost"
        )
    )
}

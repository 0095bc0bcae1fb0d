/*
 * Draws the energy-tips card in two states with Jetpack Compose: one that shows a single tip with
 * a link to all tips, and one for when there are no tips. Both states take their visible labels
 * from a translation map the caller passes in, looked up with getOrKey and fixed keys. The tip
 * body arrives already resolved as content. Clicks are not handled here: the tip view passes them
 * to two callbacks, and the empty view passes them to an AdvisorCardListener. Two previews draw
 * each state inside the app theme.
 */
package io.jalvolia.core.advisor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R
import io.jalvolia.core.advisor.listener.AdvisorCardListener
import io.jalvolia.core.ui_components.compose.ComposeClickableText
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.EliqTextButton
import io.jalvolia.core.ui_components.compose.cardHeadingTextStyle
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import io.jalvolia.core.utilities.extensions.getOrKey

/**
 * The tip's title key is built from key plus a suffix. The two callbacks are kept apart, so a tap
 * on the tip row and a tap on the bottom button can lead to different places.
 */
@Composable
fun AdvisorView(
    itemTranslation: Map<String, String>,
    key: String,
    content: String,
    onShowTipClick: () -> Unit,
    onShowAllTipsClick: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ComposeTextView(
            text = getOrKey(itemTranslation, "new_tips_for_you"),
            style = cardHeadingTextStyle(),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
        )

        // clickable comes before padding in the chain, so the touch area covers the padded border
        // as well as the row's content.
        Row(
            modifier = Modifier
                .clickable { onShowTipClick() }
                .padding(dimensionResource(id = R.dimen.margin_standard)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painter = painterResource(R.drawable.energy_tips),
                contentDescription = null
            )
            // weight(1f) gives the text column the width left between the two images. This keeps
            // the arrow at the row's end even when the text is long.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(id = R.dimen.margin_short)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is looked up, not passed in. For example, key "existing" reads the
                // entry "existing_title" from itemTranslation.
                ComposeTextView(
                    getOrKey(itemTranslation, "${key}_title"),
                    regularBoldTextStyle(3),
                    textAlign = TextAlign.Start
                )
                ComposeTextView(
                    content,
                    regularTextStyle(),
                    Modifier.padding(top = dimensionResource(id = R.dimen.margin_extra_short)),
                    textAlign = TextAlign.Start
                )
            }

            // The arrow is centered on its own. The row's other children stay aligned to the top.
            Image(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }

        // Padding comes before fillMaxWidth, so the divider is inset on both sides by the
        // extra-short margin and does not run edge to edge.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_extra_short))
                .fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(id = R.color.horizontalSeparator)
        )

        EliqTextButton(
            text = getOrKey(itemTranslation, "view_new_tips"),
            onClick = onShowAllTipsClick
        )
    }
}

/**
 * Unlike AdvisorView, this view takes a listener instead of lambdas. Every tap is sent to
 * onAdvisorClicked.
 */
@Composable
fun AdvisorNoDataView(
    itemTranslation: Map<String, String>,
    advisorCardListener: AdvisorCardListener
) {

    // The transparent color means the Surface adds no background of its own. It serves here as a
    // full-width clickable container.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { advisorCardListener.onAdvisorClicked() },
        color = Color.Transparent
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ComposeTextView(
                getOrKey(itemTranslation, "no_tips_available"),
                cardHeadingTextStyle(),
            )
            ComposeTextView(
                getOrKey(itemTranslation, "no_tips_available_check_back_later"),
                regularTextStyle(10),
                Modifier.padding(
                    top = dimensionResource(
                        id = R.dimen.margin_standard
                    ), bottom = dimensionResource(id = R.dimen.margin_standard)
                ),
                textAlign = TextAlign.Start
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.margin_standard)),
                thickness = 1.dp,
                color = colorResource(id = R.color.horizontalSeparator)
            )
            // This link calls the same listener method as the Surface around it. A tap on the link
            // or anywhere else on the card ends in the same call.
            ComposeClickableText(text = getOrKey(itemTranslation, "view_new_tips"), onClick = { advisorCardListener.onAdvisorClicked() })
        }
    }
}

@Preview(name = "AdvisorView")
@Composable
fun AdvisorPreview() {
    EliqComposeTheme {
        // The preview map holds only the entry "key", so none of the looked-up keys, such as
        // "existing_title" or "new_tips_for_you", are in it. What the labels show depends on how
        // getOrKey treats a missing key.
        AdvisorView(
            itemTranslation = linkedMapOf("key" to "value"),
            key = "existing",
            content = "Energy is money... See what you are paying for this energy. ",
            onShowTipClick = {},
            onShowAllTipsClick = {}
        )
    }
}

@Preview(name = "AdvisorNoDataView")
@Composable
fun NoDataPreview() {
    EliqComposeTheme {
        AdvisorNoDataView(
            itemTranslation = linkedMapOf("key" to "value"),
            advisorCardListener = object : AdvisorCardListener {
                // The override is empty, so taps in the preview do nothing.
                override fun onAdvisorClicked(advice: String?) {
                    // No-op for the preview
                }
            }
        )
    }
}

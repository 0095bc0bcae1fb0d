/*
 * Shows a card that compares a home's consumption with similar homes over a named period.
 * SimilarHomesView turns the ComparisonDataWrapper into one translated sentence. When the wrapper
 * is Data, it passes both consumptions and the unit to BarsView. For Data, or for a profile that
 * is too thin, it adds a button that opens the home profile. BarsView sizes two bars against the
 * larger consumption and writes the formatted values and labels beneath them. SimilarHomePreview
 * builds sample Data and a sample translation for the IDE preview.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.EliqTextButton
import io.jalvolia.core.ui_components.compose.mediumCardHeadingTextStyle
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.ui_components.compose.smallTextStyle
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.InsightsComparisonSimilarHomes
import io.jalvolia.eliqmodels.translation.getComparisonTranslation
import kotlin.math.max

@Composable
fun SimilarHomesView(
    data: ComparisonDataWrapper,
    translation: InsightsComparisonSimilarHomes,
    periodName: String,
) {
    // The context is read here during composition because the button's click lambda is not
    // composable and cannot read LocalContext itself; the captured value is passed to
    // Utilities.openHomeProfile on click.
    val context = LocalContext.current
    Column(
        modifier = Modifier.wrapContentSize()
            .padding(dimensionResource(R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is always shown, whatever state the data is in.
        Text(
            text = translation.comparison_with_similar_homes,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = mediumCardHeadingTextStyle().textStyle
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
        // This when is an expression with no else branch, so it must cover every subtype of
        // ComparisonDataWrapper and every SimilarHomesErrorStatus value; adding one of either
        // means adding a branch here or the file will not compile.
        val comparisonTranslation = when (data) {
            is ComparisonDataWrapper.Data -> {
                // The comparison consumption is passed first and the home's own consumption
                // second; getComparisonTranslation then chooses the sentence from the resulting
                // percentage.
                val percentage = Utilities.getPercentChange(
                    data.comparisonConsumption,
                    data.consumption
                )
                getComparisonTranslation(
                    translation,
                    percentage
                )
            }

            is ComparisonDataWrapper.NoData -> when (data.errorStatus) {
                // Both of these statuses share one sentence, with {{period}} replaced by
                // periodName, so with "January 2023" the placeholder becomes that text.
                SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS,
                SimilarHomesErrorStatus.NO_MATCHING_GROUP -> {
                    translation.sh_not_enough_contributers.replace(
                        "{{period}}", periodName
                    )
                }
                // A NoData carrying NO_ERROR uses the same string as above but without the period
                // substitution.
                SimilarHomesErrorStatus.NO_ERROR -> translation.sh_not_enough_contributers
                // This is the only NoData status that also leads to the divider and button below.
                SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT -> translation.sh_home_profile_insufficent
            }
        }
        ComposeTextView(
            text = comparisonTranslation,
            style = regularTextStyle(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
        // The bars read consumption values and the unit from the Data case only, so no bars are
        // drawn for any NoData status.
        if (data is ComparisonDataWrapper.Data) {
            BarsView(
                translation,
                data.consumption,
                data.comparisonConsumption,
                data.unit
            )
        }
        // Divider and button appear for Data and for NoData with HOME_PROFILE_INSUFFICIENT; every
        // other NoData status ends the card after the sentence.
        if (data is ComparisonDataWrapper.Data || (data is ComparisonDataWrapper.NoData && data.errorStatus == SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT)) {
            HorizontalDivider(
                modifier = Modifier,
                thickness = 1.dp,
                color = colorResource(R.color.horizontalSeparator),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
            // Data shows the update label and the insufficient-profile case shows the add label;
            // both open the same home profile screen.
            val updateHomeProfile = if (data is ComparisonDataWrapper.Data) translation.update_home_profile else translation.add_home_profile
            EliqTextButton(modifier = Modifier.align(alignment = Alignment.CenterHorizontally), text = updateHomeProfile) {
                Utilities.openHomeProfile(context)
            }
        }
    }
}

/**
 * Draws two bottom-aligned bars, the home first and similar homes second, then a row of formatted
 * values and labels placed under each bar. Bar heights are computed in dp from the two
 * consumptions before any layout runs.
 */
@Composable
fun BarsView(translation: InsightsComparisonSimilarHomes, yourHomeConsumption: Double, similarHomeConsumption: Double, unit: ConsumptionUnit) {
    val comparisonBarHeight = dimensionResource(id = R.dimen.comparisonBarHeight)
    // Doubling the Dp gives the tallest bar's height in dp. With comparisonBarHeight at 60dp,
    // this gives 120dp on every screen density.
    val maxHeight = (comparisonBarHeight * 2).value.toDouble()
    // The larger of the two consumptions sets the scale. If either value is NaN, max returns NaN;
    // every comparison below is then false, so both heights stay 0.0.
    val maxConsumption = max(yourHomeConsumption, similarHomeConsumption)
    var yourHomeHeight = 0.0
    var similarHomeHeight = 0.0
    // Each bar whose consumption equals the larger one gets the full maxHeight here. Any other stays at 0.0 until
    // the proportional checks below.
    if (yourHomeConsumption == maxConsumption) yourHomeHeight = maxHeight
    if (similarHomeConsumption == maxConsumption) similarHomeHeight = maxHeight
    // The smaller bar is scaled relative to the larger consumption
    if (yourHomeConsumption < maxConsumption) {
        // Dividing maxHeight by the ratio gives maxHeight * consumption / maxConsumption. For
        // example, with a maxHeight of 120 and consumptions of 270 against 279, this is 120 / (279
        // / 270), about 116.1. A zero consumption gives a ratio of Infinity and so a height of
        // 0.0. If both values are zero, both equal the max and both bars are full height.
        yourHomeHeight = maxHeight / (maxConsumption / yourHomeConsumption)
    }
    if (similarHomeConsumption < maxConsumption) {
        // The same scaling as the home bar, applied when similar homes used less.
        similarHomeHeight = maxHeight / (maxConsumption / similarHomeConsumption)
    }
    // Bottom alignment makes bars of different heights rise from a common baseline. The weights
    // and the spacer split the width equally between the two bars.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.margin_large))
            .padding(top = dimensionResource(id = R.dimen.margin_standard)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // The gradient's startY and endY are in pixels of the drawn area and do not depend on the
        // bar's height. A bar shorter than 500 px therefore shows only the part of the gradient
        // nearest its start colour.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(yourHomeHeight.dp)
                .fillMaxWidth()
                .background(
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.toggle_corner_radius),
                        topEnd = dimensionResource(id = R.dimen.toggle_corner_radius)
                    ),
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.centerComparisonGradientStart),
                            colorResource(id = R.color.centerComparisonGradientEnd)
                        ),
                        startY = 0.0f,
                        endY = 500.0f
                    )
                )
        )
        Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_large)))
        // The outer Box takes its height from the bar inside it, which keeps the bar on the Row's
        // bottom baseline. It also gives the icon a TopEnd corner to align against.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .height(similarHomeHeight.dp)
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.toggle_corner_radius),
                            topEnd = dimensionResource(id = R.dimen.toggle_corner_radius)
                        ),
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                colorResource(id = R.color.similarHomesComparisonGradientStart),
                                colorResource(id = R.color.similarHomesComparisonGradientEnd)
                            ),
                            startY = 0.0f,
                            endY = 500.0f
                        )
                    )
            )
            // The icon is aligned to the top-right corner of the similar-homes bar and shifted
            // 12dp right and 12dp up. Offset does not change the layout size, so the icon draws
            // partly outside the bar's bounds.
            Image(
                painter = painterResource(id = R.drawable.home_similar_homes),
                contentDescription = "similarHomesBarIcon",
                modifier = Modifier
                    .offset(x = 12.dp, y = -12.dp)
                    .scale(1f)
                    .align(Alignment.TopEnd)
                    .background(Color.White, CircleShape)
                    .padding(5.dp)
            )
        }
    }
    // This row repeats the bar row's horizontal padding, weights and spacer width, so each label
    // column lines up under its own bar. Changing one row without the other would misalign them.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.margin_large))
            .padding(
                top = dimensionResource(id = R.dimen.margin_extra_short),
                bottom = dimensionResource(id = R.dimen.margin_standard)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .background(color = Color.Transparent),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The value is formatted with the unit and the current resources, so the text follows
            // the same unit as the bar data.
            ComposeTextView(
                text = Utilities.getFormattedValue(
                    yourHomeConsumption,
                    unit,
                    LocalContext.current.resources
                ),
                style = regularBoldTextStyle(),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(R.dimen.margin_short)),
                textAlign = TextAlign.Center
            )
            ComposeTextView(
                text = translation.your_home,
                style = smallTextStyle(),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_large)))
        Column(
            modifier = Modifier
                .weight(1f)
                .background(color = Color.Transparent),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The same formatting as the home value, applied to the similar-homes consumption.
            ComposeTextView(
                text = Utilities.getFormattedValue(
                    similarHomeConsumption,
                    unit,
                    LocalContext.current.resources
                ),
                style = regularBoldTextStyle(),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(R.dimen.margin_short)),
                textAlign = TextAlign.Center
            )
            ComposeTextView(
                text = translation.similar_homes,
                style = smallTextStyle(),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview("similarHomesView", showBackground = true)
@Composable
fun SimilarHomePreview() {
    // The sample Data values are positional constructor arguments. The translation's
    // {{percentage}} strings are filled in by getComparisonTranslation, and "January 2023" is the
    // periodName, which is only substituted for the NoData statuses.
    SimilarHomesView(
        ComparisonDataWrapper.Data(
            ConsumptionUnit.ENERGY,
            false,
            null,
            279.0,
            270.0,
            0.0
        ),
        InsightsComparisonSimilarHomes(
            "Comparison with similar homes",
            "You consumed {{percentage}} less than similar homes.",
            "You consumed {{percentage}} more than similar homes.",
            "You",
            "Similar homes",
            update_home_profile = "Update home profile",
            add_home_profile = "Add home profile",
            you_consumed_same_than_similar_homes = "You consumed same compared to similar homes."
        ), "January 2023"
    )
}

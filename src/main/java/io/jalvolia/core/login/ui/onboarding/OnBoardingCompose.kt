/*
 * Shows a swipeable onboarding screen built from a list of WelcomeScreen pages over a vertical
 * gradient. OnBoardScreen owns the pager state and passes each page to PageUI, which stacks an
 * image, a bold header and a body text. The page indicator appears only when there is more than
 * one page. Images are looked up by drawable name at runtime through painter, which falls back to
 * a transparent painter when the name does not resolve.
 */
package io.jalvolia.core.login.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.dep.formattedBody
import io.jalvolia.eliqmodels.dep.formattedHeader

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnBoardScreen(pages: List<WelcomeScreen>, modifier: Modifier = Modifier) {
    // The pager and the indicator share one state, so the dots follow swipes. Remembering it keeps
    // the current page across recompositions.
    val state = rememberPagerState()
    Column(
        modifier
            .fillMaxWidth()
            .background(welcomeGradient()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the height left after the spacers and the indicator. An
        // empty list gives a count of 0, so no page is drawn.
        HorizontalPager(count = pages.size, state = state, modifier = Modifier.weight(1f), content = { pageIndex ->
            PageUI(page = pages[pageIndex])
        })

        // With a single page there is nothing to swipe to, so only the bottom spacer is shown.
        if (pages.size > 1) {
            // The gap above the indicator is twice the bottom margin.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large) * 2))
            HorizontalPagerIndicator(
                pagerState = state,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = colorResource(R.color.pagerIndicator),
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_large)))
    }
}

/**
 * Lays out one page full-size with horizontal margins, and draws both texts in the same welcome
 * text color.
 */
@Composable
fun PageUI(page: WelcomeScreen) {
    //TODO what about different font style
    val textColor = colorResource(R.color.welcomeText)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.margin_large))
            .fillMaxSize()
    ) {
        // weight with fill = true lets the image take whatever height the two texts leave.
        // contentDescription is null, so accessibility services skip the image.
        Image(
            painter = painter(page.imageResourceName), contentDescription = null,
            modifier = Modifier.weight(1f, fill = true)
        )
        // The header is capped at 3 lines and the body at 10, so long copy cannot push the image
        // out entirely.
        ComposeTextView(
            text = page.formattedHeader, style = regularBoldTextStyle(
                color = textColor,
                fontSize = dimensionResource(R.dimen.welcomeHeaderSize),
                maxLines = 3
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
        ComposeTextView(
            text = page.formattedBody, style = regularTextStyle(
                color = textColor, maxLines = 10
            )
        )
    }
}

@Composable
private fun painter(resourceName: String): Painter {
    val context = LocalContext.current
    // getIdentifier looks the drawable up by name. remember caches the id per context and name, so
    // the lookup is not repeated on each recomposition.
    val resourceID = remember(context, resourceName) {
        context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    }
    // getIdentifier returns 0 when no drawable has that name. A transparent painter then keeps the
    // image slot without failing.
    return if (resourceID != 0) painterResource(id = resourceID) else ColorPainter(Color.Transparent)
}

/**
 * The gradient runs from the start color at the top to the end color at the bottom.
 */
@Composable
private fun welcomeGradient() = Brush.verticalGradient(
    listOf(
        colorResource(id = R.color.welcomeGradientStart),
        colorResource(id = R.color.welcomeGradientEnd)
    )
)

/**
 * Renders a single sample page, so the indicator is hidden. The image shows only if a drawable
 * named "logo" exists.
 */
@Composable
@Preview
fun Preview() {
    OnBoardScreen(
        listOf(WelcomeScreen("header", "Body", "logo", "", WelcomeFont.NORMAL, ""))
    )
}

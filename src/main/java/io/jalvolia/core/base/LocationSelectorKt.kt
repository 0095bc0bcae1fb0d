/*
 * Shows the current location as a tappable card that opens an animated popup listing every
 * location. Picking one records an analytics event, stores that choice as the current location and
 * refreshes data. The public composable collects both location flows and passes only plain values
 * and a selection callback to the private overload. That overload holds the expanded flag and the
 * measured card size, which positions the popup. DropdownMenu animates the popup in and out, and
 * LocationItem draws each row.
 */
package io.jalvolia.core.base

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.SwitchLocation
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.regularBoldTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.utilities.extensions.getFuelIcon
import io.jalvolia.eliqmodels.location.Location
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Composable
fun LocationSelector(
    getLocationUseCase: GetLocationUseCase,
    refreshDataUseCase: RefreshDataUseCase,
    trackEventUseCase: TrackEventUseCase,
    showIcons: Boolean
) {
    // Null emissions are dropped, and the initial empty array means nothing is drawn until a real
    // list arrives.
    val locations: Array<Location> by getLocationUseCase.getAllLocationsFlow().filterNotNull().collectAsState(emptyArray())
    val location: Location? by getLocationUseCase.getCurrentLocationFlow().collectAsState(null)

    // Renders nothing until both a non-empty list and a current location are present, which is
    // what lets location!! below succeed.
    if (locations.isNotEmpty() && location != null) {
        val scope = rememberCoroutineScope()
        // The callback receives the row index in locations, not a Location, and that index is what
        // gets passed to setCurrentLocation.
        LocationSelector(
            location!!,
            locations,
            {
                // Tracking runs at once on tap. The two calls inside the coroutine run in
                // sequence, so refreshDataUseCase starts only after setCurrentLocation returns.
                trackEventUseCase(SwitchLocation())
                scope.launch {
                    getLocationUseCase.setCurrentLocation(it)
                    refreshDataUseCase()
                }
            },
            showIcons
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LocationSelector(
    location: Location,
    locations: Array<Location>,
    onLocationSelect: (Int) -> Unit,
    showIcons: Boolean
) {
    // Updated after every layout with the box's pixel size. It stays Size.Zero before the first
    // layout, so the popup offset would then include only the padding.
    var boxSize by remember { mutableStateOf(Size.Zero) }
    Box(Modifier.onGloballyPositioned { boxSize = it.size.toSize() }) {
        var expanded by remember { mutableStateOf(false) }
        val cardModifier = with(dimensionResource(id = R.dimen.margin_short)) {
            Modifier
                .padding(horizontal = this)
                .fillMaxWidth()
        }
        val elevation = dimensionResource(R.dimen.cardElevation)
        val radius = dimensionResource(R.dimen.radius)
        val contentPadding = dimensionResource(R.dimen.margin_short)
        // Each tap flips expanded, so tapping the open card closes the menu and the arrow icon
        // follows the flag.
        Card(onClick = { expanded = !expanded }, modifier = cardModifier, shape = RoundedCornerShape(radius), elevation = elevation) {
            Row(Modifier.fillMaxWidth().padding(vertical = contentPadding), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The two leading spacers add up to margin_large plus margin_short before the
                // name.
                Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_large)))
                Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_short)))
                ComposeTextView(location.name, regularTextStyle(1), Modifier.weight(1f), TextAlign.Start)
                Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_large)))
                Icon(painterResource(if (expanded) R.drawable.arrow_up else R.drawable.arrow_down), null)
                Spacer(Modifier.width(dimensionResource(id = R.dimen.margin_standard)))
            }
        }
        val density = LocalDensity.current
        // For example, at density 2.0 this is 16 px, and a box 120.4 px high gives a popup y
        // offset of 120 + 16 = 136 px.
        val padding = with(density) { 8.dp.roundToPx() }
        // Shows the menu just below the selector
        DropdownMenu(expanded, { expanded = false }, IntOffset(0, boxSize.height.roundToInt() + padding)) {
            locations.forEachIndexed { index, loc ->
                DropdownMenuItem(
                    onClick = {
                        onLocationSelect(index)
                        expanded = false
                    },
                ) {
                    // The current row is found by equality with location, so it is drawn bold.
                    LocationItem(loc, loc == location, showIcons)
                }
                // Dividers go only between rows; three locations give two dividers.
                if (index < locations.lastIndex)
                    Divider()
            }
        }
    }
}

@Composable
private fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    offset: IntOffset,
    content: @Composable ColumnScope.() -> Unit
) {
    // Starts collapsed; the target is reassigned on each recomposition from the expanded argument.
    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded

    // On close, the target becomes false while the current state stays true until the animation
    // ends, so the popup remains composed long enough for the fade-out to play.
    if (expandedStates.currentState || expandedStates.targetState) {
        val transition = updateTransition(expandedStates, "DropDownMenu")

        // Both values use a default tween: scale goes from 0.8 to 1 and alpha from 0 to 1 when
        // opening, and back when closing.
        val scale by transition.animateFloat({ tween() }, "FloatAnimation") {
            if (it) 1f else 0.8f
        }
        val alpha by transition.animateFloat({ tween() }, "FloatAnimation") {
            if (it) 1f else 0f
        }

        // A focusable popup takes input focus; dismiss requests are routed to onDismissRequest,
        // which the caller uses to set expanded to false.
        Popup(
            offset = offset,
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(focusable = true)
        ) {
            // The animated values are read inside the graphicsLayer block, so scale and alpha
            // apply to the whole card at draw time.
            Card(Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard)).graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            }, elevation = dimensionResource(R.dimen.cardElevation)) {
                Column(Modifier) {
                    content()
                }
            }
        }
    }
}

/**
 * Draws one menu row: an optional fuel icon at the top start and the location name centred across
 * the full width, so the icon does not shift the text.
 */
@Composable
internal fun LocationItem(location: Location, selected: Boolean, showIcon: Boolean) {
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.TopStart) {
        // The icon is drawn only when getFuelIcon returns a resource and showIcon is true.
        location.getFuelIcon()?.also {
            if (showIcon) Icon(painter = painterResource(id = it), contentDescription = null)
        }
        ComposeTextView(location.name, if (selected) regularBoldTextStyle(1) else regularTextStyle(1), Modifier.align(Alignment.Center))
    }
}

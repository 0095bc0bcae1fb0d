/*
 * Renders a card showing the state of a meter connection: a heading and a description picked from
 * a ConnectMeter translation by the LocationConnectionStatus, an illustration on the right, and an
 * action link below. The status drives everything. ConnectMeterView calls getHeaderTranslation and
 * getDescriptionTranslation for the text and works out its own click label, so NOT_CONNECTED and
 * ACTION_REQUIRED are the only states that get a link and a clickable card. A tap on the card
 * surface and a tap on the link both go to the same ConnectMeterCardListener callback, so the
 * listener cannot tell them apart.
 */
package io.jalvolia.core.connect_meter.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R
import io.jalvolia.core.connect_meter.domain.model.LocationConnectionStatus
import io.jalvolia.core.ui_components.compose.ComposeClickableText
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.cardHeadingTextStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.eliqmodels.translation.ConnectMeter
import timber.log.Timber

@Composable
fun ConnectMeterView(
    status: LocationConnectionStatus,
    translation: ConnectMeter,
    connectMeterCardListener: ConnectMeterCardListener
) {
    // Only statuses that need user action make the card clickable
    val clickAction = when (status) {
        // Example: NOT_CONNECTED yields translation.connect_button, which becomes both the
        // accessibility click label on the surface and the visible link text further down.
        LocationConnectionStatus.NOT_CONNECTED -> translation.connect_button
        LocationConnectionStatus.ACTION_REQUIRED -> translation.link_action_required
        // These states give null, which disables the surface click and hides the link. The when
        // has no else branch, so a new enum value fails to compile here until it is given a case.
        LocationConnectionStatus.LOADING,
        LocationConnectionStatus.ERROR,
        LocationConnectionStatus.OK,
        LocationConnectionStatus.AWAITING_CONFIRMATION,
        LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC,
        LocationConnectionStatus.THIRD_PARTY_OK -> null
    }

    // The transparent Surface draws no fill of its own. It only spreads the click area across the
    // full width, with enabled tied to clickAction so taps do nothing for states without an
    // action.
    Surface(color = Color.Transparent,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = clickAction != null,
                onClickLabel = clickAction,
                onClick = { connectMeterCardListener.onConnectMeterCardClicked() },
            )) {

        Column(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // weight(1f) gives the text column all the width the image leaves over, so long
                // text wraps instead of pushing the image out. The end padding keeps the text off
                // the image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            bottom = 0.dp,
                            end = dimensionResource(id = R.dimen.margin_extra_short)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // For LOADING, ERROR and THIRD_PARTY_OK the heading and description are empty
                    // strings, yet both text views and the spacer between them are still laid out.
                    ComposeTextView(
                        getHeaderTranslation(status, translation),
                        cardHeadingTextStyle(2),
                        textAlign = TextAlign.Start
                    )

                    Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

                    ComposeTextView(
                        getDescriptionTranslation(status, translation),
                        regularTextStyle(50), textAlign = TextAlign.Start
                    )
                }

                // A null contentDescription makes accessibility services treat the illustration as
                // decorative and skip it.
                Image(
                    painter = painterResource(id = R.drawable.connect_meter),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))

            // This is the same null check that sets the surface's enabled flag, so the link
            // appears only when the card itself is clickable.
            if (clickAction != null) {
                ComposeClickableText(
                    text = clickAction,
                    onClick = { connectMeterCardListener.onConnectMeterCardClicked() })
            }
        }
    }
}

/**
 * AWAITING_FIRST_DATA_SYNC reuses the awaiting-confirmation title, while getDescriptionTranslation
 * gives it its own text. States with no heading return an empty string.
 */
fun getHeaderTranslation(status: LocationConnectionStatus, translation: ConnectMeter) =
    when (status) {
        LocationConnectionStatus.NOT_CONNECTED -> translation.title_not_connected
        LocationConnectionStatus.ACTION_REQUIRED -> translation.title_action_required
        LocationConnectionStatus.OK -> translation.title_ok
        LocationConnectionStatus.AWAITING_CONFIRMATION -> translation.title_awaiting_confirmation
        LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC -> translation.title_awaiting_confirmation
        LocationConnectionStatus.LOADING,
        LocationConnectionStatus.ERROR,
        LocationConnectionStatus.THIRD_PARTY_OK -> ""
    }

/**
 * Follows the same case grouping as getHeaderTranslation, but every active state has its own
 * description key.
 */
fun getDescriptionTranslation(status: LocationConnectionStatus, translation: ConnectMeter) =
    when (status) {
        LocationConnectionStatus.NOT_CONNECTED -> translation.description_not_connected
        LocationConnectionStatus.ACTION_REQUIRED -> translation.description_action_required
        LocationConnectionStatus.OK -> translation.description_ok
        LocationConnectionStatus.AWAITING_CONFIRMATION -> translation.description_awaiting_confirmation
        LocationConnectionStatus.AWAITING_FIRST_DATA_SYNC -> translation.description_first_data_sync
        LocationConnectionStatus.LOADING,
        LocationConnectionStatus.ERROR,
        LocationConnectionStatus.THIRD_PARTY_OK -> ""
    }

/**
 * Uses the OK status, so the preview shows no link and the card is not clickable. The listener
 * only logs through Timber.
 */
@Preview
@Composable
fun ConnectMeterPreview() {
    ConnectMeterView(LocationConnectionStatus.OK,
        ConnectMeter(
            "Smart meter connected!",
            "Do you have a digital meter?",
            "Connect digital meter",
            "Awaiting confirmation",
            "First data sync",
            "You have connected your smart meter please wait for your data to load.",
            "All is good.",
            "Not connected",
            "Action required",
            "Awainting confirmation",
            "First data sync",
            "You have connected your smart meter please wait for your data to load.",
            "Connect digital meter"
        ),
        object : ConnectMeterCardListener {
            override fun onConnectMeterCardClicked() {
                Timber.d("onConnectMeterCardClicked")
            }
        })
}

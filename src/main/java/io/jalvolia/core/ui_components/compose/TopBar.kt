/*
 * Builds the app's top app bars with Compose: one bar for nested screens, with a back arrow and an
 * optional text action, and one for main screens, with round icon buttons on either side and a
 * title or location selector in the middle. Both bars use the same gradient, container colour and
 * enter-always scroll behaviour. A tap on a main-screen side button goes to navigateToScreen,
 * which maps the button's NavigationBarType to an Activity class and starts it from the current
 * Compose context. A preview renders the nested bar with sample text.
 */
package io.jalvolia.core.ui_components.compose

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.base.LocationSelector
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.eliqmodels.dep.NavigationBar
import io.jalvolia.eliqmodels.dep.NavigationBarType

/*
 * Top bar with back button and action text (optional).
 * If the back button is clicked the onBackCallback is called.
 * If the action text is clicked the actionCallback is called.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarNestedScreen(
    title: String,
    actionText: String? = null,
    actionEnabled: Boolean = true,
    onBackCallback: () -> Unit,
    actionCallback: () -> Unit = {}
) {
    // The gradient is applied through the modifier behind the bar, and the container colour is set
    // separately to appBackground.
    val backgroundBrush = Brush.verticalGradient(
        listOf(
            colorResource(R.color.navbarGradientStart),
            colorResource(R.color.navbarGradientEnd)
        )
    )
    val topAppBarColors = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = colorResource(R.color.appBackground)
    )
    // The behaviour is handed to the bar, so it is part of the bar's setup and not of the
    // scrolling content.
    val topAppBarScrollBehaviour = TopAppBarDefaults.enterAlwaysScrollBehavior()

    CenterAlignedTopAppBar(
        title = { ComposeTextView(title, topBarTextStyle()) },
        modifier = Modifier.background(brush = backgroundBrush),
        navigationIcon = {
            IconButton(
                onClick = { onBackCallback() },
                content = {
                    Icon(
                        painter = painterResource(R.drawable.back_arrow),
                        contentDescription = stringResource(R.string.not_implemented),
                        tint = colorResource(R.color.navbarTitle)
                    )
                }
            )
        },
        actions = {
            if (actionText != null && actionEnabled) {
                // The action is hidden, not shown greyed out, when actionEnabled is false; a null
                // actionText hides it in the same way.
                ComposeClickableText(
                    modifier = Modifier.padding(
                        end = dimensionResource(R.dimen.margin_standard)
                    ), text = actionText, onClick = { actionCallback() })
            }
        },
        colors = topAppBarColors,
        scrollBehavior = topAppBarScrollBehaviour
    )
}

/*
 * Top bar with a location selector or the title in the middle and navigation items on both sides.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarMainScreen(
    title: String,
    navigationBar: NavigationBar,
    getSettingsItemsUseCase: GetSettingsItemsUseCase,
    getLocationUseCase: GetLocationUseCase,
    refreshDataUseCase: RefreshDataUseCase,
    trackEventUseCase: TrackEventUseCase,
    getLocationIconFlagUseCase: GetLocationIconFlagUseCase,
    showLocationSelector: Boolean
) {
    // The context is captured here, during composition, because the onClick lambdas run outside
    // composition where LocalContext cannot be read.
    val context = LocalContext.current

    val backgroundBrush = Brush.verticalGradient(
        listOf(
            colorResource(R.color.navbarGradientStart),
            colorResource(R.color.navbarGradientEnd)
        )
    )
    val topAppBarColors = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = colorResource(R.color.appBackground)
    )
    // This builds the same scroll setup as TopBarNestedScreen, so both bars react to scrolling in
    // the same way.
    val topAppBarScrollBehaviour = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // hasMultipleLocations starts as false, so the plain title shows until the flow emits; the
    // selector appears only when the caller allows it and the flow reports more than one location.
    CenterAlignedTopAppBar(
        title = {

            val hasMultipleLocations by getLocationUseCase.getHasMultipleLocationsFlow().collectAsState(
                initial = false
            )

            if (showLocationSelector && hasMultipleLocations) {
                // getLocationIconFlagUseCase is invoked here, and its result is passed in as a
                // value when this title content composes.
                LocationSelector(
                    getLocationUseCase,
                    refreshDataUseCase,
                    trackEventUseCase,
                    getLocationIconFlagUseCase()
                )
            } else {
                // This is also the fallback for a single location, even when showLocationSelector
                // is true.
                ComposeTextView(title, topBarTextStyle())
            }
        },
        modifier = Modifier.background(brush = backgroundBrush),
        navigationIcon = {

            if (navigationBar.leftItem != NavigationBarType.NAVIGATION_ITEM_NONE) {

                // The left button is omitted entirely for NAVIGATION_ITEM_NONE; any other type
                // shows a button whose tap goes through navigateToScreen.
                SmallFloatingActionButton(
                    onClick = {
                        navigateToScreen(context, navigationBar.leftItem, getSettingsItemsUseCase)
                    },
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.margin_short)
                        ),
                    shape = RoundedCornerShape(50.dp),
                    containerColor = colorResource(R.color.badgeBackground)
                ) {
                    // Only CONTACT_ITEM gets the chat icon on the left; every other non-NONE type
                    // shows the notification icon here.
                    Icon(
                        painter = painterResource(
                            if (navigationBar.leftItem == NavigationBarType.CONTACT_ITEM) R.drawable.chat
                            else R.drawable.notification_center
                        ),
                        contentDescription = stringResource(R.string.not_implemented),
                        tint = colorResource(R.color.badgeIconTint)
                    )
                }
            }
        },
        actions = {

            if (navigationBar.rightItem != NavigationBarType.NAVIGATION_ITEM_NONE) {

                // The right side mirrors the left, with the same shape, colour and navigation
                // path, but takes its padding at the end edge.
                SmallFloatingActionButton(
                    onClick = {
                        navigateToScreen(context, navigationBar.rightItem, getSettingsItemsUseCase)
                    },
                    modifier = Modifier
                        .padding(
                            end = dimensionResource(R.dimen.margin_short)
                        ),
                    shape = RoundedCornerShape(50.dp),
                    containerColor = colorResource(R.color.badgeBackground)
                ) {
                    // The icon test is the reverse of the left side: only NOTIFICATION_ITEM gets
                    // the notification icon, and every other non-NONE type shows chat.
                    Icon(
                        painter = painterResource(
                            if (navigationBar.rightItem == NavigationBarType.NOTIFICATION_ITEM) R.drawable.notification_center
                            else R.drawable.chat
                        ),
                        contentDescription = stringResource(R.string.not_implemented),
                        tint = colorResource(R.color.badgeIconTint)
                    )
                }
            }
        },
        colors = topAppBarColors,
        scrollBehavior = topAppBarScrollBehaviour
    )
}

/*
 * Method for finding the corresponding activity to navigateToScreen.
 */
fun navigateToScreen(
    context: Context,
    navigationBarType: NavigationBarType,
    getSettingsItemsUseCase: GetSettingsItemsUseCase
) {
    // A null class means the tap does nothing, with no error and no Intent.
    val screenClass: Class<*>? = when (navigationBarType) {
        NavigationBarType.CONTACT_ITEM -> {

            // The contact form wins over the plain contact screen. If both settings items are
            // present, ContactFormActivity opens; if only CONTACT is present, ContactUsActivity
            // opens; if neither is present, nothing opens.
            if (getSettingsItemsUseCase.getSettingItem(SettingsType.CONTACT_FORM) != null) {
                ContactFormActivity::class.java
            } else if (getSettingsItemsUseCase.getSettingItem(SettingsType.CONTACT) != null) {
                ContactUsActivity::class.java
            } else {
                null
            }
        }

        // Notifications open without any settings check.
        NavigationBarType.NOTIFICATION_ITEM -> {
            NotificationsActivity::class.java
        }

        else -> null
    }

    // The Intent is explicit, naming the resolved Activity class directly, and no extras are
    // passed.
    screenClass?.let {
        val intent = Intent(context, it)
        context.startActivity(intent)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun DefaultPreview() {
    // The preview passes actionText with actionEnabled left at its default of true, so the Save
    // action is visible.
    TopBarNestedScreen(
        title = "Language",
        actionText = "Save",
        onBackCallback = { },
        actionCallback = { }
    )
}

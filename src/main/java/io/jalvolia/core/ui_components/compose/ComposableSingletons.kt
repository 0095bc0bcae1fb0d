package io.jalvolia.core.ui_components.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.jalvolia.core.R

/*
 * ComposableSingletons file that hosts the composable singleton lambdas
 *
 * Contains:
 * - ComposableSingletons for ComposeText.kt
 * - ComposableSingletons for Loading.kt
 * - ComposableSingletons for TopBar.kt
 */

object `ComposableSingletons$ComposeTextKt` {

    /**
    * The composable singleton instance for lambda-1 of ComposeText.kt
    */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        ComposeTextView(
            text = "Regular text",
            style = regularTextStyle()
        )
    }

    /**
    * The composable singleton instance for lambda-2 of ComposeText.kt
    */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        ComposeTextView(
            text = "Regular bold text",
            style = regularBoldTextStyle()
        )
    }

    /**
    * The composable singleton instance for lambda-3 of ComposeText.kt
    */
    @JvmField
    var lambda_3: @Composable () -> Unit = {
        ComposeTextView(
            text = "Small text",
            style = smallTextStyle()
        )
    }

    /**
    * The composable singleton instance for lambda-4 of ComposeText.kt
    */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
        ComposeTextView(
            text = "Card heading text",
            style = cardHeadingTextStyle()
        )
    }

    /**
    * The composable singleton instance for lambda-5 of ComposeText.kt
    */
    @JvmField
    var lambda_5: @Composable () -> Unit = {
        ComposeTextView(
            text = "Medium card heading text",
            style = mediumCardHeadingTextStyle()
        )
    }

    /**
    * The composable singleton instance for lambda-6 of ComposeText.kt
    */
    @JvmField
    var lambda_6: @Composable () -> Unit = {
        ComposeTextView(
            text = "Topbar text",
            style = topBarTextStyle()
        )
    }

    /**
    * The composable singleton instance for lambda-7 of ComposeText.kt
    */
    @JvmField
    var lambda_7: @Composable () -> Unit = {
        EliqTextButton(
            text = "Clickable text",
            onClick = {
            }
        )
    }

    /**
    * The composable singleton instance for lambda-8 of ComposeText.kt
    */
    @JvmField
    var lambda_8: @Composable () -> Unit = {
        ComposeTextView(
            text = "<a href=\"https://vendor.example/\">Click here</a> HTML text",
            style = regularTextStyle()
        )
    }
}

object `ComposableSingletons$LoadingKt` {

    /**
    * The composable singleton instance for lambda-1 of Loading.kt, with empty content
    */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
    }

    /**
    * The composable singleton instance for lambda-2 of Loading.kt, with empty content
    */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
    }

    /**
    * The composable singleton instance for lambda-3 of Loading.kt, with empty content
    */
    @JvmField
    var lambda_3: @Composable () -> Unit = {
    }

    /**
    * The composable singleton instance for lambda-4 of Loading.kt, with empty content
    */
    @JvmField
    var lambda_4: @Composable () -> Unit = {
    }

    /**
    * The composable singleton instance for lambda-5 of Loading.kt, with empty content
    */
    @JvmField
    var lambda_5: @Composable () -> Unit = {
    }

    /**
    * The composable singleton instance for lambda-6 of Loading.kt
    */
    @JvmField
    var lambda_6: @Composable () -> Unit = {
        WaveLoading()
    }

    /**
    * The composable singleton instance for lambda-7 of Loading.kt
    */
    @JvmField
    var lambda_7: @Composable () -> Unit = {
        LinearLoadingIndicator(
            0.4f
        )
    }
}

/**
 * The icon's painter and its content description are resolved through composable resource lookups.
 * This lambda must therefore run inside a composition, and the description text follows whatever
 * string resources are active for the current configuration. Replacing the field swaps the icon
 * for every top bar that reads this field afterwards.
 */
object `ComposableSingletons$TopBarKt` {

    /**
    * The composable singleton instance for lambda-1 of TopBar.kt
    */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.arrow_left),
            contentDescription = stringResource(id = R.string.not_implemented)
        )
    }
}

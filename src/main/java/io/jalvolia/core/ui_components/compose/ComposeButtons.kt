/*
 * Turns app color, dimension and font resources into two Material 3 button looks, and renders
 * buttons from them. roundButtonStyle and outlineButtonStyle read resources and LocalContext
 * during composition and bundle them into a ButtonStyle. EliqButton and EliqLoadingButton copy
 * that style's background, shape, border, elevation and modifier into a Button, and its textStyle
 * into the label. The style functions must therefore be called from composable code, as the
 * preview does.
 */
package io.jalvolia.core.ui_components.compose

import android.graphics.Typeface
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import io.jalvolia.core.R

@Composable
fun roundButtonStyle(): ButtonStyle {
    val background = colorResource(R.color.primaryButtonGradientStart)
    val shape = RoundedCornerShape(dimensionResource(R.dimen.radius))
    // A zero-width transparent border draws no edge, unlike the 1 dp border of the outline style.
    val border = BorderStroke(0.dp, SolidColor(Color.Transparent))
    val elevation = dimensionResource(R.dimen.cardElevation).value.dp
    // Padding comes after the fixed height, so it shrinks the drawn button inside that height: a
    // 48 dp height with 4 dp padding leaves a 40 dp tall button.
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.buttonHeightNormal))
        .padding(dimensionResource(R.dimen.activityMarginXXSmall))
    // The dimension's dp number is reused as sp, so a 16 dp resource becomes 16 sp text that also
    // follows the user's font scale.
    val textStyle = TextStyle(
        colorResource(R.color.primaryButtonText),
        dimensionResource(R.dimen.tvLinkButtonTextSize).value.sp,
        fontFamily = FontFamily(
            ResourcesCompat.getFont(LocalContext.current, R.font.font_bold) ?: Typeface.DEFAULT
        )
    )

    return ButtonStyle(
        background = background,
        shape = shape,
        border = border,
        elevation = elevation,
        modifier = modifier,
        textStyle = textStyle
    )
}

@Composable
fun outlineButtonStyle(): ButtonStyle {
    // The container takes the screen background color, so only the secondaryBorder stroke marks
    // the button's edge.
    val background = colorResource(R.color.appBackground)
    val shape = RoundedCornerShape(dimensionResource(R.dimen.radius))
    val border = BorderStroke(1.dp, SolidColor(colorResource(R.color.secondaryBorder)))
    val elevation = dimensionResource(R.dimen.cardElevation).value.dp
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.buttonHeightNormal))
        .padding(dimensionResource(R.dimen.activityMarginXXSmall))
    val textStyle = TextStyle(
        colorResource(R.color.secondaryButtonText),
        dimensionResource(R.dimen.tvLinkButtonTextSize).value.sp,
        fontFamily = FontFamily(
            ResourcesCompat.getFont(LocalContext.current, R.font.font_bold) ?: Typeface.DEFAULT
        )
    )

    return ButtonStyle(
        background = background,
        shape = shape,
        border = border,
        elevation = elevation,
        modifier = modifier,
        textStyle = textStyle
    )
}

@Composable
fun EliqButton(text: String, style: ButtonStyle, enabled: Boolean = true, onClick: () -> Unit) {
    // Only the container color is overridden; content and disabled colors keep the ButtonDefaults
    // values.
    Button(
        onClick = onClick,
        modifier = style.modifier,
        shape = style.shape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background
        ),
        border = style.border,
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = style.elevation
        )
    ) {
        Text(text = text, style = style.textStyle)
    }
}

// Disabled while loading; shows a progress indicator in place of the text.
@Composable
fun EliqLoadingButton(text: String, style: ButtonStyle, clicked: Boolean, onClick: () -> Unit) {
    // While clicked is true, taps are ignored, so onClick cannot fire again until the caller sets
    // clicked back to false.
    Button(
        onClick = onClick,
        modifier = style.modifier,
        shape = style.shape,
        enabled = !clicked,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background
        ),
        border = style.border,
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = style.elevation
        )
    ) {
        if (!clicked) {
            Text(text = text, style = style.textStyle, textAlign = TextAlign.Center)
        } else {
            // Passing unbounded = true lets the indicator keep its own size and stay centred, even
            // when the button's content area is smaller than it.
            CircularProgressIndicator(
                modifier = Modifier.wrapContentSize(Alignment.Center, true),
                color = colorResource(R.color.loading)
            )
        }
    }
}

@Composable
@Preview
fun Preview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The positional false is clicked, so this preview shows the label rather than the
        // spinner.
        EliqLoadingButton(text = "Login", style = outlineButtonStyle(), false) {
        }
        EliqButton(text = "Login", style = roundButtonStyle()) {
        }
    }
}

/*
 * Defines the app's Compose text styles, a text view that renders HTML-marked strings, and two
 * link-styled text composables, with previews. The style functions read colors and dimensions from
 * resources, so they are @Composable and can only be called during composition. Each one returns a
 * ComposeTextStyle that pairs a TextStyle with a line limit. ComposeTextView passes its string
 * through fromHtml, turns the resulting spans into an AnnotatedString with toAnnotatedString, and
 * draws it with the chosen style's TextStyle and maxLines.
 */
package io.jalvolia.core.ui_components.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import io.jalvolia.core.ui_components.compose.theme.eliqFontFamily
import io.jalvolia.core.utilities.extensions.fromHtml

/**
 * Heading2 size, bold, one line by default. dimensionResource returns a Dp, and `.value.sp` reuses
 * the same number as sp, so a 20dp resource becomes 20sp and follows the user's font scale.
 */
@Composable
fun cardHeadingTextStyle(
    maxLines: Int = 1
): ComposeTextStyle = ComposeTextStyle(
    textStyle = TextStyle(
        color = colorResource(R.color.darkPrimaryText),
        fontSize = dimensionResource(id = R.dimen.tvHeading2Size).value.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = eliqFontFamily
    ),
    maxLines = maxLines
)

/**
 * Does not pass maxLines, so the line limit is whatever ComposeTextStyle defaults to.
 */
@Composable
fun mediumCardHeadingTextStyle(): ComposeTextStyle = ComposeTextStyle(
    textStyle = TextStyle(
        color = colorResource(R.color.darkPrimaryText),
        fontSize = dimensionResource(id = R.dimen.tvHeading3Size).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontFamily = eliqFontFamily
    )
)

/**
 * Uses the same TextStyle values as cardHeadingTextStyle but leaves maxLines to ComposeTextStyle's
 * default instead of passing 1.
 */
@Composable
fun topBarTextStyle(): ComposeTextStyle = ComposeTextStyle(
    textStyle = TextStyle(
        color = colorResource(R.color.darkPrimaryText),
        fontSize = dimensionResource(id = R.dimen.tvHeading2Size).value.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = eliqFontFamily
    )
)

/**
 * Null color or fontSize falls back to the resource values. A given fontSize keeps its number as
 * sp, so 18.dp becomes 18.sp. The weight used is SemiBold.
 */
@Composable
fun regularBoldTextStyle(
    maxLines: Int = 1,
    color: Color? = null,
    fontSize: Dp? = null
): ComposeTextStyle = ComposeTextStyle(
    textStyle = TextStyle(
        color = color ?: colorResource(R.color.darkPrimaryText),
        fontSize = fontSize?.value?.sp ?: dimensionResource(id = R.dimen.tvBodyRegularSize).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = eliqFontFamily
    ),
    maxLines = maxLines
)

/**
 * Same fallback rules as regularBoldTextStyle, at normal weight.
 */
@Composable
fun regularTextStyle(
    maxLines: Int = 1,
    color: Color? = null,
    fontSize: Dp? = null
): ComposeTextStyle = ComposeTextStyle(
    textStyle = TextStyle(
        color = color ?: colorResource(R.color.darkPrimaryText),
        fontSize = fontSize?.value?.sp ?: dimensionResource(R.dimen.tvBodyRegularSize).value.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = eliqFontFamily
    ),
    maxLines = maxLines
)

/**
 * Uses the small body size resource when fontSize is null; color falls back the same way as the
 * other styles.
 */
@Composable
fun smallTextStyle(
    maxLines: Int = 1,
    color: Color? = null,
    fontSize: Dp? = null
): ComposeTextStyle = ComposeTextStyle(
    textStyle = TextStyle(
        color = color ?: colorResource(R.color.darkPrimaryText),
        fontSize = fontSize?.value?.sp ?: dimensionResource(R.dimen.tvBodySmallSize).value.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = eliqFontFamily
    ),
    maxLines = maxLines
)

/**
 * Text is centered unless textAlign is given. Overflow past style.maxLines is cut with an
 * ellipsis.
 */
@Composable
fun ComposeTextView(
    text: String,
    style: ComposeTextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center
) {
    // Uses toAnnotatedString's defaults: link spans get the linkButtonText color with an
    // underline, and no colors are remapped.
    val textFormatted = text.fromHtml().toAnnotatedString()
    Text(
        textFormatted,
        modifier = modifier,
        fontWeight = style.textStyle.fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = style.maxLines,
        style = style.textStyle
    )
}

/**
 * ClickableText reports the character offset that was tapped to onClick. The text is shown as
 * plain text, with no HTML parsing.
 */
@Deprecated(
    message = "Use the composable built from the text button.",
    ReplaceWith("EliqTextButton(modifier, text, onClick)")
)
@Composable
fun ComposeClickableText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (Int) -> Unit
) {
    ClickableText(
        AnnotatedString(text = text),
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.linkButtonText),
            fontSize = dimensionResource(id = R.dimen.tvLinkSize).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = eliqFontFamily
        ),
        onClick = onClick
    )
}

/**
 * Same look as ComposeClickableText, but the click target is the whole Material3 TextButton, and
 * onClick receives no offset.
 */
@Composable
fun EliqTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(
            text,
            style = TextStyle(
                color = colorResource(R.color.linkButtonText),
                fontSize = dimensionResource(id = R.dimen.tvLinkSize).value.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = eliqFontFamily
            )
        )
    }
}

/**
 * Converts a {@link Spanned} into an {@link AnnotatedString} keeping the text styling defined by
 * HTML tags (bold, italic) or CSS (color)
 */
@Composable
fun Spanned.toAnnotatedString(
    style: SpanStyle = SpanStyle(
        color = colorResource(R.color.linkButtonText),
        textDecoration = TextDecoration.Underline
    ), map: Map<Color, Color> = emptyMap()
): AnnotatedString = buildAnnotatedString {
    // The plain text is appended first so that span offsets from the Spanned index the same
    // characters in the AnnotatedString.
    append(this@toAnnotatedString.toString())
    // Spans over the whole text are collected by kind. Any span type not in these five is dropped.
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    val styleSpans = getSpans(0, length, StyleSpan::class.java)
    val foregroundSpans = getSpans(0, length, ForegroundColorSpan::class.java)
    val underlineSpans = getSpans(0, length, UnderlineSpan::class.java)
    val strikethroughSpans = getSpans(0, length, StrikethroughSpan::class.java)
    // Each URL span gets the caller's style plus a string annotation tagged "url" holding the URL.
    // A consumer can then look up the link with getStringAnnotations("url", offset, offset).
    urlSpans.forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        addStyle(
            style,
            start,
            end
        )
        addStringAnnotation("url", it.url, start, end)
    }
    // Color(Int) reads the span's ARGB value. If that exact Color is a key in map, the mapped
    // color replaces it; otherwise the original color is kept. These styles are added after the
    // link style, so a colored range inside a link shows the span's color.
    foregroundSpans.forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        addStyle(
            SpanStyle(color = map[Color(it.foregroundColor)] ?: Color(it.foregroundColor)),
            start,
            end
        )
    }
    // When style is a value other than BOLD, ITALIC or BOLD_ITALIC (for example Typeface.NORMAL),
    // the `when` has no matching branch and adds nothing.
    styleSpans.forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        when (it.style) {
            Typeface.BOLD -> addStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
                start,
                end
            )
            Typeface.ITALIC ->
                addStyle(
                    SpanStyle(fontStyle = FontStyle.Italic),
                    start,
                    end
                )
            // A single BOLD_ITALIC span adds both weight and slant in one SpanStyle.
            Typeface.BOLD_ITALIC ->
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                    start,
                    end
                )
        }
    }
    // Underline and strikethrough spans are carried over as text decorations on the same ranges.
    underlineSpans.forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        addStyle(
            SpanStyle(textDecoration = TextDecoration.Underline),
            start,
            end
        )
    }
    strikethroughSpans.forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        addStyle(
            SpanStyle(textDecoration = TextDecoration.LineThrough),
            start,
            end
        )
    }
}

/**
 * Each preview shows one style on the same sample sentence inside EliqComposeTheme.
 */
@Composable
@Preview4Phone
fun RegularTextPreview() = EliqComposeTheme {
    ComposeTextView(
        text = "Edge cases docrencias checking value text for 1 past",
        style = regularTextStyle()
    )
}

@Composable
@Preview4Phone
fun RegularBoldTextPreview() = EliqComposeTheme {
    ComposeTextView(
        text = "Edge cases docrencias checking value text for 1 past",
        style = regularBoldTextStyle()
    )
}

@Composable
@Preview4Phone
fun SmallTextPreview() = EliqComposeTheme {
    // The alpha modifier draws the small text at 64% opacity. The style itself is unchanged.
    ComposeTextView(
        text = "Edge cases docrencias checking value text for 1 past",
        modifier = Modifier.alpha(0.64F),
        style = smallTextStyle()
    )
}

@Composable
@Preview4Phone
fun CardHeadingTextPreview() = EliqComposeTheme {
    ComposeTextView(
        text = "Edge cases docrencias checking value text for 1 past",
        style = cardHeadingTextStyle()
    )
}

@Composable
@Preview4Phone
fun MediumCardHeadingTextPreview() = EliqComposeTheme {
    ComposeTextView(
        text = "Edge cases docrencias checking value text for 1 past",
        style = mediumCardHeadingTextStyle()
    )
}

@Composable
@Preview4Phone
fun TopbarTextPreview() = EliqComposeTheme {
    ComposeTextView(
        text = "Edge cases docrencias checking value text for 1 past",
        style = topBarTextStyle()
    )
}

@Composable
@Preview4Phone
fun ClickableTextPreview() = EliqComposeTheme {
    // Shows the link look inside the TextButton. The empty lambda makes the click do nothing.
    EliqTextButton(
        text = "Edge cases docrencias checking value text for 1 past",
        onClick = {}
    )
}

/**
 * Passes 30 as maxLines so the nested bold and italic markup is not limited to one line, and
 * aligns the text to the start instead of the default center.
 */
@Composable
@Preview4Phone
fun HtmlTextPreview() = EliqComposeTheme {
    ComposeTextView(
        text = "<b>This is some HTML <i>Text</i></b>",
        style = regularBoldTextStyle(
            30
        ),
        textAlign = TextAlign.Start
    )
}

/*
 * Builds the Compose login screen: a full-screen background, onboarding pages on top, and a login
 * area below whose content depends on the configured list of login screen types. LoginView chooses
 * a dedicated layout when exactly one type is configured and otherwise hands the whole list to
 * LoginButtons, which stacks buttons separated by DividerText. Every user action is forwarded to a
 * LoginViewClickListener. LoginCredentialView keeps the validated credentials in remembered state
 * and enables sign-in only when that state differs from Credentials.Invalid. A preview wires up
 * sample data and a listener that only logs.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.jalvolia.core.R
import io.jalvolia.core.login.domain.Credentials
import io.jalvolia.core.login.ui.LoginBackground
import io.jalvolia.core.login.ui.onboarding.OnBoardScreen
import io.jalvolia.core.ui_components.compose.CredentialTextField
import io.jalvolia.core.ui_components.compose.ComposeClickableText
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.EliqButton
import io.jalvolia.core.ui_components.compose.EliqLoadingButton
import io.jalvolia.core.ui_components.compose.outlineButtonStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.ui_components.compose.roundButtonStyle
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.translation.BankID
import io.jalvolia.eliqmodels.translation.Common
import io.jalvolia.eliqmodels.translation.LoginHelp
import io.jalvolia.eliqmodels.translation.SignInStart
import io.jalvolia.eliqmodels.translation.Translation
import timber.log.Timber

/**
 * Root of the login screen; bankIdButtonClicked is passed through unchanged to the BankID loading
 * button in LoginButtons, and all clicks go to loginViewClickListener.
 */
@Composable
fun LoginView(
    loginScreenType: List<LoginScreenType>,
    onBoardItem: List<WelcomeScreen>,
    translation: Translation,
    loginViewClickListener: LoginViewClickListener,
    bankIdButtonClicked: Boolean
) {

    // The background is drawn first, so the Column drawn after it sits on top.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoginBackground()
        // Status and navigation bar padding keep the content clear of system bars; the onboarding
        // pager inside gets weight(1f, fill = false), so it takes leftover height without being
        // forced to fill it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // On Board
            OnBoardScreen(onBoardItem, Modifier.weight(1f, fill = false))

            // Credential Login
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = dimensionResource(R.dimen.margin_standard))
                    .padding(
                        top = dimensionResource(R.dimen.margin_large),
                        bottom = dimensionResource(R.dimen.margin_standard)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A single configured type gets its own layout; since size is 1 here, firstOrNull
                // is never null. For example, [MySmartE(allowPhone = true)] shows the credential
                // field with phone input allowed, while [BankId] falls to the else branch and
                // shows one BankID button with no divider.
                if (loginScreenType.size == 1) {
                    when (val type = loginScreenType.firstOrNull()) {
                        // Email on its own shows a credential entry field with phone input
                        // disabled, rather than the magic link button it gets in a multi-type
                        // list.
                        LoginScreenType.Email -> {
                            LoginCredentialView(
                                translation = translation.sign_in_start,
                                loginViewClickListener = loginViewClickListener,
                                allowPhone = false
                            )
                        }
                        is LoginScreenType.MySmartE -> {
                            // MySmartE also uses the credential field, but whether phone numbers
                            // are accepted comes from the type itself.
                            LoginCredentialView(
                                translation = translation.sign_in_start,
                                loginViewClickListener = loginViewClickListener,
                                allowPhone = type.allowPhone
                            )
                        }
                        is LoginScreenType.EmailSignupLink -> {
                            // EmailSignupLink on its own shows both sign-in and sign-up buttons.
                            LoginSignupView(
                                translation = translation.sign_in_start,
                                loginViewClickListener = loginViewClickListener,
                                screenType = type
                            )
                        }
                        else -> {
                            // Any other single type, such as BankId, is rendered through the same
                            // button list used for several types.
                            LoginButtons(
                                loginScreenType = loginScreenType,
                                translation = translation,
                                loginViewClickListener = loginViewClickListener,
                                bankIdButtonClicked = bankIdButtonClicked
                            )
                        }
                    }
                } else {
                    // Lists of two or more types, and an empty list, end up here; an empty list
                    // draws no buttons at all.
                    LoginButtons(
                        loginScreenType = loginScreenType,
                        translation = translation,
                        loginViewClickListener = loginViewClickListener,
                        bankIdButtonClicked = bankIdButtonClicked
                    )
                }
                // The help link is shown below the login controls for every login type, and its
                // click goes to onClickText.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = dimensionResource(R.dimen.margin_standard),
                        vertical = dimensionResource(R.dimen.margin_large)
                    ), contentAlignment = Alignment.BottomCenter
                ) {
                    ComposeClickableText(
                        text = translation.login_help.entry_text,
                        onClick = { loginViewClickListener.onClickText() }
                    )
                }

            }
        }
    }
}

@Composable
fun LoginButtons(
    loginScreenType: List<LoginScreenType>,
    translation: Translation,
    loginViewClickListener: LoginViewClickListener,
    bankIdButtonClicked: Boolean
) {
    // A divider follows each entry except the last, and it depends only on the index. For [BankId,
    // Email] this gives the BankID button, the "or" divider, then the Email button.
    loginScreenType.forEachIndexed { index, screenType ->
        when (screenType) {
            LoginScreenType.BankId -> {
                // The loading button's clicked state comes straight from the caller's
                // bankIdButtonClicked flag.
                EliqLoadingButton(
                    text = translation.bank_id.login_via_bankid,
                    style = outlineButtonStyle(),
                    clicked = bankIdButtonClicked,
                    onClick = { loginViewClickListener.onClickBankId() }
                )
            }

            // In a list, Email opens the magic link flow through onClickMagicLink instead of
            // showing a credential field.
            LoginScreenType.Email -> {
                EliqButton(
                    text = translation.sign_in_start.sign_in,
                    style = roundButtonStyle(),
                    onClick = { loginViewClickListener.onClickMagicLink() }
                )
            }

            is LoginScreenType.EmailSignupLink -> {
                // The sign-up click passes along the confirm method carried by this
                // EmailSignupLink entry.
                EliqButton(
                    text = translation.sign_in_start.sign_up,
                    style = outlineButtonStyle(),
                    onClick = { loginViewClickListener.onClickSignUp(screenType.confirmMethod) }
                )
            }

            else -> {}
        }
        if (index != loginScreenType.lastIndex) {
            DividerText(text = translation.common.or)
        }
    }
}

@Composable
fun LoginCredentialView(
    translation: SignInStart,
    loginViewClickListener: LoginViewClickListener,
    allowPhone: Boolean
) {
    // Remembered so the value survives recomposition; it starts as Invalid, so the sign-in button
    // is disabled until the field reports a valid value.
    var credentials by remember {
        mutableStateOf<Credentials>(Credentials.Invalid)
    }
    // The label and error text switch between email-only and email-or-phone wording based on
    // allowPhone. validatedListener writes each validation result into credentials, which
    // recomposes the button below.
    CredentialTextField(
        label = if (allowPhone) (translation.email_address + "/" + translation.phone_number) else translation.email_address,
        showError = true,
        errorLabel = if (allowPhone) translation.provideCorrectEmailOrPhoneNumber else translation.provide_correct_email,
        allowPhone = allowPhone,
        validatedListener = { credentials = it }
    )
    Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
    // The button is enabled only while credentials differs from Invalid, and onClick casts the
    // current value to Credentials.Valid before passing it to onLoginClick.
    EliqButton(
        text = translation.sign_in,
        style = roundButtonStyle(),
        enabled = credentials != Credentials.Invalid,
        onClick = { loginViewClickListener.onLoginClick((credentials as Credentials.Valid)) }
    )
}

@Composable
fun LoginSignupView(
    translation: SignInStart,
    loginViewClickListener: LoginViewClickListener,
    screenType: LoginScreenType.EmailSignupLink
) {
    // Sign-in here starts the magic link flow; it does not use a credential field.
    EliqButton(
        text = translation.sign_in,
        style = roundButtonStyle(),
        onClick = { loginViewClickListener.onClickMagicLink() }
    )
    Spacer(Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
    // Sign-up forwards the screen type's confirmMethod to the listener.
    EliqButton(
        text = translation.sign_up,
        style = outlineButtonStyle(),
        onClick = { loginViewClickListener.onClickSignUp(screenType.confirmMethod) }
    )

}

@Composable
fun DividerText(
    text: String
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, the text, so the lines can be
    // centered against it.
    Row(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both dividers use weight(1f), so they split the width left over after the text equally
        // and frame it symmetrically.
        HorizontalDivider(
            Modifier.weight(1f)
                .align(Alignment.CenterVertically), thickness = 1.dp,
            color = colorResource(id = R.color.horizontalSeparator)
        )
        // The text takes its natural width plus margin_short padding, and the two dividers share
        // the rest of the row.
        ComposeTextView(
            text,
            style = regularTextStyle(),
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_short))
                .align(Alignment.CenterVertically)
        )
        HorizontalDivider(
            Modifier.weight(1f)
                .align(Alignment.CenterVertically), thickness = 1.dp,
            color = colorResource(id = R.color.horizontalSeparator)
        )
    }
}

/**
 * Design-time preview on a Pixel XL frame.
 */
@Preview(showBackground = true, device = Devices.PIXEL_XL)
@Composable
fun Preview() {
    // Two types, so the preview shows the BankID button, the "or" divider and the Email button.
    val loginScreenType = listOf(LoginScreenType.BankId, LoginScreenType.Email)
    val onBoard = listOf(
        WelcomeScreen("header 1", "Body 1", "logo", "login_background", WelcomeFont.NORMAL, ""),
        WelcomeScreen("header 2", "Body 2", "logo", "login_background", WelcomeFont.NORMAL, ""),
    )
    // Only the strings this screen reads are filled in; other translation fields keep their
    // constructor defaults.
    val translation = Translation(
        sign_in_start = SignInStart(sign_in = "Login Magic Link"),
        login_help = LoginHelp(entry_text = "Hello"),
        bank_id = BankID(login_via_bankid = "Login BankID"),
        common = Common(or = "or")
    )
    // Each callback only writes a debug log line.
    val loginViewClickListener = object : LoginViewClickListener {
        override fun onClickText() {
            Timber.d("onClickText()")
        }

        override fun onClickBankId() {
            Timber.d("onClickBankId()")
        }

        override fun onLoginClick(credentials: Credentials.Valid) {
            Timber.d("onClickEmail()")
        }

        override fun onClickMagicLink() {
            Timber.d("onClickMagicLink()")
        }

        override fun onClickSignUp(confirmMethod: LoginScreenType.EmailSignupLink.ConfirmMethod) {
            Timber.d("onClickSignUp()")
        }
    }

    // BankID is shown in its not-clicked state because the last argument is false.
    LoginView(
        loginScreenType,
        onBoard,
        translation,
        loginViewClickListener,
        false
    )
}

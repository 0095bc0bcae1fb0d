/*
 * Shows a single-line outlined text field that sorts what the user types into an email, a phone
 * number (only when allowPhone is set) or invalid, and passes that result to the caller. The typed
 * text is kept with rememberSaveable. The result and its validity are derived states of that text.
 * A launched effect passes the result on whenever it changes. The error border, icon and message
 * appear only when the caller asks for errors and the field is non-empty and invalid.
 */
package io.jalvolia.core.ui_components.compose

import android.telephony.PhoneNumberUtils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import io.jalvolia.core.R
import io.jalvolia.core.login.domain.Credentials
import io.jalvolia.core.utilities.Utilities

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CredentialTextField(
    label: String,
    showError: Boolean = false,
    errorLabel: String = "",
    allowPhone: Boolean,
    validatedListener: (Credentials) -> Unit
) {

    var text by rememberSaveable { mutableStateOf("") }
    // Email is tested first, so text that passes both checks becomes Email. Anything that passes
    // neither check becomes Invalid.
    val validated by remember {
        derivedStateOf {
            when {
                Utilities.isEmailValid(text) -> Credentials.Email(text)
                allowPhone && text.isValidPhone()-> Credentials.Phone(text)
                else -> Credentials.Invalid
            }
        }
    }

    // Any Email or Phone result counts as valid, because only Invalid fails this comparison.
    val isValid by remember { derivedStateOf { validated != Credentials.Invalid }}

    // Keyed on the result, so the listener runs at first composition with Invalid for the empty
    // text. After that it runs only when the result differs from the previous one.
    LaunchedEffect(validated){
        validatedListener.invoke(validated)
    }

    Column {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            label = {
                ComposeTextView(
                    text = label,
                    style = regularTextStyle(),
                    textAlign = TextAlign.Start
                )
            },
            trailingIcon = {
                if (showError && text.isNotEmpty() && !isValid){
                    // The icon is drawn only under the same condition as isError, so the border
                    // and the icon always agree.
                    Icon(
                        imageVector = Icons.Filled.Error,
                        contentDescription = "error icon",
                        tint = MaterialTheme.colors.error
                    )
                }
            },
            isError = showError && text.isNotEmpty() && !isValid,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email
            ),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = colorResource(R.color.darkPrimaryText),
                focusedBorderColor = colorResource(R.color.textFieldActiveBorder),
                unfocusedBorderColor = colorResource(R.color.textFieldBorder),
                errorBorderColor = colorResource(R.color.textFieldErrorBorder)
            ),
            textStyle = regularTextStyle().textStyle
        )

        // An empty field never shows the message, even when showError is true.
        if (showError && text.isNotEmpty() && !isValid){
            ComposeTextView(
                text = errorLabel,
                style = smallTextStyle(color = colorResource(R.color.textFieldErrorBorder)),
                modifier = Modifier.align(Alignment.Start)
            )
        }
    }
}

/**
 * Needs both the global number format and at least 11 characters. A 10-character string fails here
 * even if the format test passes.
 */
private fun String.isValidPhone(): Boolean {
    return PhoneNumberUtils.isGlobalPhoneNumber(this) && length >= 11
}

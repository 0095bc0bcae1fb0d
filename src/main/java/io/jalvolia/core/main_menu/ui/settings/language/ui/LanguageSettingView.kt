/*
 * Two composables for choosing the app language. LanguageSettingScreen gathers language display
 * names and codes from the view model as flows and shows the names as a radio list. On a tap it
 * stores the chosen name in local state and passes the code at the same list index to the model,
 * so both lists must be in the same order. ChangeLanguageView gathers a ChangeLanguageResult flow
 * and turns each state into a loader, a callback or an error dialog.
 */
package io.jalvolia.core.main_menu.ui.settings.language.ui

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.settings.language.domain.ChangeLanguageResult
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.WaveLoading
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.flow.Flow

@Composable
fun LanguageSettingScreen(
    model: LanguageSettingViewModel = viewModel()
) {
    // Both lists start empty, so nothing is drawn until the names flow emits; codes may still be
    // empty at that point.
    val languageNames: List<String> by model.getLanguageNames().collectAsState(initial = emptyList())
    val languageCodes: List<String> by model.getLanguageCodes().collectAsState(initial = emptyList())
    if (languageNames.isNotEmpty()) {
        // indexOf gives -1 when the default name is not in the list, and takeIf turns that into 0.
        // For example, default "Deutsch" in ["English", "Deutsch"] gives 1, while a missing or
        // null default gives 0, the first entry.
        val langIndex = (model.getDefaultLanguage()?.let { languageNames.indexOf(it) } ?: 0).takeIf { it > 0 } ?: 0
        // remember has no keys, so the first selection is worked out once. A later change to the
        // default language or to the name list does not reset what is shown as selected.
        val (selectedValue, onValueSelected) = remember { mutableStateOf(languageNames[langIndex]) }
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .padding(top = dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One row per name. The whole row is selectable and the radio button has its own
                // click handler, so both reach the same selection.
                languageNames.forEach { languageValue ->
                    Row(
                        modifier = Modifier.fillMaxWidth().selectable(
                            selected = languageValue == selectedValue,
                            onClick = {
                                onValueSelected(languageValue)
                                // Map the chosen display name to the language code at the same position
                                model.selectedLanguage(languageNames.indexOf(languageValue).let {
                                    // getOrNull gives null when there is no code at that index,
                                    // for example while the codes flow has not emitted yet. In
                                    // that case the model is called with null.
                                    languageCodes.getOrNull(it)
                                })
                            }
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The lambda is keyed on these values, so it is rebuilt if any one
                        // changes.
                        val selectOption = remember(onValueSelected, languageValue, languageNames, languageCodes) {
                            {
                                onValueSelected(languageValue)
                                // This uses the same name-to-code lookup as the row click, so
                                // tapping the button or the row gives the same result.
                                model.selectedLanguage(
                                    languageCodes.getOrNull(languageNames.indexOf(languageValue))
                                )
                            }
                        }
                        // The colours are passed by position: selected, unselected, disabled
                        // selected and disabled unselected. The last three share one tint.
                        RadioButton(
                            selected = languageValue == selectedValue,
                            onClick = selectOption,
                            modifier = Modifier.padding(
                                start = dimensionResource(id = R.dimen.margin_standard)
                            ),
                            colors = RadioButtonDefaults.colors(
                                colorResource(id = R.color.activeRadioButton),
                                colorResource(id = R.color.radioButtonTint),
                                colorResource(id = R.color.radioButtonTint),
                                colorResource(id = R.color.radioButtonTint)
                            )
                        )
                        ComposeTextView(
                            text = languageValue,
                            style = regularTextStyle(),
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ChangeLanguageView(
    result: Flow<ChangeLanguageResult>,
    successCallback: () -> Unit,
    backCallback: () -> Unit,
    errorCallback: (View) -> Unit
) {
    // The state stays Default until the flow first emits, and Default shows nothing.
    val languageResult by result.collectAsState(initial = ChangeLanguageResult.Default)
    // Each branch runs when this composable is composed with that state. On IsError, a dialog is
    // built from the current context and its positive button hands its View to errorCallback.
    when (languageResult) {
        is ChangeLanguageResult.IsLoading -> WaveLoading()
        is ChangeLanguageResult.IsSuccess -> successCallback()
        is ChangeLanguageResult.IsError -> DialogFactory.buildGeneralErrorDialog(
            LocalContext.current,
            positiveClickListener = errorCallback
        ).show()
        is ChangeLanguageResult.NoChange -> backCallback()
        is ChangeLanguageResult.Default -> {
            // Nothing
        }
    }
}

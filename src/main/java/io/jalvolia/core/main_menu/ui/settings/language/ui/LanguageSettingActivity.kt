/*
 * Hosts the language settings screen and reacts to the outcome of a save. onCreate first starts
 * the view model watching patch results, then composes a scaffold whose Save action calls
 * saveLanguage. The scaffold's body stacks the language list under ChangeLanguageView, which reads
 * the view model's result flow and calls back here. A successful save restarts the main tab screen
 * in a fresh task.
 */
package io.jalvolia.core.main_menu.ui.settings.language.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseComponentActivity
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.ui_components.compose.TopBarNestedScreen
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme

/**
 * The language list with Save in the top bar. A saved language reloads the translations and
 * restarts the main screen with them.
 */
class LanguageSettingActivity : BaseComponentActivity() {

    /**
     * Scoped to this activity by viewModels, so the chosen language survives rotation and
     * recreation.
     */
    private val model: LanguageSettingViewModel by viewModels()

    override fun getTrackableScreen(): Screen = Screen.ACCOUNT_LANGUAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Patch results are collected before any content exists, so a later Save already has a
        // listener for its outcome.
        model.observeLanguageChange()
        setContent {
            EliqComposeTheme {
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        TopBarNestedScreen(
                            translation.settings_menu_options.language,
                            actionText = translation.common.button_save,
                            onBackCallback = ::finish,
                            actionCallback = model::saveLanguage
                        )
                    },
                    containerColor = colorResource(R.color.appBackground)
                ) { innerPadding ->
                    Box(Modifier.padding(innerPadding)) {
                        // Box draws later children on top, so the result view overlays the
                        // language list.
                        LanguageSettingScreen(model)
                        // A failed save calls an empty callback, so the activity stays open.
                        ChangeLanguageView(
                            result = model.getChangeLanguageResult(),
                            successCallback = ::restartMainScreen,
                            backCallback = ::finish,
                            errorCallback = {}
                        )
                    }
                }
            }
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK drops every activity in the task, so all screens are rebuilt with
     * the new translations instead of returning to older ones.
     */
    private fun restartMainScreen() {
        startActivity(
            Intent(this, TabBarActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}

@Preview(name = "Light Mode")
@Composable
fun DefaultPreview() {
    EliqComposeTheme {

    }
}

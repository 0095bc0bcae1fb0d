/*
 * Holds the language the user picks and saves it, turning the outcome into ChangeLanguageResult
 * values on one shared flow. saveLanguage emits IsLoading, then either emits NoChange or asks the
 * use case to patch the code. The patch outcome comes back through patchResult, which
 * observeLanguageChange collects, loading translations before it emits IsSuccess or IsError. The
 * activity starts observeLanguageChange before any save can happen.
 */
package io.jalvolia.core.main_menu.ui.settings.language.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.main_menu.ui.settings.language.domain.ChangeLanguageResult
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.translation.domain.usecase.FetchLanguageCodesUseCase
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.core.translation.domain.usecase.GetLanguageCodesUseCase
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.onIO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class LanguageSettingViewModel @Inject constructor(
    private val fetchTranslationsUseCase: FetchTranslationsUseCase,
    private val getLanguageCodesUseCase: GetLanguageCodesUseCase,
    private val fetchLanguageCodesUseCase: FetchLanguageCodesUseCase,
    private val userDAO: UserDAO
) : ViewModel() {

    /**
     * It has no replay or buffer, so a value emitted while nothing collects is lost, and emit
     * waits for active collectors to take it.
     */
    private val mutableChangeLanguageResult = MutableSharedFlow<ChangeLanguageResult>()
    /**
     * Starts at the stored user's code, or an empty string when no user is stored.
     */
    private var selectedLanguage: String = userDAO.getUser()?.language_code ?: ""

    fun getLanguageNames(): Flow<List<String>> =
        getLanguageCodesUseCase.localeLanguageNames

    fun getLanguageCodes(): Flow<List<String>> = getLanguageCodesUseCase()

    /**
     * Takes the part before the first hyphen, so "en-GB" becomes "en", and names that language in
     * the formatter's long-date locale.
     */
    fun getDefaultLanguage(): String? =
        userDAO.getUser()?.language_code?.split("-")?.firstOrNull()
            ?.let { Locale(it).getDisplayLanguage(EliqDateTimeFormatter.longDatesLocale) }


    /**
     * A null code is ignored and the earlier choice is kept.
     */
    fun selectedLanguage(languageCode: String?) {
        if (languageCode != null) this@LanguageSettingViewModel.selectedLanguage =
            languageCode
    }

    /**
     * Splits around hyphens into first and last parts: "en-GB" gives ("en", "GB"), while "en"
     * gives ("en", "en").
     */
    fun getSelectedLanguage(): Pair<String, String> =
        (selectedLanguage.split("-").firstOrNull() ?: "") to (selectedLanguage.split("-").lastOrNull()
            ?: "")

    fun saveLanguage() {
        onIO {
            mutableChangeLanguageResult.emit(ChangeLanguageResult.IsLoading)
            // Compares against the code stored at the moment of saving. The patch branch emits
            // nothing here, because its result arrives through patchResult.
            when (userDAO.getUser()?.language_code != selectedLanguage) {
                true -> fetchLanguageCodesUseCase.patchLanguageCode(selectedLanguage)
                false -> mutableChangeLanguageResult.emit(ChangeLanguageResult.NoChange)
            }
        }
    }

    fun observeLanguageChange() {
        onIO {
            fetchLanguageCodesUseCase.patchResult
                .collectLatest {
                    // Any patch result other than Success is reported as NoChange.
                    when (it) {
                        // After a successful patch, load translations for the selected language
                        is PatchLanguageCodeResult.Success -> {
                            onIO {
                                // Loads translations for the selection as it stands when the patch
                                // succeeds: true maps to IsSuccess and false to IsError.
                                when (fetchTranslationsUseCase.invoke(selectedLanguage)) {
                                    true -> mutableChangeLanguageResult.emit(ChangeLanguageResult.IsSuccess)
                                    false -> mutableChangeLanguageResult.emit(ChangeLanguageResult.IsError)
                                }
                            }
                        }
                        else -> onIO {
                            mutableChangeLanguageResult.emit(ChangeLanguageResult.NoChange)
                        }
                    }

                }
        }
    }

    fun getChangeLanguageResult(): Flow<ChangeLanguageResult> = mutableChangeLanguageResult

}

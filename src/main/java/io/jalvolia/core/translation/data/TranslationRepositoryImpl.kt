/*
 * Holds the app's current Translation. It is first parsed from the bundled asset while the
 * repository is built, and each successful fetchTranslations replaces it; a failed fetch keeps the
 * one in use. Language codes come through a StateFlow that starts empty and changes only on a
 * successful fetch. saveLanguageCode patches the stored user's language code remotely, then
 * updates the local user row and reports the outcome on a shared flow.
 */
package io.jalvolia.core.translation.data

import android.content.res.AssetManager
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.translation.domain.model.PatchLanguageCodeResult
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.eliqmodels.login.UserPatchPath
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.login.UserPatchType
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts from the translation bundled in the assets and replaces it with each fetched one.
 */
class TranslationRepositoryImpl @Inject constructor(
    private val translationDataSource: TranslationsDataSource,
    private val parser: EliqParser,
    private val assets: AssetManager,
    private val preferenceManager: PreferenceManager,
    private val userDAO: UserDAO
) : TranslationRepository {

    /**
     * This runs in the constructor, and assets.open throws when translation.json is absent, so
     * building the repository fails in that case.
     */
    override var translation: Translation = parser.parseTranslationJson(assets.open("translation.json"))
        private set

    private val _languages = MutableStateFlow<List<String>>(emptyList())
    override val languages: Flow<List<String>> = _languages

    /**
     * With no replay and no buffer, a result emitted while nothing collects is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val _patchLangCodeResult = MutableSharedFlow<PatchLanguageCodeResult>()
    override val patchLangCodeResult: Flow<PatchLanguageCodeResult> = _patchLangCodeResult

    override suspend fun fetchTranslations(languageCode: String?): Boolean {
        // A null code falls back to "en-GB"; the first argument is a fixed constant sent with
        // every request.
        val result = translationDataSource.getTranslations(6788630634L, languageCode ?: "en-GB")
        if (result is ApiResult.Success) {
            translation = result.data
        }
        // The result tells whether the translation was replaced; an error leaves the current one
        // as it was.
        return result is ApiResult.Success
    }

    override suspend fun fetchLanguages() {
        val result = translationDataSource.getLanguageCodes()
        if (result is ApiResult.Success) {
            _languages.value = result.data.languageCodes
        }
    }

    override suspend fun saveLanguageCode(langCode: String) {
        val user = userDAO.getUser()
        // Without a stored user there is no id to patch, so the error is reported and no request
        // is sent.
        if (user == null) {
            _patchLangCodeResult.emit(PatchLanguageCodeResult.IsError)
            return
        }
        val body = UserPatchRequest(
            UserPatchType.REPLACE.type,
            UserPatchPath.LANGUAGE_CODE.path,
            langCode
        )
        when (val result = translationDataSource.patchUser(user.id, body)) {
            is ApiResult.Success -> {
                userDAO.updateUser(result.data)
                _patchLangCodeResult.emit(PatchLanguageCodeResult.Success(langCode))
            }
            // An empty success returns no user, so the local row is rebuilt from the stored user
            // with only language_code replaced.
            ApiResult.SuccessEmpty -> {
                userDAO.updateUser(user.copy(language_code = langCode))
                _patchLangCodeResult.emit(PatchLanguageCodeResult.Success(langCode))
            }
            is ApiResult.Error -> _patchLangCodeResult.emit(PatchLanguageCodeResult.IsError)
        }
    }
}

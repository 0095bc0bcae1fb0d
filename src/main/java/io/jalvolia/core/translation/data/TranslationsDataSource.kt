/*
 * Declares the remote calls that fetch a client's translations for one language, list the
 * available language codes and patch a user, each returning an ApiResult.
 */
package io.jalvolia.core.translation.data

import io.jalvolia.eliqmodels.language.Languages
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult

interface TranslationsDataSource {
    suspend fun getTranslations(
        clientId: Long,
        languageCode: String
    ): ApiResult<Translation>

    suspend fun getLanguageCodes(): ApiResult<Languages>
    suspend fun patchUser(userId: Int,body : UserPatchRequest): ApiResult<UserModel>
}

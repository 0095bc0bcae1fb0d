/*
 * Resolves a main tab's web link into a URL string. Raw links are returned as they are, and
 * indirect links are fetched through WebDataSource.
 */
package io.jalvolia.core.usecase

import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.ui_components.web.data.WebDataSource
import io.jalvolia.network.service.takeOrNull

import javax.inject.Inject

class GetWebLinkUseCase @Inject constructor(
    private val dataSource: WebDataSource
) {
    /**
     * Any link type other than Indirect or Raw throws IllegalStateException.
     */
    suspend operator fun invoke(tab: MainTabScreen): String? = when(val link = tab.link) {
        is WebUrl.Indirect -> invoke(link.endpoint)
        is WebUrl.Raw -> link.value
        else -> error("Incorrect link type $tab")
    }

    suspend operator fun invoke(url: String): String? {
        val response = dataSource.getWebLink(url)
        return response.takeOrNull()
    }
}

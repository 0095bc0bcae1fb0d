/*
 * Gives EliqApi a getAdvicesWebLink taking location and advice ids, answered by the
 * getAdvicesWebLinkOld request.
 */
@file:JvmName("AdvicesDataSourceKt")

package io.jalvolia.core.advisor.data

import io.jalvolia.eliqmodels.web.WebLink
import io.jalvolia.network.service.EliqApi
import retrofit2.Response

suspend fun EliqApi.getAdvicesWebLink(locationId: Int, adviceId: String?): Response<WebLink> = this.getAdvicesWebLinkOld()

/*
 * Looks up a link for a consent name, or null when there is none.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.model.ConsentName

interface GetConsentLinksUseCase {
    operator fun invoke(name: ConsentName): String?
}

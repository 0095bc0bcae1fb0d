/*
 * Suspending contract with no input or result; callers only await completion.
 */
package io.jalvolia.core.consent.domain.usecase

interface FetchUserConsentsUseCase {
    suspend operator fun invoke()
}

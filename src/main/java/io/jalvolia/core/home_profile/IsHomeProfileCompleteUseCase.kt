/*
 * Declares a suspending, invokable check that returns a nullable Boolean.
 */
package io.jalvolia.core.home_profile

interface IsHomeProfileCompleteUseCase {
    suspend operator fun invoke(): Boolean?
}

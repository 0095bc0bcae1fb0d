/*
 * Declares a suspending call with no arguments and no result, invoked as a function.
 */
package io.jalvolia.core.ev.domain

interface UpdateEvDataUseCase {
    suspend operator fun invoke()
}

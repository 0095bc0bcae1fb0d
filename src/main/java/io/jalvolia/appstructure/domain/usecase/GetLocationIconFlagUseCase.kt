/*
 * Contract for one Boolean flag that takes no arguments.
 */
package io.jalvolia.appstructure.domain.usecase

interface GetLocationIconFlagUseCase {
    operator fun invoke(): Boolean
}

/*
 * Suspending, invocable use case that takes an optional category name, null by default.
 */
package io.jalvolia.core.info.usecase

interface FetchCategoryCardsUseCase {
    suspend operator fun invoke(categoryName: String? = null)
}

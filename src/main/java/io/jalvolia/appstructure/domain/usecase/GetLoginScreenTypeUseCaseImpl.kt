/*
 * Hands back the repository's loginScreenType list unchanged; an empty list from the repository
 * reaches the caller empty.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetLoginScreenTypeUseCaseImpl(private val repo: AppStructureRepository) : GetLoginScreenTypeUseCase {
    override operator fun invoke(): List<LoginScreenType> = repo.loginScreenType
}

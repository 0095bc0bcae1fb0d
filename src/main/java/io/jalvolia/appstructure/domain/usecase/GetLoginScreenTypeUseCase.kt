/*
 * Contract returning a list of login screen types, not one.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.eliqmodels.dep.LoginScreenType
interface GetLoginScreenTypeUseCase {
    operator fun invoke(): List<LoginScreenType>
}

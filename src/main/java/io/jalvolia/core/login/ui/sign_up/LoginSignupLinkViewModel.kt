/*
 * Asks the login repository for a sign-up URL and reports the outcome on two shared flows. A
 * successful URL is paired with the confirm method the caller passed in. These flows have no
 * replay, so a value emitted while nobody collects is lost, and collectors must subscribe before
 * fetchSignUpLink runs.
 */
package io.jalvolia.core.login.ui.sign_up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginSignupLinkViewModel @Inject constructor(
    private val loginRepository: LoginRepository
) : ViewModel() {
    val error: MutableSharedFlow<ApiError> = MutableSharedFlow()
    val success: MutableSharedFlow<Pair<SignUpUrlResponse, LoginScreenType.EmailSignupLink.ConfirmMethod>> =
        MutableSharedFlow()

    fun fetchSignUpLink(confirmMethod: LoginScreenType.EmailSignupLink.ConfirmMethod) {
        // The request runs in viewModelScope, so it is cancelled once the view model is cleared
        // and nothing is emitted after that.
        viewModelScope.launch {
            // A success with no body is reported as an error, and any ApiResult kind not matched
            // here emits nothing on either flow.
            when (val response = loginRepository.getSignUpUrl()) {
                is ApiResult.Success -> this@LoginSignupLinkViewModel.success.emit(
                    response.data to confirmMethod
                )

                is ApiResult.SuccessEmpty -> this@LoginSignupLinkViewModel.error.emit(
                    ApiError(message = "empty response")
                )

                is ApiResult.Error -> this@LoginSignupLinkViewModel.error.emit(response.error)

                else -> Unit
            }
        }
    }

    /**
     * Returns the same error flow object under the SharedFlow type, whereas getSuccess_2 wraps its
     * flow with asSharedFlow.
     */
    fun getError_2(): SharedFlow<ApiError> = error

    fun getSuccess_2(): SharedFlow<Pair<SignUpUrlResponse, LoginScreenType.EmailSignupLink.ConfirmMethod>> =
        success.asSharedFlow()
}

/*
 * Gives the welcome UI its data and starts push-token setup. Every exposed property is a custom
 * getter, so each read queries its use case or repository again and nothing is cached.
 * customMessage returns either a fixed feedback prompt or NoMessage. getFcmNotificationToken
 * starts two independent asynchronous Firebase requests and stores each result through
 * LoginRepository as it arrives. No call order is required between the members.
 */
package io.jalvolia.core.login.ui

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.model.CustomMessageUi
import io.jalvolia.core.login.domain.model.UserLoggedInStatus
import io.jalvolia.core.login.domain.usecase.UserLoggedInStatusUseCase
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val translationRepository: TranslationRepository,
    private val shouldShowCustomMessageUseCase: ShouldShowCustomMessageUseCase,
    private val getLoginScreenTypeUseCase: GetLoginScreenTypeUseCase,
    private val appStructureRepository: AppStructureRepository,
    private val userLoggedInStatusUseCase: UserLoggedInStatusUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Delegates to the use case on each call, so the status reflects the moment of the call.
     */
    fun userLoggedInStatus(): UserLoggedInStatus = userLoggedInStatusUseCase()

    /**
     * Re-evaluated on every access; callers that read it twice may get two separate lists.
     */
    val loginScreenType: List<LoginScreenType> get() = getLoginScreenTypeUseCase()

    val customMessage: CustomMessageUi
        get() = if (shouldShowCustomMessageUseCase(SupportedCustomMessage.PRE_LOGIN)) {
            // These strings are fixed English text and are not taken from Translation, so they
            // stay the same in every language.
            CustomMessageUi.Message(
                "Help us improve the app",
                "What do you think?",
                "We hope you are enjoying our brand new app and we’d love to know what you think. Please send us your feedback and ideas for features you’d like to see added to your app.",
                "OK",
                null
            )
        } else {
            CustomMessageUi.NoMessage
        }

    fun getTranslations(): Translation = translationRepository.translation

    fun getFcmNotificationToken() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A null result is replaced with an empty string, and that value is still passed
                // to storeFcmId.
                val fcmInstanceId = task.result ?: ""
                Timber.tag("FCM").d("fcm instanceId: $fcmInstanceId")
                loginRepository.storeFcmId(fcmInstanceId)
            } else {
                // A failure is only logged; nothing is stored and the request is not retried.
                Timber.tag("FCM").d("getInstanceId failed ${task.exception}")
            }
        }

        // Runs alongside the installations request, so the two callbacks may finish in either
        // order.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val fcmToken = task.result ?: ""
                Timber.tag("FCM").d("fcm token: $fcmToken")
                loginRepository.storeFcmToken(fcmToken)
            } else {
                Timber.tag("FCM").d("getToken failed ${task.exception}")
            }
        }
    }

    /**
     * Read from the repository on every access rather than held by the view model.
     */
    val welcomeScreens: List<WelcomeScreen> get() = appStructureRepository.welcomeScreens
}

/*
 * Gives SplashActivity a suspending user refresh, a one-shot translations flow and storage of
 * Firebase identifiers, passing each job to injected repositories and use cases. Both Firebase
 * lookups report through completion callbacks. Their results therefore reach LoginRepository and
 * ChatRepository some time after this method returns, in no fixed order between the two.
 */
package io.jalvolia.core.splash

import androidx.lifecycle.ViewModel
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.valueOrNull
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.login.domain.LoginRepository
import io.jalvolia.core.login.domain.usecase.FetchUserUseCase
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import io.jalvolia.eliqmodels.login.UserModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val fetchTranslationsUseCase: FetchTranslationsUseCase,
    private val chatRepository: ChatRepository,
    private val fetchUserUseCase: FetchUserUseCase,
    private val userDAO: UserDAO
) : ViewModel() {

    /**
     * Each new collector runs fetchTranslationsUseCase again and gets its single Boolean result.
     */
    val translationsDone: Flow<Boolean> = flow { emit(fetchTranslationsUseCase()) }

    /**
     * Returns null both when no user is stored locally and when the remote fetch for that id
     * fails.
     */
    suspend fun fetchUser(): UserModel? = userDAO.getUser()?.let { fetchUserUseCase.invoke(it.id).valueOrNull() }

    fun storeDeepLinkNavigation(activityName: String) {
        loginRepository.storeDeepLinkNavigation(activityName)
    }

    fun getFcmNotificationToken() {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val instanceId = task.result

                    Timber.tag("FCM").d("fcm instanceId: ${instanceId ?: ""}")
                    // A successful task with a null id stores an empty string instead of skipping
                    // the store.
                    loginRepository.storeFcmId(instanceId ?: "")
                } else {
                    // A failure is only logged. Nothing is stored and nothing retries.
                    Timber.tag("FCM").d("getInstanceId failed ${task.exception}")
                }
            }


        // get the Firebase  token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {

                val deviceToken = task.result
                // Only the receipt is logged, not the token itself, unlike the installation id
                // above.
                Timber.tag("FCM").d("fcm token received")
                loginRepository.storeFcmToken(deviceToken ?: "")
                // The same token goes to both repositories, with null turned into an empty string
                // for each.
                chatRepository.setFCMToken(deviceToken ?: "")
            } else {
                Timber.tag("FCM").d("getToken failed ${task.exception}")
            }
        }
    }
}

/*
 * Starts a background refresh of the account balance, but only when the home cards include an
 * electricity or gas balance card or the main tabs include a top-up tab. invoke first checks that
 * configuration, then uses the isRequesting flag under a lock so that only one request is pending
 * at a time. It then launches a coroutine that waits for the user to be logged in, calls the
 * balance API, and clears the flag.
 */
package io.jalvolia.core.data.balance

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.handleError
import io.jalvolia.network.service.handleResponse
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class RequestBalanceUpdateUseCase @Inject constructor(
    private val api: EliqApi,
    private val getHomeCards: GetHomeCardsUseCase,
    private val getMainTabs: GetMainTabsUseCase,
    private val dao: UserDAO,
) {
    /**
     * Set when a request is launched and cleared after the request finishes, so invoke calls
     * made while one is pending return early.
     */
    @Volatile
    private var isRequesting: Boolean = false

    operator fun invoke() {
        val shouldRequest = isBalanceEnabled()
        if (!shouldRequest) {
            return
        }

        // The check and the set happen under one lock, so two concurrent callers cannot both see
        // false and launch two requests.
        synchronized(this) {
            if (isRequesting) {
                return
            }
            isRequesting = true
        }

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch {
            // The coroutine suspends here until login, so a request started while logged out stays
            // pending and keeps later invoke calls out.
            this@RequestBalanceUpdateUseCase.awaitLoggedIn()

            // Failures other than cancellation go to handleError and are not rethrown, so the flag
            // below is still cleared after a failed request.
            try {
                handleResponse(api.requestAccountBalance())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still ends as cancelled.
                throw e
            } catch (e: Throwable) {
                val result: ApiResult<*> = handleError(e)
            }

            isRequesting = false
        }
    }

    /**
     * The main tabs are only read when no balance home card is found.
     */
    private fun isBalanceEnabled(): Boolean {
        val enabledForCardVersions = getHomeCards().any { it == HomeCard.BALANCE_ELECTRICITY || it == HomeCard.BALANCE_GAS }
        if (enabledForCardVersions) {
            return true
        }
        
        return getMainTabs().any { it.type == MainTab.TOP_UP }
    }

    /**
     * Suspends until the login flow emits true, and finishes at the first such value.
     */
    private suspend fun awaitLoggedIn() {
        dao.isUserLoggedIn()
            .filter { it }
            .first()
    }
}

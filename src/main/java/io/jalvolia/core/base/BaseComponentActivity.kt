/*
 * Base for Hilt-injected activities. Each time the activity resumes, it reports the screen that
 * the subclass returns to analytics, unless that screen is null. It also exposes a translation
 * that is read once from the injected use case.
 */
package io.jalvolia.core.base

import androidx.activity.ComponentActivity

import dagger.hilt.android.AndroidEntryPoint

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.translation.Translation

import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseComponentActivity : Hilt_BaseComponentActivity() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var getTranslationUseCase: GetTranslationUseCase

    /**
     * The translation is read lazily on first access, so it must not be touched before Hilt has
     * injected getTranslationUseCase.
     */
    val translation: Translation by lazy { getTranslationUseCase() }

    protected abstract fun getTrackableScreen() : Screen?

    protected fun trackScreen(screen: Screen){
        analyticsRepository.setCurrentScreen(this, screen.remoteName, javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        getTrackableScreen()?.let { trackScreen(it) }
    }
}

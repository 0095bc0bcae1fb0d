// What the sign-in tests read of the app: its brand config's login types (set as the parsed
// exported.json sets them) and what it stored of the user.
package io.jalvolia.core.login

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import dagger.hilt.android.EntryPointAccessors
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.appstructure.domain.model.WebUrl
import io.jalvolia.core.di.AppStructureRepositoryEntryPoint
import io.jalvolia.core.di.LoginRepositoryEntryPoint
import io.jalvolia.core.di.TokenRepositoryEntryPoint
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.host.App
import org.robolectric.RuntimeEnvironment

internal inline fun <reified T> entry(): T = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), T::class.java)

/** The app as a brand whose exported.json lists [types] as its login screens. */
fun App.offering(vararg types: LoginScreenType): App {
    entry<AppStructureRepositoryEntryPoint>().appStructureRepository().loginScreenType = types.toList()
    return this
}

/** The app as a brand whose exported.json lists [types] in its tab bar; its web or EV tab has [link] (not loaded directly: the backend gives its page). */
fun App.tabs(vararg types: MainTab, link: String? = null): App {
    entry<AppStructureRepositoryEntryPoint>().appStructureRepository().mainTabs =
        types.map { MainTabScreen(it, link?.takeIf { _ -> it == MainTab.WEB || it == MainTab.EV }?.let(WebUrl::Indirect), customLabel = it.name) }
    return this
}

/** A prepaid brand: Top up in its tab bar, and the balance cards ("payg_balance") on its home. */
fun App.prepaid(): App {
    val repo = entry<AppStructureRepositoryEntryPoint>().appStructureRepository()
    repo.homeCards = repo.homeCards.flatMap { if (it == HomeCard.ACCOUNT_BALANCE) listOf(it, HomeCard.BALANCE_ELECTRICITY, HomeCard.BALANCE_GAS) else listOf(it) }
    return tabs(MainTab.HOME, MainTab.INSIGHTS, MainTab.TOP_UP, MainTab.ACCOUNT)
}

/** The signed-in user the app stored (EliqDB), if any. */
fun storedUser() = entry<LoginRepositoryEntryPoint>().loginRepository().getUser()

/** Whether the app holds a sign-in token. */
fun hasToken() = entry<TokenRepositoryEntryPoint>().tokenRepository().hasValidLoginToken()

/** Whether the main screen opened (for the seed user, with two homes, it first asks for the main one). */
val App.onMainScreen get() = current is TabBarActivity || current is HomeProfileLocationActivity

/** Answers the main screen's first question: [home] ("Home" unless given) is the main home. */
fun App.chooseMainHome(home: String = "Home"): App {
    waitFor("Choose your main home")
    val spinner = views<AppCompatSpinner>().first()
    // The homes load after the screen shows; the list opens by itself once they are in.
    val end = System.currentTimeMillis() + 20_000
    while ((spinner.adapter?.count ?: 0) < 2 && System.currentTimeMillis() < end) settle(1)
    if ("Cottage" !in settle(1).texts()) {
        // A list opened before the screen's window was attached shows nowhere: close it, open it again.
        (AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner) as ListPopupWindow).dismiss()
        spinner.performClick()
    }
    return choose(home).tap("Continue")
}

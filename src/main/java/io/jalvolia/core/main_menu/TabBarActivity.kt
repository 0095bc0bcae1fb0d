/*
 * Hosts the main tabbed screen: a ViewPager2 of tab fragments with swiping turned off, driven by a
 * bottom navigation bar whose items are built from the view model's tab list. onCreate builds the
 * pager and menu, then launches collectors that react to view model flows such as tab changes,
 * unrecoverable errors, login status and the meter connection prompt. Navigation requests come
 * from three places: intent extras stored by onNewIntent and handled in onResume, deep links
 * handled in onStart, and OnMoveTabListener calls from the tab fragments. The pager and the bar
 * keep each other in sync, and the bar's listeners are detached while it is updated from code.
 * Home profile setup checks run on the first pre-draw after each start.
 */
package io.jalvolia.core.main_menu

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.SkipEliqConnect
import io.jalvolia.appstructure.domain.model.BrowserType
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.MainTabScreen
import io.jalvolia.core.R
import io.jalvolia.core.setupInAppUpdate
import io.jalvolia.core.consent.data.model.ConsentType
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.databinding.ActivityTabBarBinding
import io.jalvolia.core.home_profile.IsHomeProfileCompleteUseCase
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileConfirmationActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity
import io.jalvolia.core.main_menu.ui.home.HomeCardsRefreshTrigger
import io.jalvolia.core.main_menu.ui.home.HomeFragment
import io.jalvolia.core.ui_components.PriceWidget
import io.jalvolia.core.usecase.GetWebLinkUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.debugtool.interceptor.DebugInterceptor
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TabBarActivity : Hilt_TabBarActivity(),
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener, OnMoveTabListener,
    ApptentiveActivityInfo {

    /**
     * Assigned in onCreate before any other member touches it, so every method here assumes
     * onCreate has run.
     */
    internal lateinit var binding: ActivityTabBarBinding
    /**
     * The view model's tabs; their order is both the pager's page order and the order of the
     * bottom menu items.
     */
    internal lateinit var tabs: List<MainTabScreen>
    /**
     * MenuScreen for each entry of tabs at the same index; scrollToScreen uses indexOf on it and
     * onPageSelected maps a page position back through it.
     */
    internal lateinit var screens: List<MenuScreen>
    /**
     * Set to HOME in setupViewPager; it is the screen the back press returns to.
     */
    private lateinit var defaultScreen: MenuScreen
    private lateinit var menuAdapter: MenuAdapter
    /**
     * Extras from the latest onNewIntent only (the launching intent is never copied here); read
     * once and cleared in consumeNavigateToBundle during onResume.
     */
    private var navigateToBundle: Bundle? = null
    @Inject
    lateinit var preferenceManager: PreferenceManager
    @Inject
    lateinit var getWebLinkUseCase: GetWebLinkUseCase
    @Inject
    lateinit var isHomeProfileComplete: IsHomeProfileCompleteUseCase
    @Inject
    lateinit var homeCardsRefreshTrigger: HomeCardsRefreshTrigger
    internal val mainViewModel: MainViewModel by viewModels()
    internal val navigationViewModel: MainTabsNavigationViewModel by viewModels()
    override val trackableScreen: Screen? = null
    /**
     * Registered while the activity is being constructed, because registration must happen before
     * the activity is started; the grant result is ignored.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupInAppUpdate()
        binding = ActivityTabBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request; it is asked on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Initializes tabs, screens, menuAdapter and defaultScreen, which scrollToScreen,
        // updateViewPager and the navigation callbacks all read.
        setupViewPager()
        lifecycleScope.launch { TabBarActivityTabsCollector(this@TabBarActivity).invoke(this) }
        lifecycleScope.launch { TabBarActivityNavTabsCollector(this@TabBarActivity).invoke(this) }
        lifecycleScope.launch {
            mainViewModel.isBottomNavigationVisible.collectLatest { visible ->
                binding.bottomNavigationView.isVisible = visible
            }
        }
        lifecycleScope.launch {
            mainViewModel.unrecoverableError.collectLatest(UnRecoverableErrorHandler(this@TabBarActivity)::handle)
        }
        lifecycleScope.launch {
            mainViewModel.userLoggedInStatus.collectLatest(UserLoggedInStatusHandler(this@TabBarActivity)::handle)
        }
        lifecycleScope.launch {
            mainViewModel.showConnectMeterPopup.collectLatest { show ->
                if (show) showConnectMeterPopup()
            }
        }
        // The dynamic shortcut is pushed only when the view model allows app shortcuts.
        if (mainViewModel.shouldShowAppShortcuts) setupShortcut()
        setupAppWidgets()
        addOnBackPressedCallback()
    }

    override fun onStart() {
        super.onStart()
        // Waits until the pager is about to draw so the home profile check, which may open dialogs
        // or activities, runs after layout; it is registered again on every onStart.
        binding.vpTabs.doOnPreDraw {
            checkHomeProfileSetup()
        }
        OneShotPreDrawListener.add(binding.vpTabs, TabBarActivityDoOnPreDrawRunnable(binding.vpTabs, this))
        // Runs on every start, so a pending deep link is consumed even when the activity is only
        // being brought back to the foreground.
        consumeDeepLink()
    }

    internal fun showConnectMeterPopup() {
        // A dimming view shown behind the dialog; each button hides it again before acting.
        binding.dialogBackground.isVisible = true
        val translations = translation.connect_meter
        DialogFactory.buildConfirmDialog(
            context = this,
            title = translations.title_dialog,
            message = "${translations.description_dialog}\n\n${translations.description_second_dialog}",
            icon = R.drawable.connect_meter,
            positiveButtonText = translations.positive_button_dialog,
            negativeButtonText = translations.negative_button_dialog,
            positiveClickListener = {
                binding.dialogBackground.isVisible = false
                mainViewModel.fetchUserMeterConnectionURI()
            },
            negativeClickListener = {
                binding.dialogBackground.isVisible = false
                trackEvent(SkipEliqConnect())
                checkConsent()
            }
        ).show()
    }

    /**
     * When launched, the shortcut's intent carries the menu item id as an Int under "menuScreen",
     * which consumeNavigateToBundle turns back into a MenuScreen through MenuScreen.toMenuScreen.
     */
    private fun setupShortcut() {
        ShortcutInfoCompat.Builder(this, "invoices")
            .setShortLabel("Invoices")
            .setLongLabel("View transactions")
            .setIcon(IconCompat.createWithResource(this, R.drawable.transaction_invoice))
            .setIntent(
                Intent(Intent.ACTION_VIEW, null, this, TabBarActivity::class.java)
                    .putExtras(
                        Bundle()
                            .apply {
                                putSerializable(
                                    "menuScreen",
                                    MenuScreen.BILLS.menuItemId
                                )
                            }
                    )
            )
            .build()
            .also { shortcut ->
                ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)
            }
    }

    /**
     * Turning the PriceWidget receiver component on or off decides whether the widget can be added
     * at all; DONT_KILL_APP keeps the running process alive while the component state changes.
     */
    private fun setupAppWidgets() {
        if (mainViewModel.shouldShowAppWidgets && mainViewModel.isPriceFeatureAvailable()) {
            enableWidget()
        } else {
            disableWidget()
        }
    }

    private fun disableWidget() {
        packageManager.setComponentEnabledSetting(
            /* componentName = */
            ComponentName(applicationContext, PriceWidget::class.java),
            /* newState = */ PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            /* flags = */ PackageManager.DONT_KILL_APP
        )
    }

    private fun enableWidget() {
        packageManager.setComponentEnabledSetting(
            ComponentName(applicationContext, PriceWidget::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun onResume() {
        super.onResume()

        // Registered on each resume so Apptentive can use this activity as its current one.
        Apptentive.registerApptentiveActivityInfoCallback(this)

        // triggering the outdated data refresh
        mainViewModel.refreshOutdatedData()

        consumeNavigateToBundle()
    }

    private fun consumeNavigateToBundle() {
        // "menuScreen" is an Int when it comes from the app shortcut and a MenuScreen enum when it
        // comes from putInsightsScreenDayDestination; any other type means no navigation.
        val menuScreen = when (val value = navigateToBundle?.get("menuScreen")) {
            is Int -> MenuScreen.toMenuScreen(value)
            is MenuScreen -> value
            else -> null
        }
        val intentExtra = mutableMapOf<String, String>()
        // Every other key is copied as a string; Bundle.getString returns null for values that are
        // not Strings, and those are stored as "".
        navigateToBundle?.keySet()?.filter { it != "menuScreen" }
            ?.forEach { key ->
                val value = navigateToBundle?.getString(key) ?: ""
                intentExtra[key] = value
            }
        // Cleared before dispatching so a later onResume without a new intent does not repeat the
        // navigation.
        navigateToBundle = null
        when (menuScreen) {
            // Only the first extra key decides the Insights target: {"day" to "05 March 2024"}
            // opens the daily view, no extras opens the monthly view with no month, and any other
            // first key does nothing.
            MenuScreen.INSIGHTS -> when (intentExtra.keys.firstOrNull()) {
                "month" -> {
                    onTabMovedToMonthlyInsights(targetMonth(intentExtra))
                }

                "day" -> {
                    onTabMovedToDailyInsights(targetDay(intentExtra))
                }

                null -> {
                    onTabMovedToMonthlyInsights(null)
                }
            }
            null -> {
                // do nothing
            }

            else -> onTabMoved(menuScreen, intentExtra)
        }
    }

    private fun targetMonth(intentExtra: MutableMap<String, String>): YearMonth? {
        val monthString = intentExtra["month"] ?: return null
        // "LLLL yyyy" parses a full standalone month name in the default locale, so "March 2024"
        // becomes 2024-03; text that does not parse yields null, and the monthly view is still
        // opened.
        val formatter = DateTimeFormatter.ofPattern("LLLL yyyy")
        return try {
            YearMonth.from(formatter.parse(monthString))
        } catch (e: DateTimeParseException) {
            null
        }
    }

    private fun targetDay(intentExtra: MutableMap<String, String>): LocalDate? {
        val dayString = intentExtra["day"] ?: return null
        // Same pattern that putInsightsScreenDayDestination writes, so "05 March 2024" becomes
        // 2024-03-05 when both sides use the same locale; a parse failure gives null.
        val formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
        return try {
            LocalDate.from(formatter.parse(dayString))
        } catch (e: DateTimeParseException) {
            null
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only stores the extras; onResume, which always follows onNewIntent, consumes them. The
        // activity's intent property is not replaced, so handleNavigationAfterLogin still sees the
        // launching intent.
        navigateToBundle = intent?.extras
    }

    private fun consumeDeepLink() {
        // The view model hands over a fully qualified activity class name; a missing class or a
        // failed start is logged at debug level and otherwise ignored.
        mainViewModel.consumeDeepLinkNavigation()?.let { className ->
            try {
                Intent(this, Class.forName(className)).also { intent ->
                    startActivity(intent)
                }
            } catch (e: Exception) {
                Timber.d("couldn't start intent because ${e.message}")
            }
        }
    }


    /**
     * Checks that the Home profile setup has been completed
     */
    internal fun checkHomeProfileSetup() {
        // A stored location id of 0 is treated as "no main location", which starts the
        // location-based setup flow instead of the wizard.
        if (hasNoMainLocation()) {
            lifecycleScope.launch {
                mainViewModel.getAllLocations().collectLatest(HomeProfileSetupHandler(this@TabBarActivity, this)::handle)
            }
        } else {
            observeHomeProfileWizard()
        }
    }

    internal fun observeHomeProfileWizard() {
        mainViewModel.run {
            // The wizard and the progress observation both start only when the view model says the
            // wizard should be shown.
            if (shouldShowWizard()) {
                lifecycleScope.launch {
                    getAllLocations().collectLatest(HomeProfileWizardHandler(this@TabBarActivity, this)::handle)
                }
                observeHomeProfileProgress()
            }
        }
    }

    /**
     * Reads the location id that the home profile flow stores in preferences.
     */
    internal fun hasNoMainLocation() =
        preferenceManager.getValueInt("current_location_id") == 0

    private fun observeHomeProfileProgress() {
        lifecycleScope.launch {
            mainViewModel.getHomeProfileResult().collectLatest(HomeProfileProgressHandler(this@TabBarActivity, this)::handle)
        }
    }

    /**
     * Shown after the home profile progress has been saved but is not yet complete.
     */
    internal fun showProgressedDialog() {
        DialogFactory.buildInfoDialog(
            context = this,
            type = DialogFactory.Type.NONE,
            title = translation.home_profile_prompt getOrKey "saved",
            message = translation.home_profile_prompt getOrKey "progress_saved",
            positiveButtonText = translation.common.button_close
        ).show()
    }

    internal fun showCompletedDialog() {
        DialogFactory.buildInfoDialog(
            context = this,
            type = DialogFactory.Type.NONE,
            title = translation.home_profile_prompt getOrKey "thanks",
            message = translation.home_profile_prompt getOrKey "thanks_for_giving_us_details",
            positiveButtonText = translation.common.button_close
        ).show()
    }

    /**
     * Keeps the order of the given tabs, so index i of the result matches tab i.
     */
    internal fun getViewPagerScreens(tabs: List<MainTab>) = tabs.map {
        it.toMenuScreen()
    }

    /**
     * The when is exhaustive over MainTab, so a new MainTab value will not compile until it is
     * mapped here.
     */
    internal fun MainTab.toMenuScreen() = when (this) {
        MainTab.HOME -> MenuScreen.HOME
        MainTab.INSIGHTS -> MenuScreen.INSIGHTS
        MainTab.BILLS -> MenuScreen.BILLS
        MainTab.TOP_UP -> MenuScreen.TOP_UP
        MainTab.ACCOUNT -> MenuScreen.ACCOUNT
        MainTab.PV -> MenuScreen.PV
        MainTab.EV -> MenuScreen.EV
        MainTab.WEB -> MenuScreen.WEB
    }

    private fun setupViewPager() {
        // Tabs are read once here; later changes are applied through updateViewPager.
        tabs = mainViewModel.getTabs()
        screens = getViewPagerScreens(tabs.map { it.type })
        menuAdapter = MenuAdapter(supportFragmentManager, lifecycle, this, translation)
        menuAdapter.submitList(tabs)

        // The menu items must exist before selectBottomNavigationViewMenuItem can select one of
        // them.
        updateBottomNavigation()
        defaultScreen = MenuScreen.HOME
        scrollToScreen(defaultScreen)
        lifecycleScope.launch {
            // Each time the activity reaches RESUMED the bar is forced visible, and it stays that
            // way until isBottomNavigationVisible next emits.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.bottomNavigationView.isVisible = true
            }
        }
        //set correct selected item based on starting screen
        selectBottomNavigationViewMenuItem(defaultScreen.menuItemId)
        binding.bottomNavigationView.setOnItemSelectedListener(this)
        binding.bottomNavigationView.setOnItemReselectedListener(this)

        // setup view pager
        binding.vpTabs.apply {
            // Swiping is off, so pages change only through setCurrentItem calls from
            // scrollToScreen.
            isUserInputEnabled = false
            adapter = menuAdapter
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // their fragments.
            offscreenPageLimit = 4
            // Select correct bottom navigation item when the page changes
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Assumes screens has as many entries as the adapter has pages.
                    selectBottomNavigationViewMenuItem(screens[position].menuItemId)
                }
            })
        }

        lifecycleScope.launch {
            // CREATED is the lowest state repeatOnLifecycle accepts, so the block runs once for
            // the life of this activity and uses the intent that launched it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                handleNavigationAfterLogin(intent)
            }
        }
    }

    private fun updateBottomNavigation() {
        // Each item uses group 0, the screen's menu item id as its id and the tab index as its
        // order, so the menu order matches the pager order.
        tabs.withIndex()
            .forEach {
                val screen = it.value.type.toMenuScreen()
                binding.bottomNavigationView.menu.add(
                    0,
                    screen.menuItemId,
                    it.index,
                    screen.translation(translation, it.value.customLabel)
                )
                    .setIcon(ContextCompat.getDrawable(this, screen.menuItemIconId))
            }
    }

    internal fun updateViewPager() {
        // The menu and the adapter are rebuilt only when the number of screens differs from the
        // number of menu items now shown.
        if (screens.size != binding.bottomNavigationView.menu.size()) {
            menuAdapter.submitList(tabs)
            binding.bottomNavigationView.menu.clear()
            updateBottomNavigation()
        }
    }

    internal fun scrollToScreen(screen: MenuScreen) {
        // Scrolls without animation and skips the call when the page is already showing.
        val page = screens.indexOf(screen)
        if (page != binding.vpTabs.currentItem) {
            binding.vpTabs.setCurrentItem(page, false)
        }
    }

    private fun selectBottomNavigationViewMenuItem(@IdRes menuItemId: Int) {
        // Listeners are detached while selecting from code, so the change does not call
        // onNavigationItemSelected and scroll the pager again or open a browser.
        binding.bottomNavigationView.setOnItemSelectedListener(null)
        binding.bottomNavigationView.setOnItemReselectedListener(null)
        binding.bottomNavigationView.selectedItemId = menuItemId
        binding.bottomNavigationView.setOnItemSelectedListener(this)
        binding.bottomNavigationView.setOnItemReselectedListener(this)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // single throws unless exactly one tab maps to the tapped menu item id.
        val tab = tabs.single { it.type.toMenuScreen().menuItemId == menuItem.itemId }

        if (tab.type == MainTab.HOME) {
            homeCardsRefreshTrigger.refresh()
        }

        // Web tabs open a link instead of a page and return false, so the bar keeps the previous
        // item selected; ensureActive stops before opening the browser if the activity's scope was
        // cancelled while the link was loading, and a null link shows an error dialog.
        return when (tab.browserType) {
            BrowserType.CustomTabs -> {
                lifecycleScope.launch {
                    val webLink = getWebLinkUseCase.invoke(tab)
                    ensureActive()
                    webLink?.let {
                        Utilities.openWebBrowser(this@TabBarActivity, it)
                    } ?: let {
                        DialogFactory.buildErrorDialog(this@TabBarActivity).show()
                    }
                }
                false
            }

            BrowserType.BrowserApp -> {
                lifecycleScope.launch {
                    val webLink = getWebLinkUseCase.invoke(tab)
                    ensureActive()
                    webLink?.let {
                        Utilities.openExternalBrowser(this@TabBarActivity, it)
                    } ?: let {
                        DialogFactory.buildErrorDialog(this@TabBarActivity).show()
                    }
                }
                false
            }

            else -> {
                // Native tabs scroll the pager and return true so the tapped item becomes
                // selected.
                getMainScreenForMenuItem(menuItem.itemId)?.let { screen ->
                    scrollToScreen(screen)
                    true
                } ?: false
            }
        }
    }

    override fun onNavigationItemReselected(menuItem: MenuItem) {
        // Only HOME reacts to reselection: it refreshes the home cards and calls onReselect on
        // every HomeFragment the fragment manager holds.
        getMainScreenForMenuItem(menuItem.itemId).run {
            when (this) {
                MenuScreen.HOME -> {
                    homeCardsRefreshTrigger.refresh()
                    supportFragmentManager
                        .fragments
                        .filterIsInstance<HomeFragment>()
                        .forEach { it.onReselect() }
                }

                else -> { }
            }
        }
    }


    override fun onTabMovedToDailyInsights(date: LocalDate?) {
        navigationViewModel.navigateToInsightsDay(date)
    }

    override fun onTabMovedToMonthlyInsights(month: YearMonth?) {
        navigationViewModel.navigateToInsightsMonth(month)
    }

    /**
     * Insights must be reached through onTabMovedToDailyInsights or onTabMovedToMonthlyInsights,
     * so moving to it here throws an exception.
     */
    override fun onTabMoved(
        menuScreen: MenuScreen,
        extraData: Map<String, String>
    ) {
        // Insights needs a day or month target, so this entry point refuses it.
        if (menuScreen == MenuScreen.INSIGHTS) {
            throw IllegalStateException(
                "onTabMovedToDailyInsights or onTabMovedToMonthlyInsights " +
                        "should be used instead"
            )
        }
        when (menuScreen) {
            MenuScreen.HOME -> {
                // For example, extras {"card" to "budget"} make the home screen scroll to its
                // budget card.
                if (extraData["card"] == "budget") {
                    navigationViewModel.scrollToBudgetCard()
                }
            }

            else -> {
                // do nothing
            }
        }
        scrollToScreen(menuScreen)
    }

    /**
     * CLEAR_TASK with NEW_TASK makes the login screen the only activity in a new task; finish also
     * ends this activity.
     */
    internal fun finishAndNavigateToLogin() {
        Intent(this@TabBarActivity, LoginActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }.also { intent ->
                startActivity(intent)
                finish()
            }
    }

    internal fun navigateToHomeProfileConfirmation() {
        lifecycleScope.launch {
            // The confirmation screen starts only when the use case returns exactly false.
            if (isHomeProfileComplete.invoke() == false) {
                val intent = Intent(this@TabBarActivity, HomeProfileConfirmationActivity::class.java)
                startActivity(intent)
            }
        }
    }

    internal fun showMainLocationSelector() {
        startActivity(
            Intent(this@TabBarActivity, HomeProfileLocationActivity::class.java)
        )
        // Each call launches one more progress collector in lifecycleScope.
        observeHomeProfileProgress()
    }

    internal fun logOut(){
        // Runs on the main dispatcher, so the progress indicator is shown before the view model
        // starts logging out.
        lifecycleScope.launch (Dispatchers.Main) {
            showProgress()
            mainViewModel.logOut()
        }
    }

    private fun getMainScreenForMenuItem(@IdRes menuItemId: Int): MenuScreen? {
        // Returns the first MenuScreen whose menu item id matches, or null when none does.
        MenuScreen.values().find { it.menuItemId == menuItemId }?.let {
            return it
        }
        return null
    }

    internal fun checkConsent() {
        lifecycleScope.launch {
            mainViewModel.getConsent(ConsentType.LOGIN_CONSENT).collectLatest(ConsentStateHandler(this@TabBarActivity, this)::handle)
        }
    }

    private fun addOnBackPressedCallback() {
        // The callback is always enabled: off the home tab a back press returns to defaultScreen,
        // and on the home tab finishAffinity closes this activity and those below it in the task
        // that share its affinity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (binding.bottomNavigationView.selectedItemId != MenuScreen.HOME.menuItemId) {
                    getMainScreenForMenuItem(defaultScreen.menuItemId)?.let {
                        scrollToScreen(it)
                    }
                } else finishAffinity()
            }
        })
    }

    override fun onDestroy() {
        // Runs on every destroy, including one caused by a configuration change.
        DebugInterceptor.clearLogs()
        super.onDestroy()
    }

    /**
     * Apptentive uses this activity as the one it shows its interactions in.
     */
    override fun getApptentiveActivityInfo(): TabBarActivity = this

    companion object {
        /**
         * Extra key that marks a launch coming from the login flow.
         */
        const val KeyNavigatedFromLogin = "KeyNavigatedFromLogin"
        /**
         * Starts the tab screen with CLEAR_TOP and the login marker, then finishAffinity closes
         * the calling activity and those below it that share its affinity.
         */
        fun navigateFromLoginToMainScreen(fragment: Fragment) {
            fragment.requireActivity().run {
                Intent(this, TabBarActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(KeyNavigatedFromLogin, true)
                }.also { startActivity(it) }
                finishAffinity()
            }
        }

        /**
         * Writes the extras that consumeNavigateToBundle reads: the INSIGHTS enum under
         * "menuScreen" and the date as text; 2024-03-05 becomes "05 March 2024" in an English
         * locale.
         */
        fun Intent.putInsightsScreenDayDestination(date: LocalDate) {
            putExtra(
                "menuScreen",
                MenuScreen.INSIGHTS
            )
            putExtra(
                "day", DateTimeFormatter.ofPattern("dd MMMM yyyy").format(date)
            )
        }
    }
}

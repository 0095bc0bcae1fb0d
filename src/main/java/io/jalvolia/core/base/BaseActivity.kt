/*
 * Serves as the shared base for the app's screens, with Hilt-injected services that subclasses and
 * the helpers here use. onCreate makes the window draw behind the system bars and installs an
 * insets listener that turns the bottom inset back into a content margin. It also creates the
 * loading dialog and, in the one-argument overload, starts network-state observation. onResume
 * reports trackableScreen to analytics, while setTitle sets up the toolbar from the navigation-bar
 * config and binds unread-notification counts. The location and billing-account spinners are
 * handed to their managers, and the location one goes through initLocationsCollector inside
 * lifecycleScope.
 */
package io.jalvolia.core.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.AdapterView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.LocationSpinnerManager
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.top_up.TopUpActivity
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.ui_components.TopLeftRightView
import io.jalvolia.core.utilities.observeNetworkState
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * Assigned in both onCreate overloads, so showLoadingDialog or dismissLoadingDialog before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Passed to observeNetworkState in onCreate.
     */
    @Inject
    lateinit var translation: Translation

    @Inject
    lateinit var appStructureRepository: AppStructureRepository

    /**
     * This and the three location use cases below are handed to each LocationSpinnerManager built
     * in initLocations.
     */
    @Inject
    lateinit var refreshDataUC: RefreshDataUseCase

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var getLocationUC: GetLocationUseCase

    @Inject
    lateinit var getLocationIconFlagUseCase: GetLocationIconFlagUseCase

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var notificationsRepo: NotificationsRepository

    /**
     * Unlike the location manager, this one is injected rather than built per call, and
     * initBillingAccounts gives it the scope and views.
     */
    @Inject
    lateinit var billingAccountSpinnerManager: BillingAccountSpinnerManager

    @Inject
    lateinit var prefsManager: PreferenceManager

    /**
     * Screen view to be sent to analytics in onResume
     */
    protected abstract val trackableScreen: Screen?


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first because field injection happens inside it, and translation is used below.
        super.onCreate(savedInstanceState)

        // This runs before a subclass calls setContentView, but the listener is attached to the
        // framework content frame, so it still applies to whatever layout is set later.
        initStatusBar()

        loadingDialog = LoadingDialog(this)
        // init the network callback in order to observe network errors.
        observeNetworkState(translation)
    }


    /**
     * This overload starts no network observation, unlike the one-argument onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        initStatusBar()

        loadingDialog = LoadingDialog(this)
    }


    protected fun trackScreen(screen: Screen) {
        // Sends the screen's remoteName as the screen name and the concrete subclass name, such as
        // the top-up screen's class, as the screen class.
        analyticsRepository.setCurrentScreen(this, screen.remoteName, javaClass.simpleName)
    }


    override fun onResume() {
        super.onResume()

        // A subclass returning null skips automatic tracking and can still call trackScreen
        // itself.
        trackableScreen?.let { trackScreen(it) }
    }


    private fun initStatusBar() {
        val activity = this

        @Suppress("DEPRECATION")
        window.apply {
            // Content now extends under the status and navigation bars, which is why the insets
            // listener and setStatusBarPadding add space back.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            WindowInsetsControllerCompat(this, decorView)
                .show(WindowInsetsCompat.Type.systemBars())

            WindowCompat.getInsetsController(this, decorView).also { controller ->
                controller.isAppearanceLightStatusBars = true
                // Light status bar appearance means dark status icons every time, while the
                // navigation bar icons follow the luminance of the theme's navigationBarColor.
                controller.isAppearanceLightNavigationBars = activity.isNavigationBarLight()
            }
        }

        // Apply the bottom system bar inset as bottom margin of the content
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { contentView, insets ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The keyboard inset is read here but only matters on the top-up screen.
            val imeBars: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // On the top-up screen the larger inset (IME or navigation bar) is used.
            val bottomInset: Int =
                if (activity is TopUpActivity) max(systemBars.bottom, imeBars.bottom)
                else systemBars.bottom

            // Assumes the content frame uses MarginLayoutParams, otherwise the cast throws. With a
            // 48px navigation bar and an 800px keyboard, TopUpActivity gets an 800px margin and
            // every other screen gets 48px.
            val marginParams = contentView.layoutParams as MarginLayoutParams
            marginParams.bottomMargin = bottomInset
            contentView.layoutParams = marginParams
            // CONSUMED stops the insets from reaching child views on TabBarActivity, while other
            // screens pass them on unchanged so children can still apply them.
            when (activity) {
                is TabBarActivity -> WindowInsetsCompat.CONSUMED
                else -> insets
            }
        }
    }


    /**
     * Runs on every setTitle call, so screens that never set a title get no status-bar padding and
     * no toolbar items.
     */
    private fun initToolbar() {
        setStatusBarPadding()
        appStructureRepository.navigationBar.also { navBar ->
            (findViewById<View>(R.id.llLeft) as? TopLeftRightView)?.let { toolbarItem ->
                toolbarItem.initViewItem(navBar.leftItem)
                // Only a side configured as NOTIFICATION_ITEM gets an unread-count badge, and the
                // other side just gets its configured item.
                if (navBar.leftItem == NavigationBarType.NOTIFICATION_ITEM)
                    observeNotifications(toolbarItem)
            }
            (findViewById<View>(R.id.llRight) as? TopLeftRightView)?.let { toolbarItem ->
                toolbarItem.initViewItem(navBar.rightItem)
                if (navBar.rightItem == NavigationBarType.NOTIFICATION_ITEM)
                    observeNotifications(toolbarItem)
            }
        }
    }


    private fun observeNotifications(toolbarItem: TopLeftRightView) {
        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled when the activity leaves RESUMED,
            // and collectLatest drops an unfinished badge update when a newer count arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                notificationsRepo.unreadNotificationCount
                    .collectLatest { toolbarItem.updateUnreadNotifications(it) }
            }
        }
    }


    /**
     * Inform if it is necessary to execute [RefreshDataUseCase] after a location/flat change.
     * The default values is true.
     * True - it will be execute the [RefreshDataUseCase].
     * False - it will not be execute the [RefreshDataUseCase]. This avoid displaying loadings
     * with data that are shared by different locations e.g. Profile data.
     */
    fun initLocations(
        dropDown: AppCompatSpinner? = null,
        hint: String? = null,
        itemSelectedListener: AdapterView.OnItemSelectedListener? = null,
        refreshDataOnChange: Boolean = true,
        isOpenByDefault: Boolean = false
    ) {
        // With no spinner passed in, the layout's eliqSpinner is used, and initLocationsCollector
        // then removes the title view it would share the toolbar with.
        val spinner = dropDown ?: findViewById<AppCompatSpinner>(R.id.eliqSpinner)

        // A new manager is built per call and bound to lifecycleScope, so its work is cancelled
        // when the activity is destroyed.
        val manager = LocationSpinnerManager(
            scope = lifecycleScope,
            trackEvent = trackEvent,
            getLocationUC = getLocationUC,
            refreshData = refreshDataUC,
            getLocationIconFlagUseCase = getLocationIconFlagUseCase,
            listener = itemSelectedListener
        )
        lifecycleScope.launch {
            // Suspends until the collector returns, and it returns without doing anything if the
            // spinner already has an adapter.
            initLocationsCollector(
                spinner = spinner,
                dropDown = dropDown,
                activity = this@BaseActivity,
                manager = manager,
                refreshDataOnChange = refreshDataOnChange,
                hint = hint,
                enabled = true
            )
            // Opens the list once it is filled.
            if (isOpenByDefault) spinner.performClick()
        }
    }


    /**
     * The location spinner of this screen, with [defaultLabel] as its hint row.
     */
    fun AppCompatSpinner.initLocations(
        defaultLabel: String?,
        onItemSelectedListener: AdapterView.OnItemSelectedListener?,
        isOpenByDefault: Boolean
    ) = initLocations(this, defaultLabel, onItemSelectedListener, isOpenByDefault = isOpenByDefault)


    fun initBillingAccounts(
        dropDown: AppCompatSpinner? = null,
        listener: AdapterView.OnItemSelectedListener? = null
    ) {
        val spinner = dropDown ?: findViewById<AppCompatSpinner>(R.id.eliqSpinner)

        // An adapter means the spinner was already set up, so repeat calls change nothing and the
        // new listener is ignored.
        if (spinner.adapter != null) return

        // The manager gets the toolbar title view only when the default spinner is used, and a
        // caller-supplied dropDown gets no title.
        billingAccountSpinnerManager.initData(
            scope = lifecycleScope,
            spinner = spinner,
            title = if (dropDown != null) null else findViewById<AppCompatTextView>(R.id.tvTitle),
            mode = View.TEXT_ALIGNMENT_CENTER,
            listener = listener
        )
    }


    private fun setStatusBarPadding() {
        // getIdentifier returns 0 when the platform dimension is missing, which gives a height of
        // 0 and leaves the toolbar unpadded.
        val statusBarHeight = resources
            .getIdentifier("status_bar_height", "dimen", "android")
            .run {
                if (this > 0) { resources.getDimension(this) }
                else 0f
            }

        if (statusBarHeight > 0f) {
            val toolbar: View? = findViewById(R.id.toolbarTopbar)
            toolbar?.also {
                // Only top padding is set, and any left, right or bottom padding the toolbar had
                // becomes 0.
                it.setPadding(0, statusBarHeight.toInt(),0, 0)
            }
        }
    }


    /**
     * Shows a loading progress
     */
    protected fun showProgress() {
        val loadProgress: View? = findViewById(R.id.loading)
        // Uses the project show() extension, whereas hideProgress sets GONE directly.
        loadProgress?.show()
    }


    /**
     * Hides loading progress
     */
    protected fun hideProgress() {
        val loadProgress: View? = findViewById(R.id.loading)
        loadProgress?.visibility = View.GONE
    }


    /**
     * Shows a grey loading dialog.
     */
    protected fun showLoadingDialog() = loadingDialog.show()


    /**
     * Hides a grey loading dialog.
     */
    fun dismissLoadingDialog() = loadingDialog.dismiss()


    /**
     * Sets the title of the screen.
     * @param title Title text
     */
    fun setTitle(title: String) {
        // The toolbar is set up again before each title change, so the padding and item setup
        // repeat on every call.
        initToolbar()
        toolbarSetTitle(title)
    }


    /**
     * Delegates to the top-level extensions below, which other activities can also call without
     * extending this class.
     */
    protected fun hideNotificationIcon() = toolbarHideNotificationIcon()


    protected fun setBackArrow() = toolbarSetBackArrow()


    /**
     * Shows a share button and sets the listener for click actions.
     * @param listener Click listener
     */
    protected fun setShareButton(listener: View.OnClickListener) {
        // Layouts without buttonShare are left as they are, because both calls are null-safe.
        val button = findViewById<View?>(R.id.buttonShare)
        button?.visibility = View.VISIBLE
        button?.setOnClickListener(listener)
    }


    /**
     * Shows a menu button and sets the listener for click actions.
     * @param listener Click listener
     */
    protected fun setMenuButton(listener: View.OnClickListener) {
        val layout = findViewById<View?>(R.id.fl_menu)
        val button = findViewById<View?>(R.id.fab_menu)

        // The container and the button are both shown, since a visible button inside a hidden
        // fl_menu would not appear.
        layout?.show()
        button?.show()
        button?.setOnClickListener(listener)
    }


    /**
     * Shows the top bar shadow while the view is scrolled down.
     * @param scrollView [ScrollView] object of the layout
     */
    protected fun setScrollShadow(scrollView: ScrollView) {
        val line: View? = findViewById(R.id.topbarShadow)
        // View.setOnScrollChangeListener needs API 23, so on older devices the shadow keeps
        // whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 0) {
                    line?.visibility = View.VISIBLE
                } else {
                    line?.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Shows the top bar shadow while the list is scrolled down.
     * @param recyclerView [RecyclerView] object of the layout
     */
    protected fun setScrollShadow(recyclerView: RecyclerView) {
        val line: View? = findViewById(R.id.topbarShadow)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the absolute offset rather than dy, so the shadow depends on position, not
                // direction. Scrolling up by 30 from 150 leaves an offset of 120 and the shadow
                // stays, while reaching 0 hides it.
                if (recyclerView.computeVerticalScrollOffset() > 0) {
                    line?.visibility = View.VISIBLE
                } else {
                    line?.visibility = View.GONE
                }
            }
        })
    }
}

fun ComponentActivity.toolbarSetBackArrow() {
    findViewById<View>(R.id.llBackArrow)?.visibility = View.VISIBLE
    // Routes through onBackPressedDispatcher, so registered back callbacks run before the activity
    // finishes.
    findViewById<View>(R.id.llBackArrow)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
}

fun ComponentActivity.toolbarHideBackArrow() {
    findViewById<View>(R.id.llBackArrow)?.visibility = View.GONE
}

fun Activity.toolbarHideNotificationIcon() {
    // INVISIBLE keeps the space of both side items in the layout, unlike GONE.
    findViewById<View>(R.id.llLeft)?.visibility = View.INVISIBLE
    findViewById<View>(R.id.llRight)?.visibility = View.INVISIBLE
}

fun Activity.toolbarSetTitle(title: String) {
    findViewById<TextView>(R.id.tvTitle)?.text = title
}


internal fun Context.isNavigationBarLight(): Boolean {
    val navigationBarColor = getColorFromAttribute(android.R.attr.navigationBarColor)
    val navigationBarLuminance = ColorUtils.calculateLuminance(navigationBarColor)
    // A white bar has luminance 1.0 and returns true, which gives dark navigation icons, while
    // black has 0.0 and returns false.
    return navigationBarLuminance > 0.5
}

private fun Context.getColorFromAttribute(attrId: Int): Int {
    val typedValue = TypedValue()
    // The raw data field is returned, which is an ARGB color only when the attribute resolves to a
    // plain color value.
    theme.resolveAttribute(attrId, typedValue, true)
    return typedValue.data
}

/*
 * Base class for Hilt-injected screens that share one toolbar layout, analytics screen tracking
 * and the location or billing-account dropdowns. onViewCreated configures the toolbar items from
 * the navigation bar settings, then takes the loading view and creates the loading dialog.
 * Subclasses call the helpers after that, because each helper searches the fragment's view by
 * fixed ids and does nothing when an id is missing. onResume reports the screen to analytics. When
 * the insets workaround is enabled, onResume and onPause switch decor-fits-system-windows on and
 * off around the resumed state.
 */
package io.jalvolia.core.base

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.login.domain.usecase.RefreshDataUseCase
import io.jalvolia.core.manager.BillingAccountSpinnerManager
import io.jalvolia.core.manager.LocationSpinnerManager
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.ui_components.TopLeftRightView
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.eliqmodels.dep.NavigationBarType
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {
    /**
     * When true, the window fits system windows only while this fragment is resumed, and no manual
     * status bar padding is added. When false, the toolbar gets that padding instead.
     */
    protected open val fitsSystemWindowWorkaround = false
    /**
     * Assigned only in onViewCreated, so calling showLoadingDialog or dismissLoadingDialog before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Returns the `Screen` instance of the screen so the Analytics Repository can use it for reporting.
     * Note: Be careful to not include fragments which may be embedded in another trackable `Fragment`,
     * since this would cause an overwrite
     */
    abstract val trackableScreen: Screen?

    var progressBar: View? = null

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var trackEvent: TrackEventUseCase

    @Inject
    lateinit var notificationsRepo: NotificationsRepository

    @Inject
    lateinit var translation: Translation

    @Inject
    lateinit var getLocationUC: GetLocationUseCase

    @Inject
    lateinit var getLocationIconFlagUseCase: GetLocationIconFlagUseCase

    @Inject
    lateinit var refreshDataUC: RefreshDataUseCase

    @Inject
    lateinit var billingAccountSpinnerManager: BillingAccountSpinnerManager

    @Inject
    lateinit var appStructureRepository: AppStructureRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view already exists at this point, so the toolbar lookups through `view` can find
        // their targets.
        initToolBar()
        // Stays null when the layout has no loading view, which makes showProgress and
        // hideProgress do nothing.
        progressBar = view.findViewById(R.id.loading)
        loadingDialog = LoadingDialog(requireContext())
    }

    override fun onResume() {
        super.onResume()
        if (fitsSystemWindowWorkaround) WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        // Only screens with a non-null trackableScreen report. The class simple name is sent as
        // the screen class.
        trackableScreen?.let { analyticsRepository.setCurrentScreen(
                requireActivity(),
                it.remoteName,
                javaClass.simpleName,
        )
        }
    }

    override fun onPause() {
        super.onPause()
        if (fitsSystemWindowWorkaround) WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
    }

    private fun initToolBar() {
        if (!fitsSystemWindowWorkaround) setStatusBarPadding()

        val navigationBar = appStructureRepository.navigationBar

        // A side is configured only if its view exists and is a TopLeftRightView. The safe cast
        // skips views of any other type.
        view?.findViewById<View>(R.id.llLeft)?.let { it as? TopLeftRightView }?.let { topLeftRightView ->
            topLeftRightView.initViewItem(navigationBar.leftItem)

            // Observation starts only for a side holding the notification item. If both sides hold
            // it, each side gets its own collector.
            if (navigationBar.leftItem == NavigationBarType.NOTIFICATION_ITEM) observeNotifications(topLeftRightView)
        }

        view?.findViewById<View>(R.id.llRight)?.let { it as? TopLeftRightView }?.let { topLeftRightView ->
            topLeftRightView.initViewItem(navigationBar.rightItem)

            if (navigationBar.rightItem == NavigationBarType.NOTIFICATION_ITEM) observeNotifications(topLeftRightView)
        }
    }

    private fun observeNotifications(toolbarItem: TopLeftRightView) {
        // The coroutine lives in the view lifecycle scope, so it ends when the view is destroyed.
        // Collection stops at every pause and starts again at every resume.
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, not the view's
            this@BaseFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest drops an unfinished update as soon as a newer count arrives.
                notificationsRepo.unreadNotificationCount.collectLatest { count ->
                    toolbarItem.updateUnreadNotifications(count)
                }
            }
        }
    }

    fun initLocations(dropDown: AppCompatSpinner? = null, hint: String? = null, itemSelectedListener: AdapterView.OnItemSelectedListener? = null, refreshDataOnChange: Boolean = true) {
        // Uses the caller's dropdown, otherwise the layout's eliqSpinner, and returns without
        // effect when neither exists.
        val spinner = dropDown ?: view?.findViewById<AppCompatSpinner>(R.id.eliqSpinner) ?: return
        val spinnerManager = LocationSpinnerManager(lifecycleScope, trackEvent, getLocationUC, refreshDataUC, getLocationIconFlagUseCase, itemSelectedListener)

        viewLifecycleOwner.lifecycleScope.launch {
            spinnerManager.showSpinner.collectLatest { showSpinner ->
                if (spinner.adapter == null && showSpinner) {
                    // The title is removed only when the layout's own spinner is used. A dropdown
                    // supplied by the caller leaves the title in place.
                    if (dropDown == null) view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.remove()
                    spinnerManager.initData(spinner, refreshDataOnChange, hint, View.TEXT_ALIGNMENT_CENTER)
                }
            }
        }
    }

    fun initBillingAccounts(dropDown: AppCompatSpinner? = null, listener: AdapterView.OnItemSelectedListener? = null) {
        val spinner = dropDown ?: view?.findViewById(R.id.eliqSpinner)
        // Returns early when there is no spinner or it already has an adapter, so repeated calls
        // do not set it up again.
        if (spinner == null || spinner.adapter != null) return

        billingAccountSpinnerManager.initData(
                viewLifecycleOwner.lifecycleScope, spinner,
                if (dropDown != null) null else view?.findViewById<AppCompatTextView>(R.id.tvTitle),
                null, View.TEXT_ALIGNMENT_CENTER, listener
        )
    }

    private fun setStatusBarPadding() {
        // getIdentifier returns 0 when the platform dimen is missing, which gives a height of 0
        // and no padding. For example, 24dp at density 2.0 becomes 48f, which is applied as 48px
        // of top padding.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) resources.getDimension(resourceId) else 0f

        if (statusBarHeight > 0) {
            view?.findViewById<View>(R.id.toolbarTopbar)
                ?.setPadding(0, statusBarHeight.toInt(), 0, 0)
        }
    }

    protected fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    protected fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    fun showLoadingDialog() = loadingDialog.show()

    fun dismissLoadingDialog() = loadingDialog.dismiss()

    protected fun setTitle(title: String) {
        view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = title
    }

    protected fun setBackArrow() {
        view?.findViewById<View>(R.id.llBackArrow)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.llBackArrow)?.setOnClickListener {
            try {
                // popBackStack returns false when there is nothing to pop, so back handling falls
                // through to the activity's dispatcher.
                if (!findNavController().popBackStack())
                    requireActivity().onBackPressedDispatcher.onBackPressed()
            } catch (e: Exception) {
                Timber.d("This fragment does not have nav controller.")
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    protected fun hideNotificationIcon() {
        // Both sides are hidden, whichever one holds the notification item. INVISIBLE keeps their
        // space in the layout.
        view?.findViewById<View>(R.id.llLeft)?.visibility = View.INVISIBLE
        view?.findViewById<View>(R.id.llRight)?.visibility = View.INVISIBLE
    }

    protected val supportFragmentManager: FragmentManager
        get() = childFragmentManager

    protected fun setScrollShadow(recyclerView: RecyclerView) {
        // The shadow is looked up once, when the listener is added. If it is missing, scrolling
        // changes nothing.
        val shadow = view?.findViewById<View>(R.id.topbarShadow)
        recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // canScrollVertically(-1) is true once the list has moved away from its
                        // top, so the shadow shows only after scrolling down.
                        shadow?.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                    }
                }
        )
    }

    protected fun setShareButton(listener: View.OnClickListener) {
        // If the layout has no buttonShare, neither the visibility change nor the listener is
        // applied.
        val btnShare = view?.findViewById<View>(R.id.buttonShare)
        btnShare?.visibility = View.VISIBLE
        btnShare?.setOnClickListener(listener)
    }
}

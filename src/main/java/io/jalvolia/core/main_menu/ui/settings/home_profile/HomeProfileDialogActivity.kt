/*
 * Shows one home-profile question or one yearly consumption estimate on a dialog-styled screen,
 * picking which from the launching intent's extras. initView hosts either the view model's typed
 * fragment for a Property, or a NumberEstimateFragment for an Estimate that comes from the extras
 * or is fetched for last year. The hosted fragment reports back through onClick or
 * onEstimateClick. These show the loading dialog and ask the view model to patch the profile or
 * post the estimate. Two collectors on the view model's result flows dismiss that dialog, then
 * close the screen or show a success or error dialog.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.connect_meter.domain.model.PostEstimateResult
import io.jalvolia.core.databinding.ActivityHomeProfileDialogBinding
import io.jalvolia.core.main_menu.home_profile_setup.EstimateSaveListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileSaveListener
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.setPortraitOrientationSafely
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeProfileDialogActivity : Hilt_HomeProfileDialogActivity(), HomeProfileSaveListener, EstimateSaveListener {
    private lateinit var binding: ActivityHomeProfileDialogBinding
    private lateinit var saveBtnText: String

    override val trackableScreen: Screen
        get() = Screen.HOME_PROFILE_DIALOG

    private val homeProfileViewModel by viewModels<HomeProfileViewModel>()
    private lateinit var loadingDialog: LoadingDialog


    /**
     * Returns null when the extra is absent, so a caller that passed no id gets null rather than
     * the -1 fallback. The value is re-read from the intent on every access.
     */
    private val locationId: Int?
        get() = if (intent.hasExtra("locationId")) {
            intent.getIntExtra("locationId", -1)
        } else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPortraitOrientationSafely()
        binding = ActivityHomeProfileDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTopbar.apply {
            alpha = 0f
            animate().alpha(1f).setDuration(500).start()
        }
        setBackArrow()
        initView()
        addOnBackPressedCallback()
    }


    private fun initView() {
        loadingDialog = LoadingDialog(this)
        // Uses the typed extra lookup from API 33 and a cast below it. A missing or differently
        // typed "item" gives null, which selects the estimate branch below.
        val property = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(
                "item",
                Property::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra("item") as? Property
        }

        // Launched in lifecycleScope because the estimate fallback suspends on first() until the
        // view model emits.
        lifecycleScope.launch {
            saveBtnText = translation.common.button_save
            if (property != null) {
                setTitle(
                    HomeProfileUtility.getQuestionTranslated(
                        property.key,
                        translation.home_profile_prompt
                    )
                )
                binding.topbar.ivIcon.setBackgroundResource(HomeProfileUtility.getIcon(property.key))
                // The first fragment is added to the back stack, so the back callback sees one
                // entry and finishes the activity instead of leaving an empty container.
                supportFragmentManager.beginTransaction().add(
                    binding.fragment.id,
                    homeProfileViewModel.getTypedFragment(property, saveBtnText)
                ).addToBackStack(null).commit()
            } else {
                val estimateItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getSerializableExtra("estimate", Estimate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("estimate") as? Estimate
                } ?: run {
                    homeProfileViewModel.fetchYearlyEstimate(locationId?.let { homeProfileViewModel.getLocationFromId(it) })
                    val estimates = homeProfileViewModel.estimateResult.first()
                    estimates.singleOrNull { it.year == (LocalDate.now().year.minus(1)) }

                }
                // Fills {{value}} with the estimate's year, or the previous calendar year when no
                // estimate was found. This is the same year the fallback searched for.
                setTitle(translation.annual_consumption.add_title.replace("{{value}}",estimateItem?.year?.toString()?:LocalDate.now().minusYears(1).year.toString()))
                binding.topbar.ivIcon.setBackgroundResource(R.drawable.elec)
                supportFragmentManager.beginTransaction().add(
                    binding.fragment.id,
                    NumberEstimateFragment.newInstance(estimateItem,saveBtnText)
                ).addToBackStack(null).commit()
            }
        }

        // Every emission dismisses the loading dialog, including ProgressCompleted, which
        // otherwise does nothing. On success the profile is stored before the back dispatch, which
        // finishes the activity while only the first fragment is on the back stack.
        lifecycleScope.launch {
            homeProfileViewModel.homeProfileResult.collectLatest {
                loadingDialog.dismiss()
                when (it) {
                    is HomeProfileResult.Success -> {
                        homeProfileViewModel.setHomeProfile(it.homeProfile)
                        this@HomeProfileDialogActivity.onBackPressedDispatcher.onBackPressed()
                    }
                    is HomeProfileResult.Error -> {
                        this@HomeProfileDialogActivity.onBackPressedDispatcher.onBackPressed()
                    }
                    is HomeProfileResult.ProgressCompleted -> {
                    }
                }
            }
        }
        // Both outcomes dismiss the loading dialog. Success and error each show a dialog whose
        // callback dispatches back, so the screen closes after the user responds.
        lifecycleScope.launch {
            homeProfileViewModel.postEstimateResult.collectLatest {
                loadingDialog.dismiss()
                when(it)
                {
                    is PostEstimateResult.Success ->
                    {
                        showSuccessDialog(it)
                    }
                    is PostEstimateResult.Error -> {
                        DialogFactory.buildGeneralErrorDialog(
                            this@HomeProfileDialogActivity
                        ) {
                            this@HomeProfileDialogActivity.onBackPressedDispatcher.onBackPressed()
                        }.show()
                    }
                }
            }
        }

    }

    private fun showSuccessDialog(result: PostEstimateResult.Success) {
        // The year replaces {{value}}, then the kWh figure and unit follow, separated by spaces.
        // For example, year 2024 and 3500 kWh give the translated text, then "3500", then the
        // energyUnit string.
        val successMessage = "${translation.annual_consumption.success_what_happened.replace("{{value}}",result.data.year.toString())} ${result.data.energyKWh} ${getString(
            R.string.energyUnit)}"

        DialogFactory.buildInfoDialog(this,
            DialogFactory.Type.SUCCESS,
            translation.annual_consumption.success_thanks,
            successMessage
        ) {
            this@HomeProfileDialogActivity.onBackPressedDispatcher.onBackPressed()
        }.show()
    }

    /**
     * On a press that lands outside the focused EditText, focus is cleared and the soft keyboard
     * hidden. Raw coordinates are compared with the global visible rect because both are in screen
     * space. The event is always passed on to super, so the tapped view still receives it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentView = currentFocus
            if (currentView is EditText) {
                val outRect = Rect()
                currentView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentView.clearFocus()
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * Called by the property fragment. Nothing happens unless save is true. distinctBy keeps only
     * the first patch for each path, so two patches for the same path send just the earlier one.
     */
    override fun onClick(item: List<PatchHomeProfile>, save: Boolean) {
        if (save) {
            loadingDialog.show()
            homeProfileViewModel.patchHomeProfile(locationId?.let {
                homeProfileViewModel.getLocationFromId(
                    it
                )
            }, item.distinctBy { it.path }.toMutableList())
        }
    }

    /**
     * Called by NumberEstimateFragment and ignored unless save is true. Unlike onClick, it passes
     * the raw locationId rather than a location looked up from it.
     */
    override fun onEstimateClick(item: Estimate, save: Boolean) {
        if (save) {
            loadingDialog.show()
            homeProfileViewModel.postYearlyEstimate(item,locationId)
        }
    }


    /**
     * Registered with this activity as owner and enabled from the start. With more than one
     * fragment entry it pops one, otherwise it finishes. The fade transition is applied in both
     * cases.
     */
    private fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })
    }

    companion object {
        /**
         * Adds only non-null arguments as extras, so the locationId getter reads an omitted id as
         * null. No "item" extra is set here, so activities launched this way take the estimate
         * branch of initView.
         */
        fun start(
            context: Context,
            estimate: Estimate? = null,
            locationId: Int? = null
        ) {
            val intent = Intent(context, HomeProfileDialogActivity::class.java)
            estimate?.let { intent.putExtra("estimate", it) }
            locationId?.let { intent.putExtra("locationId", it) }
            val options = ActivityOptionsCompat.makeCustomAnimation(
                context,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            context.startActivity(intent, options.toBundle())
        }
    }
}

/*
 * Runs a wizard that asks one home-profile question per page, gathers each page's answers and
 * sends them in a single patch through the view model. onCreate loads the property list first,
 * then builds one fragment per property and shows them in a pager that the user cannot swipe.
 * Pages report answers through onClick, which stores them and moves forward. When every page has
 * been saved, or the system back button is pressed, saveData sends the answers. Each value from
 * homeProfileResult is given to homeProfileResultCollector along with this activity.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityHomeProfileSetupBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.utilities.extensions.setPortraitOrientationSafely
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeProfileWizardActivity : Hilt_HomeProfileWizardActivity(), HomeProfileSaveListener {

    private lateinit var binding: ActivityHomeProfileSetupBinding
    /**
     * Net count of forward saves minus steps back. onClick compares it with properties.size to
     * decide when to save.
     */
    private var count = 0
    private lateinit var properties: List<Property>
    val homeProfileViewModel: HomeProfileViewModel by viewModels()

    override val trackableScreen = Screen.LOGIN_SETUP

    /**
     * Answers collected from the pages. It can hold several entries for one path until saveData
     * removes the duplicates.
     */
    private var patchHomeProfile = mutableListOf<PatchHomeProfile>()

    /**
     * Stays true unless the system back button started the save.
     */
    var progressCompleted = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPortraitOrientationSafely()
        binding = ActivityHomeProfileSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        setPreviousArrow()
        // Must run before initView, because the page count, the button labels and the header all
        // read properties.
        properties = homeProfileViewModel.getProperties()
        initView()
        addOnBackPressedCallback()
    }

    private fun initView() {
        val viewPagerAdapter = HomeProfileViewPagerAdapter(supportFragmentManager, lifecycle)
        // Only the last page gets the complete label. With 3 properties, pages 0 and 1 show next
        // and page 2 shows complete.
        viewPagerAdapter.addFragment(properties.mapIndexed { index, property ->
            homeProfileViewModel.getTypedFragment(
                property,
                if (index == properties.size - 1) translation.common.button_complete else translation.common.next
            )
        })
        binding.vpHomeProfile.apply {
            adapter = viewPagerAdapter
            // With swiping off, pages change only through the previous arrow and onClick, so count
            // stays in step with the current page.
            isUserInputEnabled = false
            // Keeps every page alive, so answers already entered survive moving back and forth.
            offscreenPageLimit = properties.size

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Called on every scroll frame, so the progress bar and title follow the page.
                    // During a scroll, position is the leftmost visible page.
                    setHeader(position)
                }
            })
        }
        lifecycleScope.launch {
            homeProfileViewModel.homeProfileResult.collectLatest {
                it.homeProfileResultCollector(this@HomeProfileWizardActivity)
            }
        }
    }

    private fun setHeader(position: Int) {
        binding.topbar.pbHomeProfile.max = properties.size
        // Progress counts from 1, e.g. page 0 of 4 shows 1 of 4.
        binding.topbar.pbHomeProfile.progress = position + 1
        title = HomeProfileUtility.getQuestionTranslated(
            properties[position].key,
            translation.home_profile_prompt
        )
    }

    private fun setPreviousArrow() {
        binding.topbar.ivPreviousArrow.apply {
            setOnClickListener {
                // On the first page, the arrow leaves for the confirmation screen and saves
                // nothing.
                if (binding.vpHomeProfile.currentItem == 0) {
                    startActivity(Intent(this@HomeProfileWizardActivity, HomeProfileConfirmationActivity::class.java))
                    finish()
                } else {
                    binding.vpHomeProfile.setCurrentItem(binding.vpHomeProfile.currentItem - 1, true)
                    // Undoes the increment made when this page was saved, so count only reaches
                    // the total after the last page is saved.
                    count--
                }
            }
        }
    }

    /**
     * A tap outside the focused EditText clears its focus and hides the keyboard. The event is
     * still passed on as normal.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { view ->
                if (view is EditText) {
                    val outRect = Rect()
                    view.getGlobalVisibleRect(outRect)
                    // Raw coordinates are in screen space, which matches the global visible rect.
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        view.clearFocus()
                        val imm: InputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onClick(item: List<PatchHomeProfile>, save: Boolean) {
        // Only the path of the first entry in item is matched, and at most one earlier entry is
        // removed. Any other repeats stay until saveData.
        val value = patchHomeProfile.firstOrNull { it.path == item.firstOrNull()?.path }
        value?.let { patchHomeProfile.remove(it) }

        patchHomeProfile.addAll(item)
        if (save) {
            binding.vpHomeProfile.setCurrentItem(binding.vpHomeProfile.currentItem + 1, true)
            // count rises on each saved page and falls on each step back, so it reaches
            // properties.size only when the last page is saved.
            count++
            if (count == properties.size) {
                saveData()
            }
        }
    }

    private fun saveData() {
        showLoadingDialog()

        val seenKeys = mutableSetOf<String>()
        val uniqueItems = mutableListOf<PatchHomeProfile>()

        for (item in patchHomeProfile.asReversed()) {
            // Keeps the last entry seen for each path and drops earlier ones, e.g. paths [a, b, a]
            // become [b, a].
            if (seenKeys.add(item.path)) {
                uniqueItems.add(item)
            }
        }

        // asReversed gives a reversed view, so uniqueItems is put back in the order the answers
        // were given.
        patchHomeProfile = uniqueItems.asReversed()
        homeProfileViewModel.patchHomeProfile(
            location = null,
            patchList = this@HomeProfileWizardActivity.patchHomeProfile
        )
    }

    private fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does not simply close the wizard. It sends the answers collected so far.
                progressCompleted = false
                saveData()
            }
        })
    }

    fun moveToMain() {
        finish()
    }
}

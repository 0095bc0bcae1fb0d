/*
 * Hosts one fragment, chosen by a type string in the launching intent. The companion builds that
 * intent, and onCreate adds the matching fragment as the only back stack entry. A back callback
 * finishes the activity when that entry is all that remains.
 */
package io.jalvolia.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityFragmentBinding
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment

class FragmentActivity : BaseActivity() {
    private lateinit var binding: ActivityFragmentBinding
    override val trackableScreen: Screen? = null

    companion object {
        private const val KEY = "key"
        private const val DATE = "scrollToDate"
        private const val TYPE_BILLS = "bills"

        fun newBillsIntent(context: Context) = create(context, TYPE_BILLS)

        private fun create(context: Context, type: String, date: String? = null): Intent {
            val intent = Intent(
                context,
                FragmentActivity::class.java
            )
            intent.putExtra(KEY, type)
            intent.putExtra(DATE, date)
            return intent
        }
    }

    /**
     * Any missing or unknown key throws, so the activity only works when launched with an intent
     * from create.
     */
    private fun getBaseFragment(): BaseFragment =
        when (intent.getStringExtra(KEY)) {
            TYPE_BILLS -> BillsFragment()
            else -> throw IllegalArgumentException(intent.getStringExtra(KEY) + " doesn't map to a fragment")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // Adding the transaction to the back stack leaves the count at 1 after launch, which
            // is the case the back callback treats as "finish".
            supportFragmentManager.beginTransaction()
                .add(binding.fragment.id, getBaseFragment())
                .addToBackStack(null)
                .commit()
        }

        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finishing here means the hosted fragment is never popped, so the container is
                // never left empty. Deeper entries are popped one at a time instead.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    finish()
                } else if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }
}

/*
 * Activity with Hilt injection that shows the activity_test layout.
 */
package io.jalvolia.core

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity(R.layout.activity_test)

/*
 * Holds a SavedStateHandle that Hilt injects for this screen. The ViewModel adds no logic of its
 * own.
 */
package io.jalvolia.core.top_up

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GuestTopUpViewModel @Inject constructor(
  internal val handle: SavedStateHandle,
) : ViewModel()

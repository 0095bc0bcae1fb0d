/*
 * Dialog fragment whose dialog is a Material alert dialog built on the fragment's context with no
 * title, message or buttons.
 */
package io.jalvolia.eliqui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class EliqDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).create()
    }
}

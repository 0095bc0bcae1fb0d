/*
 * Shows the loading_dialog layout in a title-less dialog with a transparent window background, and
 * callers show or hide it through setIsVisible. It cannot be cancelled by touch, but a back press
 * still closes it.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import io.jalvolia.core.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loading_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This turns off cancelling, but the back-press callback registered next still handles
        // back and dismisses the dialog.
        setCancelable(false)
        addOnBackPressedCallback()
    }

    private fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            }
        )
    }

    /**
     * True calls show() and false calls dismiss(), without checking whether the dialog is already
     * in that state.
     */
    fun setIsVisible(isVisible: Boolean) {
        when {
            isVisible -> show()
            else -> dismiss()
        }
    }
}

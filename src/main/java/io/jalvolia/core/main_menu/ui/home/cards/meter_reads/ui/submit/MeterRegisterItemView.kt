/*
 * Renders one meter register as an input row and reports what the user types, paired with that
 * register. initData must run first: it stores the register and listener, sizes the input from the
 * register's digit count, pre-fills leading zeros and sets the title and last-read text. Short
 * registers use the boxed InputField, which calls back through onTextComplete, while longer ones
 * use a plain text field whose watcher reports each change. Both paths end in
 * OnMeterTextCompleteListener.onTextComplete with the text and the stored register.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.MeterRegisterItemBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.RegisterUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.getTitle
import io.jalvolia.core.ui_components.InputField
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.setMaxLength
import io.jalvolia.core.utilities.extensions.show
import java.time.format.DateTimeFormatter

internal class MeterRegisterItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs),
    InputField.OnTextCompleteListener {

    private val binding = MeterRegisterItemBinding.inflate(LayoutInflater.from(context), this, true)
    // Set only in initData, so any text callback arriving before that call would hit an
    // uninitialized lateinit property.
    private lateinit var onTextCompleteListener: OnMeterTextCompleteListener
    private lateinit var register: RegisterUI


    fun initData(
        item: RegisterUI,
        translation: LinkedHashMap<String, String>,
        onTextCompleteListener: OnMeterTextCompleteListener
    ) {
        // Both fields are assigned before the input is built, because the callbacks wired up there
        // read them.
        this.register = item
        this.onTextCompleteListener = onTextCompleteListener

        // A digit count of 0 falls back to 50, which then selects the straight field because it
        // exceeds 7.
        val digits = item.digits.takeIf { it != 0 } ?: 50

        initInputField(digits, getPrefix(item.previousRead, digits))

        with(binding) {
            tvInputTitle.text = item.getTitle(translation)
            // Needs both the date and the value; a read of 00123 replaces {{id}}, and the date
            // replaces {{date}} in dd.MM.yyyy form.
            if (item.previousReadDate != null && item.previousRead != null)
                tvInputInfo.text = translation.getOrKey("last_read")
                    .replace("{{date}}", DateTimeFormatter.ofPattern("dd.MM.yyyy").format(item.previousReadDate))
                    .replace("{{id}}", item.previousRead)
            else
                tvInputInfo.text = translation.getOrKey("no_previous_read")
        }
    }


    private fun initInputField(digits: Int, prefix: Editable) {

        // Up to 7 digits get one box per digit, while more digits use a single field capped at
        // that many characters.
        if (digits <= 7) {
            binding.inputLayout.hide()
            with(binding.inputBox) {
                show()
                setFieldBgColor(ContextCompat.getColor(context, R.color.inputFieldColor))
                setFieldColor(ContextCompat.getColor(context, R.color.inputFieldColor))
                setHighlightPaintColor(ContextCompat.getColor(context, R.color.textFieldActiveBorder))
                setDistanceInBetweenBox(resources.getDimension(R.dimen.margin_extra_short))
                inputType = InputType.TYPE_CLASS_NUMBER
                setCursorEnabled(true)
                numberOfFields = digits
                text = prefix

                setOnTextCompleteListener(this@MeterRegisterItemView)
            }
        } else {
            binding.inputBox.hide()
            binding.inputLayout.show()
            binding.inputStraight.setMaxLength(digits)
            binding.inputStraight.text = prefix
            // The watcher is added after the prefix is set, so the pre-filled zeros are not
            // reported.
            binding.inputStraight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires on every edit, so partial text is passed on, not only a complete
                    // reading.
                    onTextCompleteListener.onTextComplete(s.toString(), register)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

    // Zeros filling the digits the previous read does not cover
    private fun getPrefix(previousRead: String?, digits: Int): Editable {

        // Pads only the missing length: previousRead "123" with 5 digits gives "00", a read as
        // long as digits or longer gives no zeros, and null gives an empty prefix.
        val zeroPrefix =
            previousRead?.run {
                MutableList(if (this.length < digits) digits - length else 0) { "0" }.joinToString(
                    ""
                )
            }.orEmpty()

        return Editable.Factory.getInstance().newEditable(zeroPrefix)
    }

    // Boxed-input path, which forwards the text together with the register stored by initData.
    override fun onTextComplete(enteredText: String): Boolean {
        onTextCompleteListener.onTextComplete(enteredText, register)
        return true
    }
}

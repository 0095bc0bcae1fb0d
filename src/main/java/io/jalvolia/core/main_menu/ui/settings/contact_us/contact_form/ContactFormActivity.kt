/*
 * Android screen that offers up to three ways to get help: a contact form built from server data,
 * an FAQ link and a chat button, each shown only when the view model's content lists it. For the
 * form, a collector receives the forms result and builds the email, request-type spinner and
 * description fields from the inputs the view model picks out; otherwise the form block is
 * removed. Each field listener records valid values in the view model through addPostInput and
 * calls checkRequiredFields to enable or disable submit. Submit posts the form, and chat fetches
 * data and opens a RingCentral or web chat through the view model's chatManager.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.ChatButtonClicked
import io.jalvolia.analytics.events.ContactUsClicked
import io.jalvolia.analytics.events.FaqButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingContent
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.databinding.ActivityContactFormBinding
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.Input
import io.jalvolia.eliqmodels.translation.SettingsContactForm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the spinner's own selection listener, so onItemSelected receives the request-type picks.
 */
class ContactFormActivity : BaseActivity(),
    AdapterView.OnItemSelectedListener {

    lateinit var binding: ActivityContactFormBinding
    override val trackableScreen: Screen = Screen.ACCOUNT_CONTACT

    private val contactViewModel by viewModels<ContactFormViewModel>()
    val translationKeys = SettingsContactForm()
    /**
     * Lazy, so the placeholder text is looked up on first use in initRequestSpinner, after the
     * activity exists, not at construction.
     */
    private val requestPlaceholder by lazy { contactViewModel.getText(translationKeys.request_placeholder) }

    /**
     * Starts with no items and is replaced in initRequestSpinner; onItemSelected indexes its items
     * to map a spinner position to a request type.
     */
    private var requestInput: Input = Input(false, false, emptyList(), "", "")

    /**
     * Copied from the description input's is_required so checkRequiredFields can read it outside
     * the watcher.
     */
    private var isDescriptionRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView, which reads and writes it throughout.
        binding = ActivityContactFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(translation.settings_menu_options.contact_form)
        setBackArrow()
        hideNotificationIcon()
        initView()
    }

    private fun initView() {
        binding.viewModel = contactViewModel
        binding.translationKeys = translationKeys

        // The collector is launched before fetchForms is called, and every emission dismisses the
        // loading dialog shown here.
        if (contactViewModel.content.contains(SettingContent.REQUEST_FORM)) {
            showLoadingDialog()
            lifecycleScope.launch {
                contactViewModel.result.collectLatest { result ->
                    dismissLoadingDialog()
                    // The form is built only for a success with a non-empty list from which
                    // filterContactForm finds a form; a failure, an empty list or no matching form
                    // removes llForm.
                    when {
                        (result is FormsResult.Success)
                                && (result.result.isNotEmpty())
                                && (contactViewModel.filterContactForm(result.result) != null) -> {
                            initFormData(result.result)
                        }
                        else -> binding.llForm.remove()
                    }
                }
            }
            contactViewModel.fetchForms()
        }
        initDEPView()
    }

    private fun initFormData(result: List<FormsModel>) {
        // Runs the filter a second time; the null branch removes the form as in initView.
        contactViewModel.filterContactForm(result)?.let { formsModel ->
            val (emailInput, typeRequest, description) = contactViewModel.getInputTypes(formsModel.inputs)

            // The form block is shown when at least one of the three inputs is present.
            binding.llForm.visibleIf(emailInput.isNotNull() || typeRequest.isNotNull() || description.isNotNull())
            // The spinner gets its adapter before initEmail runs. setText there fires the email
            // watcher, which calls checkRequiredFields, and that reads the spinner's selected
            // position.
            initRequestSpinner(typeRequest)
            initMessage(description)
            initEmail(emailInput)
            initSubmitButton()
        } ?: run {
            binding.llForm.remove()
        }
    }

    private fun initSubmitButton() {
        // The post-result collector only dismisses the loading dialog, whatever the result is.
        collectPostResult()
        binding.btnSubmit.setOnClickListener {
            showLoadingDialog()
            contactViewModel.postForm()
            analyticsRepository.track(ContactUsClicked())
        }
    }

    private fun collectPostResult() {
        lifecycleScope.launch {
            contactViewModel.postResult.collectLatest {
                dismissLoadingDialog()
            }
        }
    }

    private fun initMessage(descriptionInput: Input?) {
        binding.tilDescription.visibleIf(descriptionInput.isNotNull())

        descriptionInput?.let { eliqInput ->
            isDescriptionRequired = eliqInput.is_required

            with(binding.tilDescription) {
                if (eliqInput.is_required) {
                    // Wraps the current hint in the mandatory format string, which takes the hint
                    // as its argument.
                    hint = getString(R.string.mandatory, hint)
                }
            }

            binding.etDescription.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkRequiredFields()
                    // For a required field, non-blank text clears the error and is recorded under
                    // "message", and blank text shows the empty_field error. For an optional
                    // field, only non-blank text is recorded.
                    if (eliqInput.is_required) {
                        if (s.toString().isNotBlank()) {
                            with(binding.tilDescription) {
                                isErrorEnabled = false
                                error = null
                            }
                            contactViewModel.addPostInput(
                                s.toString(),
                                "MESSAGE".lowercase()
                            )

                        } else {
                            binding.tilDescription.error = contactViewModel.getText(translationKeys.empty_field)
                        }
                    } else {
                        if (s.toString().isNotBlank()) {
                            contactViewModel.addPostInput(
                                s.toString(),
                                "MESSAGE".lowercase()
                            )
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Editability comes straight from the input's is_editable flag.
            binding.etDescription.isEnabled = eliqInput.is_editable
        }
    }

    private fun initRequestSpinner(typeRequest: Input?) {
        binding.llRequest.visibleIf(typeRequest.isNotNull())
        typeRequest?.let { eliqInput ->
            requestInput = eliqInput

            if (eliqInput.is_required) {
                binding.titleRequest.text = getString(R.string.mandatory, binding.titleRequest.text)
            }


            // Items are translated through keys built from the input key. For key "type" with
            // items ["a", "b"], the texts come from "type_items_a" and "type_items_b", and the
            // placeholder is passed separately.
            binding.spRequest.adapter = EliqSpinnerAdapter(
                this,
                R.layout.simple_spinner_item,
                eliqInput.items.map { EliqSpinnerItem(contactViewModel.getText("${eliqInput.key}_items_$it")) },
                EliqSpinnerItem(requestPlaceholder)
            )
            with(binding.spRequest) {
                // The standard margin dimension is converted to whole pixels and used for padding
                // on all four sides.
                val dimen = resources.getDimension(R.dimen.margin_standard).toInt()
                setPadding(dimen, dimen, dimen, dimen)
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }

            // The listener is attached after the adapter is set, and onItemSelected depends on
            // requestInput being assigned above.
            binding.spRequest.onItemSelectedListener = this
        }
    }

    private fun initEmail(emailInput: Input?) {
        val emailInputLayout = binding.userEmailLayout
        emailInputLayout.visibleIf(emailInput.isNotNull())

        emailInput?.let { eliqInput ->
            if (eliqInput.is_required) {
                with(emailInputLayout) {
                    // Unlike the description, the hint is passed as a String, so any styling on it
                    // is dropped.
                    hint = getString(R.string.mandatory, hint.toString())
                }
            }

            binding.userEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkRequiredFields()
                    if (eliqInput.is_required) {
                        // isEmailValid decides both the error state and whether the value is
                        // recorded under "email".
                        if (Utilities.isEmailValid(s.toString())) {
                            with(emailInputLayout) {
                                isErrorEnabled = false
                                error = null
                            }
                            contactViewModel.addPostInput(s.toString(), "email")
                        } else {
                            emailInputLayout.error = contactViewModel.getText(translationKeys.invalid_email)
                        }
                    } else {
                        if (Utilities.isEmailValid(s.toString())) {
                            contactViewModel.addPostInput(s.toString(), "email")
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Prefilling fires the watcher above, so a valid stored email is recorded and the
            // submit state is re-checked right away.
            binding.userEmail.setText(contactViewModel.userEmail)

            // The field stays disabled when the prefilled text fails isEmailValid, even if the
            // input is editable.
            binding.userEmail.isEnabled = (eliqInput.is_editable) && (Utilities.isEmailValid(binding.userEmail.text.toString()))
        }
    }

    /**
     * Unlike the email and description conditions, the spinner condition does not check
     * visibility.
     */
    private fun checkRequiredFields() {
        with(binding) {
            // Submit is enabled only when a visible email passes isEmailValid, a visible required
            // description is not blank and the spinner is off its placeholder. Each field watcher
            // and the spinner listener call this again.
            btnSubmit.isEnabled = (userEmailLayout.visibility != View.VISIBLE ||
                    Utilities.isEmailValid(userEmail.text.toString())) &&
                    spRequest.selectedItemPosition != 0 &&
                    (tilDescription.visibility != View.VISIBLE || !isDescriptionRequired ||
                    etDescription.text.toString().isNotBlank())
        }
    }

    private fun initDEPView() {
        val content = contactViewModel.content
        // Visibility comes from whether content contains each entry, while the loop below wires
        // click handlers.
        binding.llChat.visibleIf(content.contains(SettingContent.CHAT))
        binding.llFaq.visibleIf(content.contains(SettingContent.FAQ))

        // A duplicated entry in content runs its init again; for CHAT, that launches another chat
        // collector.
        for (item in content) {
            when (item) {
                SettingContent.FAQ -> initFAQ()
                SettingContent.CHAT -> initChat()
                else -> {}
            }
        }
    }

    private fun initFAQ() {
        binding.btnFAQ.setOnClickListener {
            analyticsRepository.track(FaqButtonClicked())
            // Opens the faq_link string resource in a browser through Utilities.
            Utilities.openWebBrowser(this, getString(R.string.faq_link))
        }
    }

    private fun initChat() {
        // The collector is launched once at setup, before any click, so each click's fetch result
        // reaches it.
        observeChat()

        binding.btnChat.setOnClickListener {
            analyticsRepository.track(ChatButtonClicked())
            fetchChatData()
        }
    }

    private fun fetchChatData() {
        // The dialog shown here is dismissed by observeChat's collector when chatResponse emits.
        showLoadingDialog()
        lifecycleScope.launch() {
            contactViewModel.fetchChatData()
        }
    }

    private fun observeChat() {
        lifecycleScope.launch {
            contactViewModel.chatResponse.collectLatest { response ->
                dismissLoadingDialog()
                // Any other ChatResult only dismisses the dialog and opens nothing.
                when (response) {
                    is ChatResult.RingCentralChat -> openRingCentral(response.data)
                    is ChatResult.WebChat -> openWebChat(response.data)
                    else -> {}
                }
            }
        }
    }

    fun openRingCentral(result: RingCentralChatResponse) {
        contactViewModel.chatManager.apply {
            // The token from the response is set on the chat manager before it is shown.
            setJwtToken(result.token)
            show(this@ContactFormActivity)
        }
    }

    fun openWebChat(result: ChatWebResponse) {
        // Passes the chat URL and the translated chat_button text along with this activity.
        contactViewModel.chatManager.show(
            this@ContactFormActivity,
            result.url,
            contactViewModel.getText(translationKeys.chat_button)
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Runs before the position check, and it reads selectedItemPosition, which already holds
        // the new position.
        checkRequiredFields()
        if (parent != null) {
            // A null view or one that is not a TextView skips the color change, but a
            // non-placeholder selection is still recorded.
            with(view as? TextView) {
                // Position 0 is the placeholder item, the request types follow it.
                if (position == 0) {
                    this?.setTextColor(Color.LTGRAY)
                } else {
                    this?.setTextColor(ContextCompat.getColor(this@ContactFormActivity, R.color.darkPrimaryText))

                    // Offset by one for the placeholder: position 2 maps to items[1]. The raw item
                    // value is recorded, not its translated text.
                    val typeRequest = requestInput.items[position - 1]
                    contactViewModel.addPostInput(typeRequest, "type_of_request")
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/*
 * Backs the contact form screen. It asks formsRepository to load form definitions and exposes its
 * `result` flow, then gathers the user's answers into one PostFormModel keyed "contact_form"
 * through addPostInput. postForm sends that model as it stands when called, so answers must be
 * added before it runs, and reports the outcome as a Boolean on postResult. It also passes through
 * chat data from ChatRepository, the settings content list, the user's email and translated
 * labels.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.SettingContent
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.chat.ChatManager
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.contact_us.Data
import io.jalvolia.eliqmodels.contact_us.FormsModel
import io.jalvolia.eliqmodels.contact_us.Input
import io.jalvolia.eliqmodels.contact_us.PostFormModel
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ContactFormViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val getUserEmailUseCase: UserEmailUseCase,
    private val formsRepository: FormsRepository,
    private val chatRepository: ChatRepository,
    private val getTranslationUseCase: GetTranslationUseCase
) : ViewModel() {
    /**
     * Resolved on the first getText call and reused for the life of the ViewModel.
     */
    private val translation by lazy {
        getTranslationUseCase.invoke().settings_contact_form
    }

    val result: SharedFlow<FormsResult> = formsRepository.formsResult

    /**
     * No replay or buffer: emit suspends until current collectors take the value, and a value
     * emitted while nothing collects is lost.
     */
    private val _postResult = MutableSharedFlow<Boolean>()
    val postResult: SharedFlow<Boolean> = _postResult

    /**
     * Holds the answers gathered so far; it is replaced by copies, never changed in place.
     */
    private var postFormInput: PostFormModel = buildEmptyPostForm()

    fun fetchForms() {
        viewModelScope.launch {
            formsRepository.getForms()
        }
    }

    private fun getItems(): List<Item> = getSettingsItemsUseCase.getSettingItem(
        SettingsType.CONTACT_FORM
    )?.content ?: emptyList()

    /**
     * Rebuilt on each read; an item name such as "faq" becomes FAQ, and a name with no matching
     * SettingContent constant makes valueOf throw.
     */
    val content: List<SettingContent> get() = getItems().toContent()

    val userEmail: String get() = getUserEmailUseCase.invoke()

    /**
     * Exact match on the lowercase key, so "Contact_Form" would not match; returns the first match
     * or null.
     */
    fun filterContactForm(result: List<FormsModel>): FormsModel? = result.find {
        it.key == "CONTACT_FORM".lowercase()
    }

    /**
     * Slots are email, request type and message in that order, each null when no input has that
     * key.
     */
    fun getInputTypes(inputs: List<Input>): Triple<Input?, Input?, Input?> {
        val emailInput = inputs.find {
            it.key == "EMAIL".lowercase()
        }

        val typeRequestInput = inputs.find {
            it.key == "TYPE_OF_REQUEST".lowercase()
        }

        val messageInput = inputs.find {
            it.key == "MESSAGE".lowercase()
        }

        return Triple(emailInput, typeRequestInput, messageInput)
    }

    fun postForm() {
        viewModelScope.launch {
            val result = formsRepository.postForms(postFormInput)

            // Only Success and SuccessEmpty emit true; every other result emits false.
            _postResult.emit(result is ApiResult.Success || result is ApiResult.SuccessEmpty)
        }
    }

    private fun buildEmptyPostForm() = PostFormModel(
        emptyList(),
        "CONTACT_FORM".lowercase()
    )

    private fun getDataKey(): Pair<List<Data>, String> = postFormInput.let {
        it.inputs to it.key
    }

    // Replaces any earlier value stored under the same key
    fun addPostInput(input: String, key: String) {
        val (list, formKey) = getDataKey()
        val newInputData = Data(
            key = key,
            value = input
        )
        // New keys go to the end; a repeated key is moved there, e.g. [email=a, message=m] plus
        // email=b gives [message=m, email=b].
        val newInputList = list.toMutableList().apply {
            removeIf { it.key == key }
            add(newInputData)
        }

        postFormInput = postFormInput.copy(
            inputs = newInputList,
            key = formKey
        )
    }

    fun fetchChatData() {
        viewModelScope.launch {
            chatRepository.fetchChatData()
        }
    }

    /**
     * Calls getResult again on every access.
     */
    val chatResponse: Flow<ChatResult> get() = chatRepository.getResult()

    val chatManager: ChatManager get() = chatRepository.chatManager

    /**
     * Falls back to the key itself, so a missing "send" entry shows "send".
     */
    fun getText(key: String): String = translation[key] ?: key
}

private fun List<Item>.toContent() = map {
    SettingContent.valueOf(
        it.name.uppercase()
    )
}

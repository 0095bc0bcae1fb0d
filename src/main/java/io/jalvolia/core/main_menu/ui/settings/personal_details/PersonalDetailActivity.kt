/*
 * Shows the stored user's personal details as read-only header/value rows. After the layout is
 * inflated, initView looks up the personal-details settings block and reads the user from the DAO
 * once. It then walks the block's content entries in order, adding one row per recognised entry to
 * the data container. Fields that are null or empty add no row, so the screen shows only what the
 * user record holds.
 */
package io.jalvolia.core.main_menu.ui.settings.personal_details

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.SettingsItem
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.databinding.ActivityPersonalDetailBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.eliqmodels.login.composeFullName
import javax.inject.Inject

@AndroidEntryPoint
class PersonalDetailActivity : Hilt_PersonalDetailActivity() {

    private lateinit var binding: ActivityPersonalDetailBinding

    @Inject
    lateinit var getSettingsItemsUseCase: GetSettingsItemsUseCase

    @Inject
    lateinit var userDAO: UserDAO
    override val trackableScreen = Screen.ACCOUNT_PERSONAL_DETAILS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setBackArrow()
        hideNotificationIcon()
        title = translation.settings_menu_options.personal_details
    }

    private fun initView() {
        // If the use case returns no personal-details block, nothing is added and the container
        // stays empty.
        getItemBlock()?.apply {
            val user = getUserModel()
            val personalDetailsText = translation.settings_personal_details
            content.forEach {
                // Names not matched here are ignored. "custom_ext_number" and "customer_number"
                // both use the customer-number header, so a block listing both shows two rows with
                // the same header.
                when (it.name) {
                    "name" -> initEditTextView(personalDetailsText.name, user?.composeFullName())
                    "email" -> initEditTextView(personalDetailsText.email, user?.email)
                    "phone_number" -> initEditTextView(personalDetailsText.phone_number, user?.phone)

                    "custom_ext_number" -> initEditTextView(
                        personalDetailsText.customer_number,
                        user?.custom?.ext
                    )

                    "customer_number" -> initEditTextView(
                        personalDetailsText.customer_number,
                        user?.ext_ref
                    )
                }
            }
        }
    }

    private fun initEditTextView(header: String, text: String?) {
        // A missing user or a blank field arrives here as null or "" and is skipped rather than
        // shown as an empty row.
        text.takeIf { !it.isNullOrEmpty() }?.let {
            binding.llData.addView(SettingsValueView(this).apply {
                setHeader(header)
                setText(text)
            })
        }
    }

    private fun getItemBlock(): SettingsItem? {
        return getSettingsItemsUseCase.getSettingItem(SettingsType.PERSONAL_DETAILS)
    }

    private fun getUserModel() = userDAO.getUser()
}

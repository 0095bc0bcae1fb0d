/*
 * Builds themed AlertDialogs for confirmations, info and errors, help, terms, weather, solar info
 * and meter-read submission, and in one case shows one. Each builder inflates a view binding and
 * fills its texts and visibility from the arguments or from the Translation that getTranslation
 * returns. It then wraps the view in an AlertDialog themed with EliqDialogTheme, and only after
 * that wires the click listeners, because each listener needs the created dialog in order to
 * dismiss it. Builders return the dialog unshown, and showHelpDialog is the only method that calls
 * show(); the error builders funnel into buildInfoDialog and the String overloads feed the Spanned
 * ones.
 */
package io.jalvolia.core.utilities.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.EntryPointAccessors
import io.jalvolia.core.R
import io.jalvolia.core.databinding.DialogConfirmBinding
import io.jalvolia.core.databinding.DialogHelpBinding
import io.jalvolia.core.databinding.DialogInfoBinding
import io.jalvolia.core.databinding.DialogInfoSimpleBinding
import io.jalvolia.core.databinding.DialogInfoSolarBinding
import io.jalvolia.core.databinding.DialogReadItemBinding
import io.jalvolia.core.databinding.DialogSubmitReadBinding
import io.jalvolia.core.databinding.DialogSubmitReadWarningBinding
import io.jalvolia.core.databinding.DialogTermsAndConditionsBinding
import io.jalvolia.core.databinding.DialogWeatherBinding
import io.jalvolia.core.databinding.TermsDialogLinkItemBinding
import io.jalvolia.core.di.TranslationEntryPoint
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterErrorSeverity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.PostMeterReadErrorUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.getTitle
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.getTypeTranslation
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.meters.PostRegister
import io.jalvolia.eliqmodels.translation.Translation

object DialogFactory {
    /**
     * Chooses the icon of buildInfoDialog: SUCCESS sets the popup_success background, INFO sets
     * popup_fail, and NONE hides the icon view.
     */
    enum class Type {
        INFO,
        SUCCESS,
        NONE,
    }

    /**
     * Two-button dialog in which each button runs its listener first and then dismisses. The
     * default button texts come from the ok and button_cancel translations, which are resolved
     * through getTranslation when the method is called.
     */
    fun buildConfirmDialog(
        context: Context,
        title: String? = null,
        message: String,
        icon: Int? = null,
        positiveButtonText: String = getTranslation(context).common.ok,
        negativeButtonText: String = getTranslation(context).common.button_cancel,
        positiveClickListener: (View) -> Unit = {},
        negativeClickListener: (View) -> Unit = {},
        cancelable: Boolean = true,
    ): AlertDialog {
        val binding = DialogConfirmBinding.inflate(LayoutInflater.from(context), null, false)

        // A null title is assigned as it is; unlike buildInfoDialog, the title view is not
        // removed.
        binding.title.text = title
        binding.message.text = message
        // The icon view is made visible only when a drawable resource is passed, so with null it
        // keeps whatever visibility the layout gives it.
        icon?.let {
            binding.icon.setImageResource(it)
            binding.icon.visibility = View.VISIBLE
        }
        binding.positiveButton.text = positiveButtonText
        binding.negativeButton.text = negativeButtonText

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
            .setView(binding.root)
            .setCancelable(cancelable)
            .setCancelable(false)
            .create()

        // Listeners are attached after create() because each handler closes over the dialog it
        // dismisses.
        binding.positiveButton.setOnClickListener {
            positiveClickListener(it)
            dialog.dismiss()
        }
        binding.negativeButton.setOnClickListener {
            negativeClickListener(it)
            dialog.dismiss()
        }

        return dialog
    }

    fun buildInfoDialog(
        context: Context,
        type: Type,
        title: String? = null,
        message: String,
        link: Pair<String, String>? = null,
        positiveButtonText: String = getTranslation(context).common.ok,
        positiveClickListener: (View) -> Unit = {}
    ): AlertDialog {
        // Wraps the plain text in a SpannableStringBuilder so both overloads share the single
        // implementation below.
        return buildInfoDialog(
            context,
            type,
            title,
            SpannableStringBuilder(message),
            link,
            positiveButtonText,
            positiveClickListener
        )
    }

    /**
     * Single-button dialog with an optional title, an optional link button and an icon picked by
     * type. It is always made non-cancelable, so the positive button is the only control here that
     * closes it.
     */
    fun buildInfoDialog(
        context: Context,
        type: Type,
        title: String? = null,
        message: SpannableStringBuilder,
        link: Pair<String, String>? = null,
        positiveButtonText: String = getTranslation(context).common.ok,
        positiveClickListener: (View) -> Unit = {}
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        val binding = DialogInfoBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setView(binding.root)
        // With no title, the view is removed by the remove extension rather than left empty.
        title?.let {
            binding.title.text = it
        } ?: binding.title.remove()
        binding.message.text = message

        binding.positiveButton.text = positiveButtonText
        // The link pair is (button text, URL), and both parts go to Utilities.openWeb. Tapping the
        // link leaves the dialog open.
        binding.dialogLinkButton.visibleIf(link != null)
        if (link != null) {
            val (linkText, url) = link
            binding.dialogLinkButton.text = linkText
            binding.dialogLinkButton.setOnClickListener {
                Utilities.openWeb(context, url, linkText)
            }
        }

        when (type) {
            Type.SUCCESS -> binding.ivIcon.setBackgroundResource(R.drawable.popup_success)
            Type.INFO -> binding.ivIcon.setBackgroundResource(R.drawable.popup_fail)
            Type.NONE -> binding.ivIcon.visibility = View.GONE
        }

        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        // Here the dialog is dismissed before the listener runs, the reverse of the order in
        // buildConfirmDialog.
        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            positiveClickListener(it)
        }

        return dialog
    }

    /**
     * Plain-text form: the message is wrapped as a SpannableStringBuilder, which is a Spanned, and
     * handed to the overload below.
     */
    fun buildInfoSimpleDialog(
        context: Context,
        title: String,
        message: String
    ): AlertDialog = buildInfoSimpleDialog(context, title, SpannableStringBuilder(message))

    fun buildInfoSimpleDialog(
        context: Context,
        title: String,
        message: Spanned
    ): AlertDialog {
        // An empty title hides the title view. For example, buildInfoSimpleDialog(ctx, "", msg)
        // shows only the description and the cross.
        val binding = DialogInfoSimpleBinding.inflate(LayoutInflater.from(context), null, false).apply {
            tvTitle.text = title
            tvDescription.text = message
            tvTitle.visibleIf(title.isNotEmpty())
        }
        // No button is wired and setCancelable is not called, so apart from the cross icon the
        // builder's default cancel behaviour applies.
        val dialog =
            AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
                .setView(binding.root)
                .create()

        binding.ivCross.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background leaves only the inflated layout's own background
        // visible; the other builders that set this do so for the same effect.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * The title, message and button defaults come from the common error, general_error and ok
     * translations. The result is an INFO-type info dialog, so it shows the popup_fail icon.
     */
    fun buildGeneralErrorDialog(
        context: Context,
        title: String = getTranslation(context).common.error,
        message: String = getTranslation(context).common.general_error,
        link: Pair<String, String>? = null,
        positiveButtonText: String = getTranslation(context).common.ok,
        positiveClickListener: (View) -> Unit = {}
    ): AlertDialog {
        return buildInfoDialog(
            context,
            Type.INFO,
            title,
            message,link,
            positiveButtonText,
            positiveClickListener
        )
    }

    /**
     * Trace: buildErrorDialog(ctx) with a null message uses common.general_error as the message
     * and common.error as the title. It then passes through buildGeneralErrorDialog to
     * buildInfoDialog with no link and the default ok button text.
     */
    fun buildErrorDialog(
        context: Context,
        errorMessage: String? = null,
        positiveClickListener: (View) -> Unit = {}
    ): AlertDialog {
        return buildGeneralErrorDialog(
            context,
            getTranslation(context).common.error,
            errorMessage ?: getTranslation(context).common.general_error,
            positiveClickListener = positiveClickListener
        )
    }

    /**
     * Logout confirmation built on buildConfirmDialog. Only the positive button runs the caller's
     * code; the cancel button keeps the empty default listener, so it just dismisses.
     */
    fun buildLogoutDialog(
        context: Context,
        onLogoutListener: (View) -> Unit
    ): AlertDialog {
        return buildConfirmDialog(
            context = context,
            title = getTranslation(context).common.button_logout,
            message = getTranslation(context).sign_out_prompt.are_you_sure_you_want_to_logout,
            positiveButtonText = getTranslation(context).sign_out_prompt.yes_logout,
            negativeButtonText = getTranslation(context).sign_out_prompt.cancel,
            positiveClickListener = onLogoutListener,
        ).apply {
            // The window exists once create() has run, so the sliding animation style is set on
            // its attributes before the caller shows it.
            window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation
        }
    }

    /**
     * termsUrl holds pairs of (translation key prefix, URL), and each pair becomes one link row
     * whose text is the translation for the prefix plus "_title". For a pair ("privacy", url), the
     * row reads the privacy_title entry of user_consents and opens url with that same text.
     */
    fun buildTermsAndConditionsDialog(
        context: Context,
        isUpdated: Boolean,
        termsUrl: List<Pair<String, String>>,
        acceptListener: (View) -> Unit,
        cancelListener: (View) -> Unit,
    ): AlertDialog {
        val binding = DialogTermsAndConditionsBinding.inflate(LayoutInflater.from(context))

        val userConsentsTranslation = getTranslation(context).user_consents

        // isUpdated only switches the translation keys between the _updated and _first_time
        // variants of the title and description.
        binding.title.text =
            userConsentsTranslation.getOrKey(if (isUpdated) "title_updated" else "title_first_time")
        binding.message.text =
            userConsentsTranslation.getOrKey(if (isUpdated) "description_updated" else "description_first_time")

        // Clears any children the layout declares, so the container holds exactly one row per
        // entry in termsUrl, in list order. An empty list leaves the container empty.
        binding.llLinks.removeAllViews()
        termsUrl.forEach {
            val linkBinding = TermsDialogLinkItemBinding.inflate(LayoutInflater.from(context))
            binding.llLinks.addView(linkBinding.root)
            linkBinding.root.apply {
                text = userConsentsTranslation.getOrKey(it.first + "_title")
                // The click lambda's own parameter is ignored so that "it" still refers to the
                // outer pair, not to the clicked view.
                setOnClickListener { _ ->
                    Utilities.openWeb(
                        context,
                        it.second,
                        userConsentsTranslation.getOrKey(it.first + "_title")
                    )
                }
            }
        }

        binding.positiveButton.text = userConsentsTranslation.getOrKey("accept_button")

        // Non-cancelable, so the user must leave through accept or the close button. Each of these
        // dismisses the dialog and then calls its own listener.
        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
            .setView(binding.root)
            .setCancelable(false)
            .create()

        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
            acceptListener(it)
        }
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
            cancelListener(it)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * A null temperature or condition text removes that line, and the provider line is removed
     * when blank. Whichever texts remain are parsed as HTML by fromHtml.
     */
    fun buildWeatherDialog(
        context: Context,
        titleText: String,
        temperatureText: String?,
        conditionText: String?,
        providerText: String,
        positiveButtonText: String = getTranslation(context).common.ok
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
        val binding = DialogWeatherBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setView(binding.root)

        binding.title.text = titleText
        temperatureText?.let {
            binding.temperatureMessage.text = it.fromHtml()
        } ?: binding.temperatureMessage.remove()

        conditionText?.let {
            binding.conditionMessage.text = it.fromHtml()
        } ?: binding.conditionMessage.remove()

        if (providerText.isNotBlank()) {
            binding.providerMessage.text = providerText.fromHtml()
        } else {
            binding.providerMessage.remove()
        }

        binding.positiveButton.text = positiveButtonText

        // The OK button only dismisses and has no callback. setCancelable is not called, so the
        // default cancel behaviour applies.
        val dialog = dialogBuilder.create()
        binding.positiveButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Non-cancelable contact dialog in which a null description, email or phone removes that row,
     * and additionalInfo is also removed when blank. Tapping email or phone passes the displayed
     * string itself to Utilities.openEmail or Utilities.openPhone.
     */
    fun buildHelpDialog(
        context: Context,
        dialogTitle: String,
        description: String?,
        email: String?,
        phoneNumber: String?,
        additionalInfo: String?,
        buttonText: String,
        onLongTitlePress: () -> Boolean = { true },
    ): AlertDialog {
        val binding = DialogHelpBinding.inflate(LayoutInflater.from(context), null, false)
        binding.title.text = dialogTitle
        // The link row is always removed here; only buildLoginErrorDialog uses it.
        binding.tvLink.remove()
        if (description != null) {
            binding.message.text = description
            binding.message.show()
        } else {
            binding.message.remove()
        }

        if (email != null) {
            binding.tvMail.text = email
            binding.tvMail.setOnClickListener {
                Utilities.openEmail(email, context)
            }
            binding.tvMail.show()
        } else {
            binding.tvMail.remove()
        }

        if (phoneNumber != null) {
            binding.tvPhone.text = phoneNumber
            binding.tvPhone.setOnClickListener {
                Utilities.openPhone(context, phoneNumber)
            }
            binding.tvPhone.show()
        } else {
            binding.tvPhone.remove()
        }

        if (!additionalInfo.isNullOrBlank()) {
            binding.tvEndDescription.text = additionalInfo
            binding.tvEndDescription.show()
        } else {
            binding.tvEndDescription.remove()
        }

        binding.okButton.text = buttonText

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
            .setView(binding.root)
            .setCancelable(false)
            .create()

        binding.okButton.setOnClickListener {
            dialog.dismiss()
        }

        // onLongTitlePress supplies the long-click listener's result, so returning true marks the
        // long press as consumed. The dialog is dismissed before the callback runs.
        binding.title.setOnLongClickListener {
            dialog.dismiss()
            onLongTitlePress.invoke()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Builds and immediately shows the help dialog from the login_help translations, with email
     * and phone taken from the mail and phone string resources. The Unit callback is adapted to
     * return true, so the long press is always consumed.
     */
    fun showHelpDialog(
        fragment: Fragment,
        translation: Translation,
        onLongTitlePress: () -> Unit = {},
    ) {
        buildHelpDialog(
            context = fragment.requireContext(),
            dialogTitle = translation.login_help.title,
            description = translation.login_help.description,
            email = fragment.getString(R.string.mail),
            phoneNumber = fragment.getString(R.string.phone),
            additionalInfo = translation.login_help.additional_info,
            buttonText = translation.common.ok,
            onLongTitlePress = { onLongTitlePress(); true },
        ).show()
    }

    /**
     * Uses the same layout as buildHelpDialog, but each contact pair is (shown text, target). The
     * first part is displayed and the second goes to openEmail, openPhone or openWebBrowser.
     * Visibility is set with View.GONE directly, and additionalInfo is shown whenever it is
     * non-null, even if blank.
     */
    fun buildLoginErrorDialog(
        context: Context,
        dialogTitle: String,
        description: String?,
        email: Pair<String, String>? = null,
        phoneNumber: Pair<String, String>? = null,
        link: Pair<String, String>? = null,
        additionalInfo: String? = null,
        buttonText: String,
        positiveClickListener: (View) -> Unit = {}
    ): AlertDialog {
        val binding = DialogHelpBinding.inflate(LayoutInflater.from(context), null, false)
        binding.title.text = dialogTitle
        if (description != null) {
            binding.message.text = description
            binding.message.visibility = View.VISIBLE
        } else {
            binding.message.visibility = View.GONE
        }

        if (email != null) {
            binding.tvMail.apply {
                text = email.first
                setOnClickListener {
                    Utilities.openEmail(email.second, context)
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.tvMail.visibility = View.GONE
        }

        if (phoneNumber != null) {
            binding.tvPhone.apply {
                text = phoneNumber.first
                setOnClickListener {
                    Utilities.openPhone(context, phoneNumber.second)
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.tvPhone.visibility = View.GONE
        }

        if (link != null) {
            binding.tvLink.apply {
                text = link.first
                setOnClickListener {
                    Utilities.openWebBrowser(context, link.second)
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.tvLink.visibility = View.GONE
        }

        if (additionalInfo != null) {
            binding.tvEndDescription.text = additionalInfo
            binding.tvEndDescription.visibility = View.VISIBLE
        } else {
            binding.tvEndDescription.visibility = View.GONE
        }
        binding.okButton.text = buttonText

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
            .setView(binding.root)
            .setCancelable(false)
            .create()

        // OK dismisses first and then runs positiveClickListener; the cross-free layout has no
        // other way out because the dialog is non-cancelable.
        binding.okButton.setOnClickListener {
            dialog.dismiss()
            positiveClickListener(it)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Solar info popup that only a cross closes. Title and message are set unconditionally, so an
     * empty title leaves the title view's visibility unchanged.
     */
    fun buildSolarInfoDialog(
        context: Context,
        title: String,
        message: Spanned
    ): AlertDialog {
        val binding = DialogInfoSolarBinding.inflate(LayoutInflater.from(context), null, false)

        binding.tvMessageSolar.text = message
        binding.tvTitleSolar.text = title

        val dialog =
            AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
                .setView(binding.root)
                .create()

        binding.ivCross.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Non-cancelable summary of the reads about to be submitted, with confirm, update and close
     * buttons. Each button dismisses and then runs its listener, and only confirmListener has no
     * default.
     */
    fun buildSubmitMeterReadConfirmationDialog(
        context: Context,
        registers: List<PostRegister>,
        confirmListener: (View) -> Unit,
        updateListener: (View) -> Unit = {},
        cancelListener: (View) -> Unit = {},
    ): AlertDialog {
        val binding = DialogSubmitReadBinding.inflate(LayoutInflater.from(context))

        val submitMeterReadTranslation = getTranslation(context).submit_meter_read

        binding.title.text =
            submitMeterReadTranslation.getOrKey("confirmation_dialog_title")

        // Each register becomes one paragraph element holding its translated title, a line break
        // and its value in bold, and the paragraphs are joined with no separator. trimIndent
        // strips the shared indentation of the template lines, so two registers yield two
        // consecutive paragraphs that compact mode renders as separate blocks.
        binding.txtDescriptionTitle.text = HtmlCompat.fromHtml(
            registers.joinToString(separator = "") {
                """
                <p>
                    ${it.getTitle(submitMeterReadTranslation)}
                    <br />
                    <strong>${it.value}</strong>
                </p>
                """.trimIndent()
            },
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.txtSubDescription.text = submitMeterReadTranslation.getOrKey(
            "confirmation_dialog_description"
        )
        binding.btnConfirm.text = submitMeterReadTranslation.getOrKey(
            "confirmation_dialog_confirm_button"
        )
        binding.btnUpdate.text = submitMeterReadTranslation.getOrKey(
            "confirmation_dialog_update_button"
        )

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
            .setView(binding.root)
            .setCancelable(false)
            .create()

        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            confirmListener(it)
        }
        binding.btnUpdate.setOnClickListener {
            dialog.dismiss()
            updateListener(it)
        }
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
            cancelListener(it)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Lists one row per warning and lets the user confirm, update or contact support. The title
     * needs at least one warning: with more than one it is multiple_error_dialog_title, and with
     * exactly one it is the warning's code plus "_title", so code E1 gives E1_title. An empty list
     * makes first() throw.
     */
    fun buildSubmitMeterReadWarningDialog(
        context: Context,
        warningList: List<PostMeterReadErrorUI>,
        confirmListener: (View) -> Unit,
        updateListener: (View) -> Unit = {},
        supportListener: (View) -> Unit = {},
    ): AlertDialog {
        val binding = DialogSubmitReadWarningBinding.inflate(LayoutInflater.from(context))

        val submitMeterReadTranslation = getTranslation(context).submit_meter_read

        binding.title.text = if (warningList.size > 1) {
            submitMeterReadTranslation.getOrKey("multiple_error_dialog_title")
        } else {
            submitMeterReadTranslation.getOrKey("${warningList.first().code}_title")
        }

        // Clears the layout's children so the container shows exactly the warnings, in list order.
        binding.llDescription.removeAllViews()
        warningList.forEach { warning ->
            val itemBinding = DialogReadItemBinding.inflate(LayoutInflater.from(context))
            // Register type and entered read are filled only when the warning has a type;
            // otherwise those two views keep the layout's contents.
            warning.type?.let {
                itemBinding.tvRegisterType.text = submitMeterReadTranslation.getTypeTranslation(it)
                itemBinding.tvRead.text = warning.input
            }
            // The description key is built like the title key, from the code plus "_description".
            // The raw code is also shown under the translated error_code_title.
            itemBinding.tvDescription.text = submitMeterReadTranslation.getOrKey("${warning.code}_description")
            itemBinding.tvErrorCodeTitle.text = submitMeterReadTranslation.getOrKey("error_code_title")
            itemBinding.tvErrorCode.text = warning.code
            binding.llDescription.addView(itemBinding.root)
        }

        binding.btnUpdate.text = submitMeterReadTranslation.getOrKey(
            "confirmation_dialog_update_button"
        )
        // Updating is only offered when none of the reads has a blocking error
        binding.btnUpdate.visibleIf(
            !warningList.any {
                // Warnings of any other severity still allow updating; a single ERROR anywhere in
                // the list hides the button.
                it.severity == MeterErrorSeverity.ERROR
            }
        )

        binding.btnConfirm.text = submitMeterReadTranslation.getOrKey(
            "confirmation_dialog_confirm_button"
        )
        // The support button is labelled with the mail string resource, the same one
        // showHelpDialog uses as the email address.
        binding.btnSupport.text = context.getString(R.string.mail)

        val dialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.EliqDialogTheme))
            .setView(binding.root)
            .setCancelable(false)
            .create()

        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            confirmListener(it)
        }
        binding.btnUpdate.setOnClickListener {
            dialog.dismiss()
            updateListener(it)
        }
        binding.btnSupport.setOnClickListener {
            dialog.dismiss()
            supportListener(it)
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Resolves the Translation through the Hilt entry point obtained from the application context.
     * The lookup runs on every call, including each default argument that uses it, so one
     * buildConfirmDialog call with default texts performs two lookups.
     */
    private fun getTranslation(context: Context): Translation {
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            TranslationEntryPoint::class.java
        )
        return entryPoint.translation()
    }
}

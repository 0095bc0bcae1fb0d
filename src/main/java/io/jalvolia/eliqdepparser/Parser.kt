/*
 * Turns an exported brand-configuration JSON and a translation JSON into model objects.
 * parseExportedJson reads the whole stream as text and has Gson decode it into a list of Item.
 * buildBrandConfig then takes the menu, blocks and configs entries and passes each to its own
 * parse method, which walks nested items by string key and copies their values into model
 * constructors. Strict casts throw when a value is missing or of the wrong type, while `as?` reads
 * fall back to defaults; no exception is caught here, so any failure ends the whole parse.
 */
package io.jalvolia.eliqdepparser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.jalvolia.eliqmodels.dep.AccountBalanceCard
import io.jalvolia.eliqmodels.dep.AppConfigs
import io.jalvolia.eliqmodels.dep.BillHeaderType
import io.jalvolia.eliqmodels.dep.BillingDetailItem
import io.jalvolia.eliqmodels.dep.BillsTab
import io.jalvolia.eliqmodels.dep.Blocks
import io.jalvolia.eliqmodels.dep.BrandConfig
import io.jalvolia.eliqmodels.dep.CO2Card
import io.jalvolia.eliqmodels.dep.Configs
import io.jalvolia.eliqmodels.dep.CustomMessage
import io.jalvolia.eliqmodels.dep.Environment
import io.jalvolia.eliqmodels.dep.Formats
import io.jalvolia.eliqmodels.dep.HardCodedUser
import io.jalvolia.eliqmodels.dep.HomePVCard
import io.jalvolia.eliqmodels.dep.HomeProfileWizard
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.dep.Launch
import io.jalvolia.eliqmodels.dep.LoginEmailScreen
import io.jalvolia.eliqmodels.dep.Menu
import io.jalvolia.eliqmodels.dep.MultipleFuels
import io.jalvolia.eliqmodels.dep.TermsConditionPrompt
import io.jalvolia.eliqmodels.translation.Translation
import java.io.InputStream

/**
 * The only state is one Gson instance, and every parse builds fresh model objects from its input
 * stream.
 */
class Parser : EliqParser {

    private val gson = Gson()

    /**
     * Gson cannot see a generic argument through erasure, so the reified anonymous TypeToken
     * subclass keeps the full type. This lets `List<Item>` decode into Item objects rather than
     * generic maps.
     */
    private inline fun <reified T> fromJson(json: String): T {
        return gson.fromJson(json, object : TypeToken<T>() {}.type)
    }

    /**
     * The whole stream is read into memory before decoding, and `use` closes the reader, and
     * through it the stream, even if reading throws.
     */
    override fun parseExportedJson(stream: InputStream): BrandConfig {
        val config: List<Item> = fromJson(stream.bufferedReader().use { it.readText() })
        return buildBrandConfig(config)
    }

    /**
     * Translation has no type parameters, so its plain Class object is enough and the reified
     * helper is not needed.
     */
    override fun parseTranslationJson(stream: InputStream): Translation = gson.fromJson(
        stream.bufferedReader().use { it.readText() },
        Translation::class.java
    )

    /**
     * The three top-level entries are looked up by the strings "menu", "blocks" and "configs".
     * Arguments are positional, so their order must match the BrandConfig constructor.
     */
    private fun buildBrandConfig(config: List<Item>): BrandConfig {
        return BrandConfig(
            parseMenu(config.findItemByValue("menu")),
            parseBlocks(config.findItemByValue("blocks")),
            parseAppConfigs(config.findItemByValue("configs")),
        )
    }

    /**
     * Builds each card's settings from its own subtree under the blocks item and passes them to
     * Blocks in constructor order.
     */
    private fun parseBlocks(block: Item): Blocks {
        val billsCard = block.subRootItem("bills_card")
        val billsTransactions = billsCard.subRootItem("transactions")
        val headerType = billsCard.subModuleItem("header_type")
        // Strict cast: a value that is missing or not a String throws and aborts the parse.
        val sharedPdfName = billsCard.subModuleItem("shared_pdf_name_prefix").value as String
        // With `as?`, a missing or non-Boolean value yields false instead of failing.
        val filterTransactions = (billsTransactions.subModuleItem("transaction_filter").value as? Boolean) ?: false
        // valueOf needs the exact constant name, so a value of "Foo" with no constant named Foo
        // throws IllegalArgumentException.
        val headerTypeValue = BillHeaderType.valueOf((headerType.value).toString())
        val billsConfigs = BillsTab(
            sharedPdfName, headerTypeValue, filterTransactions, billsTransactions.items, headerType.items
        )

        val accountBalanceCard = block.subRootItem("account_balance_card")
        val backgroundColor = accountBalanceCard.subModuleItem("headerBackground").value as String
        val toggleFeatures = accountBalanceCard.subRootItem("toggle_features").items
        val balanceCard = AccountBalanceCard(backgroundColor, toggleFeatures)

        // The toggle_features subtree of top_view, not top_view itself, is what gets converted.
        val topViewItem = block.subRootItem("top_view").subRootItem("toggle_features").toTopView()

        val infoCard = block.subRootItem("info_card").toInfoCard()

        // `run` keeps the temporary card lookup local to building one model value.
        val co2Card = run {
            val card = block.subRootItem("co2_card")
            CO2Card(
                card.subModuleItem("gradientStartColor").value as String,
                card.subModuleItem("gradientEndColor").value as String
            )
        }

        val homePvCard = run {
            val card = block.subRootItem("home_pv_card")
            HomePVCard(
                card.subModuleItem("productionValueTextColor").value as String,
                card.subModuleItem("trendTextColor").value as String
            )
        }

        val terms = run {
            val prompt = block.subRootItem("terms_and_condition_prompt")
            // Unlike the `as? Boolean ?: false` reads below, this cast has no default and fails
            // when the flag is absent.
            val value = prompt.subModuleItem("showPrivacyPolicy").value as Boolean
            TermsConditionPrompt(value)
        }

        val billingDetail = run {
            val root = block.subRootItem("billing_detail")
            // Keys are matched exactly as written, so the exported JSON must use this same
            // spelling.
            val billingAddress = root.subModuleItem("billingAdress").value as Boolean
            val paymentMethod = root.subModuleItem("paymentMethod").value as Boolean
            BillingDetailItem(billingAddress, paymentMethod)
        }

        val chatConfig = block.subRootItem("chat_config").toChatConfig()
        // This path uses subModuleItem at both levels rather than subRootItem; a non-String icon
        // becomes an empty string.
        val loginEmail = block
            .subModuleItem("Login email screen")
            .subModuleItem("icon").value as? String ?: ""

        val enablePersonalisedImages = block
            .subRootItem("personalised_home_images")
            .subModuleItem("showPersonlisedImages").value as? Boolean ?: false

        val breakDownCard = block
            .subRootItem("breakdown_card")
            .subModuleItem("showInfo").value as? Boolean ?: false

        val multiLocationCard = block
            .subRootItem("multiple_locations")
            .subModuleItem("showIcon").value as? Boolean ?: false

        // This stays nullable: a missing or non-String auth_type is passed to toConnectWebType as
        // null.
        val meterConnect = block
            .subRootItem("meter_connect")
            .subModuleItem("auth_type").value as? String

        // All arguments are positional, so reordering them silently swaps fields of the same type,
        // such as the three Booleans.
        return Blocks(
            billsConfigs,
            balanceCard,
            topViewItem,
            infoCard,
            co2Card,
            homePvCard,
            terms,
            billingDetail,
            chatConfig,
            LoginEmailScreen(loginEmail),
            enablePersonalisedImages,
            breakDownCard,
            multiLocationCard,
            meterConnect.toConnectWebType()
        )
    }

    /**
     * Each configs subsection is read inside `run`, with the sub root item as receiver, so bare
     * subModuleItem calls resolve against that section.
     */
    private fun parseAppConfigs(configs: Item): AppConfigs {
        val launch = configs.subRootItem("launch").run {
            Launch(
                subModuleItem("splashBackground").value.toString(),
            )
        }

        // All environment values sit one level deeper, under the "state" item. toString accepts
        // any value type, so numbers or booleans become their text.
        val environment = configs.subRootItem("environment").run {
            val submodulesRoot = subModuleItem("state")
            Environment(
                submodulesRoot.subModuleItem("translationLanguageCode").value.toString(),
                submodulesRoot.subModuleItem("languageCode").value.toString(),
                submodulesRoot.subModuleItem("countryCode").value.toString(),
                submodulesRoot.subModuleItem("clientPath").value.toString(),
                submodulesRoot.subModuleItem("clientID").value.toString(),
                submodulesRoot.subModuleItem("baseURL").value.toString(),
                submodulesRoot.subModuleItem("webAppUrl").value.toString(),
            )
        }

        val configItems = configs.subRootItem("configs").run {
            Configs(
                subModuleItem("app_name").value.toString(),
                subModuleItem("android_app_version").value.toString(),
                subModuleItem("android_app_id").value.toString(),
            )
        }

        // userID passes through text and Double before Int, so "42.0" becomes 42 and 42.9 is
        // truncated to 42. Text that is not a number throws NumberFormatException.
        val hardCodedUser = configs.subRootItem("hard_coded_user").run {
            HardCodedUser(
                subModuleItem("enabled").value as? Boolean ?: false,
                subModuleItem("userID").value.toString().toDouble().toInt(),
                subModuleItem("accessToken").value.toString(),
            )
        }

        val homeProfile = configs.subRootItem("home_profile").run {
            HomeProfileWizard(
                subModuleItem("wizard").value as? Boolean ?: false
            )
        }

        // date_format has no fallback: a missing or non-String value reaches Formats as null.
        val formats = configs.subRootItem("formats").run {
            Formats(
                subModuleItem("date_format").value as? String
            )
        }

        // A missing default_fuel becomes "" and a missing selector_switch becomes false.
        val multiFuel = configs.subRootItem("multiple_fuels").run {
            MultipleFuels(
                subModuleItem("default_fuel").value as? String ?: "",
                subModuleItem("selector_switch").value as? Boolean ?: false
            )
        }

        return AppConfigs(launch, environment, configItems, hardCodedUser, homeProfile, formats, multiFuel)
    }

    /**
     * Collects tab, card and chart feature lists plus default units for each time range, then
     * passes them to Menu in constructor order.
     */
    private fun parseMenu(menu: Item): Menu {
        val tabBar = menu.subRootItem("tabbar")
        val insights = menu.subRootItem("insights").subRootItem("toggle_features")
        // Strict cast: the insights section must carry a String default graph, or parsing fails.
        val insightGraph = menu.subRootItem("insights").subModuleItem("Insight_default_selected_graph").value as String

        val home = menu.subRootItem("homecards")
        val settings = menu.subRootItem("settings")
        val day = menu.subRootItem("day_cards")
        val dayChart = day.subRootItem("toggle_features")
        // Each time-range section must have a String default_unit; the casts here, for month, year
        // and 13 months, all throw otherwise.
        val dayDefaultUnit = menu.subRootItem("day_cards").subModuleItem("default_unit").value as String

        val month = menu.subRootItem("month_cards")
        val monthChart = month.subRootItem("toggle_features")
        val monthDefaultUnit = menu.subRootItem("month_cards").subModuleItem("default_unit").value as String

        val year = menu.subRootItem("year_cards")
        val yearChart = year.subRootItem("toggle_features")
        val yearDefaultUnit = menu.subRootItem("year_cards").subModuleItem("default_unit").value as String

        val thirteenM = menu.subRootItem("13_months_cards")
        val thirteenMChart = thirteenM.subRootItem("toggle_features")
        val thirteenMDefaultUnit = menu.subRootItem("13_months_cards").subModuleItem("default_unit").value as String

        val pvCards = menu.subRootItem("pv_cards")
        val pvChart = pvCards.subRootItem("toggle_features")

        // Descends three levels to reach the content item whose children describe the welcome
        // screens.
        val welcomeScreens = menu
            .subRootItem("welcome_screens")
            .subModuleItem("welcome_screen")
            .subModuleItem("content")
        // Each child item becomes one welcome screen, in the order the items hold them.
        val welcomeScreenList = welcomeScreens.items.map { it.toWelcomeScreen() }

        // Unlike the other lookups, this uses subModuleItems and converts the result as a whole.
        val loginScreenTypeList = menu
            .subRootItem("login_screen_modules")
            .subModuleItems("login_screens")
            .toLoginScreenType()

        // Both flags default to false when absent or not Boolean.
        val customMessages =  CustomMessage(
            menu.subRootItem("custom_messages").subModuleItem("pre_login").value as? Boolean ?: false,
            menu.subRootItem("custom_messages").subModuleItem("post_login").value as? Boolean ?: false
        )

        val navigationBarItems = menu.subRootItem("navigation_bar").toNavigationBarItem()

        // Menu takes plain item lists for most sections, interleaved with the default units, so
        // argument order must follow the constructor exactly.
        return Menu(
            tabBar.items,
            home.items,
            settings.items,
            insightGraph,
            insights.items,
            dayChart.items,
            dayDefaultUnit,
            monthChart.items,
            monthDefaultUnit,
            yearChart.items,
            yearDefaultUnit,
            thirteenMChart.items,
            thirteenMDefaultUnit,
            pvChart.items,
            welcomeScreenList,
            loginScreenTypeList,
            customMessages,
            navigationBarItems,
        )
    }
}

/*
 * Groups plain string constants under one stateless object, needing no setup or call order. Each
 * is a const val, so its value is inlined at compile time and can appear in when branches and
 * annotations. The values mix snake_case, camelCase, one spaced phrase and one leading digit, so
 * each must be copied exactly as written rather than derived from its constant name.
 */
package io.jalvolia.eliqdepparser

object DEPModules {
    /**
     * Constant names are uppercase, but string comparison is case-sensitive, so only the exact
     * value on the right matters.
     */
    const val SETTINGS = "settings"
    const val DATE_FORMAT = "date_format"
    const val COUNTRY_CODE = "countryCode"
    const val LANG_CODE = "languageCode"
    const val TRANS_LANG_CODE = "translationLanguageCode"
    const val APP_ID = "android_app_id"
    const val APP_VERSION = "android_app_version"
    const val WIZARD = "wizard"
    const val DEFAULT_FUEL = "default_fuel"
    const val MULTIPLE_FUELS = "multiple_fuels"
    const val DEFAULT_UNIT = "default_unit"
    const val LAUNCH = "launch"
    const val WELCOME_SCREENS = "welcome_screens"
    const val ENABLED = "enabled"
    const val CONTENT = "content"
    const val ICON = "icon"
    const val LOGIN_SCREENS = "login_screens"
    const val LOGIN_SCREEN_MODULES = "login_screen_modules"
    const val AUTH_TYPE = "auth_type"
    /**
     * The value keeps the uppercase URL inside camelCase, unlike most keys here.
     */
    const val BASE_URL = "baseURL"
    const val TOGGLE_FEATURES = "toggle_features"
    const val METER_CONNECT = "meter_connect"
    const val SELECTOR_SWITCH = "selector_switch"
    const val CONFIGS = "configs"
    const val MENU = "menu"
    const val TRANSACTION_FILTER = "transaction_filter"
    const val ACCESS_TOKEN = "accessToken"
    const val FORMATS = "formats"
    const val STATE = "state"
    const val USER_ID = "userID"
    const val WELCOME_SCREEN = "welcome_screen"
    const val API_KEY = "api_key"
    const val API_SECRET = "api_secret"
    const val PERSONALISED_HOME_IMAGES = "personalised_home_images"
    const val WEB_APP_URL = "webAppUrl"
    const val CLIENT_ID = "clientID"
    const val MULTIPLE_LOCATIONS = "multiple_locations"
    const val CLIENT_PATH = "clientPath"
    const val LEFT_ITEM = "left_item"
    const val RIGHT_ITEM = "right_item"
    const val HEADER_TYPE = "header_type"
    const val APP_NAME = "app_name"
    /**
     * The name drops the date prefix that the value "date_offset" carries.
     */
    const val OFFSET = "date_offset"
    /**
     * This is the only value containing spaces and capital letters as a phrase.
     */
    const val LOGIN_EMAIL_SCREEN = "Login email screen"
    const val CUSTOM_MESSAGES = "custom_messages"
    const val CUSTOM_MESSAGE_PRE_LOGIN = "pre_login"
    const val CUSTOM_MESSAGE_POST_LOGIN = "post_login"
    const val HOME_PROFILE = "home_profile"
    const val HARD_CODED_USER = "hard_coded_user"
    const val CHAT_CONFIG = "chat_config"
    const val CHAT_PROVIDER_TYPE = "chat_provider_type"
    const val CHAT_STYLE = "chat_style"
    const val GRADIENT_START_COLOR = "gradientStartColor"
    const val GRADIENT_END_COLOR = "gradientEndColor"
    const val TREND_TEXT_COLOR = "trendTextColor"
    const val HEADER_BACKGROUND = "headerBackground"
    const val SPLASH_BACKGROUND = "splashBackground"
    const val AGENT_MESSAGE_BACKGROUND_COLOR = "agentMessageBackgroundColor"
    const val USER_MESSAGE_BACKGROUND_COLOR = "userMessageBackgroundColor"
    const val AGENT_MESSAGE_TEXT_COLOR = "agentMessageTextColor"
    const val USER_MESSAGE_TEXT_COLOR = "userMessageTextColor"
    const val AGENT_MESSAGE_BORDER_COLOR = "agentMessageBorderColor"
    const val PRODUCTION_VALUE_TEXT_COLOR = "productionValueTextColor"
    /**
     * The value is spelled exactly as the name, and differs from the spelling used in
     * PERSONALISED_HOME_IMAGES above.
     */
    const val SHOW_PERSONLISED_IMAGES = "showPersonlisedImages"
    const val SHOW_PRIVACY_POLICY = "showPrivacyPolicy"
    const val SHARED_PDF_NAME_PREFIX = "shared_pdf_name_prefix"
    const val ENVIRONMENT = "environment"
    /**
     * Several names here differ from their values: this one holds "homecards", INSIGHT_OPTIONS
     * holds "insights", BILL_OPTIONS holds "bills_card".
     */
    const val HOME_OPTIONS = "homecards"
    const val INSIGHT_OPTIONS = "insights"
    const val INSIGHT_DEFAULT_SELECTED_GRAPH = "Insight_default_selected_graph"
    const val BILL_OPTIONS = "bills_card"
    const val HOME_PV_CARD = "home_pv_card"
    const val TOP_VIEW = "top_view"
    const val DAY_CARDS = "day_cards"
    const val MONTH_CARDS = "month_cards"
    const val YEAR_CARDS = "year_cards"
    /**
     * The value begins with a digit, which the constant name could not, hence the different name.
     */
    const val MONTH_PLUS_CARDS = "13_months_cards"
    const val BILLING_DETAIL = "billing_detail"
    const val BREAKDOWN_CARD = "breakdown_card"
    const val INFO_CARD = "info_card"
    const val ACCOUNT_BALANCE_CARD = "account_balance_card"
    /**
     * The value's spelling differs from the constant name and must stay as written for an exact
     * match.
     */
    const val BILLING_ADDRESS = "billingAdress"
    const val PAYMENT_METHOD = "paymentMethod"
    const val PV_CARDS = "pv_cards"
    const val CO2_CARD = "co2_card"
    const val DOMAIN_NAME = "domain_name"
    const val SHOW_INFO = "showInfo"
    const val TAB_BAR_OPTIONS = "tabbar"
    const val NAVIGATION_BAR = "navigation_bar"
    const val SHOW_ICON = "showIcon"
    const val TERMS_AND_CONDITION_PROMPT = "terms_and_condition_prompt"
    const val TRANSACTIONS = "transactions"
    /**
     * The name is singular while the value is plural.
     */
    const val BLOCK = "blocks"
}

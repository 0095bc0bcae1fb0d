package io.jalvolia.core.main_menu.ui.settings

import io.jalvolia.host.App

/** Signs in as the seed user, reaches the home tab and opens the Account tab. */
fun App.account(): App = home().tap("Account")

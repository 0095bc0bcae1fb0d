package io.jalvolia.core.main_menu.ui.top_up.data

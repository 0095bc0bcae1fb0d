package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui

import android.widget.EditText
import io.jalvolia.core.main_menu.home_profile_setup.mainHome
import io.jalvolia.host.HostTest
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MeterReadTest : HostTest() {
    @Test
    fun submitReading() {
        app.mainHome().tap("Submit read").show("form")
        app.views<EditText>().first().setText("05700")
        app.settle().tap("Submit").show("confirm").tap("Confirm").waitFor("Reading received").show("done")
        println("READS " + backend.accounts.first().getAsJsonArray("smr"))
    }

    @Test
    fun readingHistory() {
        app.mainHome().tap("View read history").show("history")
        assertTrue(app.current is MeterReadHistoryActivity)
    }
}

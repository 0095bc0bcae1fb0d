/*
 * Exercises the meter-read card against the fake backend's first account: a valid reading is
 * stored, a malformed one is refused with its code shown, a register with no reads still opens the
 * form, and the history screen lists past reads.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui

import android.widget.EditText
import io.jalvolia.host.HostTest
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MeterReadTest : HostTest() {
    @Test
    fun submitReading() {
        app.home().tap("Submit read").show("form")
        // The flash button must be hidden on the reading form.
        assertEquals(android.view.View.GONE, app.current.findViewById<android.view.View>(io.jalvolia.core.R.id.btnFlash)!!.visibility)
        // The leading zero is dropped when stored, so "05700" must arrive as 5700.0; the delta is
        // 0.0, so the match must be exact.
        app.views<EditText>().first().setText("05700")
        app.settle().tap("Submit").show("confirm").tap("Confirm").waitFor("Reading received").show("done")
        val reads = backend.accounts.first().getAsJsonArray("smr")[0].asJsonObject.getAsJsonArray("reads")
        assertEquals(5700.0, reads.last().asJsonObject.getAsJsonArray("values")[0].asJsonObject.get("value").asDouble, 0.0)
    }

    /** A reading the backend refuses shows its error in words, with its code under "Error code". */
    @Test
    fun refusedReading() {
        app.home().tap("Submit read")
        // "5x" is not a number, so the backend's invalid_read error is expected.
        app.views<EditText>().first().setText("5x")
        app.settle().tap("Submit").waitFor("Invalid reading").show("refused")
        val texts = app.texts()
        assertTrue("The reading must be a number with no more digits than the meter shows." in texts)
        // The code is the text right after the "Error code" label. If the label is missing,
        // indexOf gives -1 and texts[0] is compared instead.
        assertEquals("invalid_read", texts[texts.indexOf("Error code") + 1])
    }

    /** A register with no reading yet (its previous read date null) opens its form too. */
    @Test
    fun firstReading() {
        // Removes index 0 until the reads array is empty.
        backend.accounts.first().getAsJsonArray("smr")[0].asJsonObject.getAsJsonArray("reads").apply { while (size() > 0) remove(0) }
        app.home().tap("Submit read").show("first")
        assertTrue(app.views<EditText>().isNotEmpty())
    }

    @Test
    fun readingHistory() {
        app.home().tap("View read history").show("history")
        assertTrue(app.current is MeterReadHistoryActivity)
        // The history shows reads with a thousands separator.
        assertTrue("5,630" in app.texts())
    }
}

package io.jalvolia.core.payment_cards

import io.jalvolia.backend.s
import io.jalvolia.core.main_menu.ui.settings.account
import io.jalvolia.host.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentCardsTest : HostTest() {
    /**
     * Reads the array afresh on each call, so each assertion sees the state left by the taps
     * before it.
     */
    private fun cards() = backend.data.getAsJsonArray("payment_cards").map { it.asJsonObject }

    /** D1–D4: the saved cards, a new one added (after a missing nickname), made the default, then removed. */
    @Test
    fun listAddMakeDefaultRemove() {
        app.account().scrollTo("My payment cards").tap("My payment cards").waitFor("Everyday **** 4242").show("cards")
        // The first Next leaves the nickname blank, so the validation text must show before the
        // address step is reached.
        app.tap("Add card").type("Type", "Visa").type("Card number", "4000056655665556").type("Expiry date", "0929")
            .type("Owner name", "Alex Taylor").type("Security number", "123").tap("Next").show("no-nickname")
        assertTrue("Nickname is incorrect" in app.texts())
        app.type("Nickname", "Travel").tap("Next").waitFor("HX1 1AA").show("address")
        app.tap("Save card").waitFor("Travel **** 5556").show("added")
        // The stored ending is the last four digits of 4000056655665556, that is 5556.
        assertEquals("5556", cards().last().s("CardEnding"))

        app.tap("Travel **** 5556").tap("Make default").waitFor("Default card").show("default")
        // Exactly one card may be the default, and it must be the new one.
        assertEquals(listOf("Travel"), cards().filter { it.get("IsDefault").asBoolean }.map { it.s("NickName") })
        app.tap("Remove card").tap("Remove").waitFor("Add card").waitFor("Everyday **** 4242").show("removed")
        assertEquals(listOf("Everyday"), cards().map { it.s("NickName") })
    }
}

package io.jalvolia.core.top_up

import io.jalvolia.host.App
import io.jalvolia.host.HostTest
import org.junit.Test

class ExploreTest : HostTest() {
    private fun step(name: String, block: App.() -> Unit) {
        try { app.block() } catch (e: Throwable) { println("!! STEP $name FAILED: $e"); e.printStackTrace(System.out) }
        try { app.show(name) } catch (e: Throwable) { println("!! SHOW $name FAILED: $e") }
    }

    @Test
    fun f1() {
        step("signin") { signIn() }
        app.debugChoose("Home")
        step("choose-home") { choose("Home") }
        app.debugChoose("Home")
    }
}

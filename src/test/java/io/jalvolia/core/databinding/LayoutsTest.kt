/*
 * Reflectively inflates each Binding class found under two source folders and gathers one
 * root-cause line per failure, so the assert names every broken binding.
 */
package io.jalvolia.core.databinding

import android.widget.FrameLayout
import io.jalvolia.core.TestActivity
import io.jalvolia.host.HostTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Every binding class inflates its linked layout, themed, in a Hilt activity: ids, view types and tags agree. */
class LayoutsTest : HostTest() {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // The paths are relative, so the working directory must be the module root, or list()
        // returns null and the !! throws.
        val failures = listOf("io/jalvolia/core/databinding", "io/jalvolia/debugtool/databinding").flatMap { dir ->
            File("src/main/java/$dir").list()!!.filter { it.endsWith("Binding.java") }.sorted().mapNotNull { file ->
                val type = Class.forName(dir.replace('/', '.') + "." + file.removeSuffix(".java"))
                // Takes the inflate overload with the most parameters, at most three.
                val inflate = type.methods.filter { it.name == "inflate" && it.parameterCount <= 3 }.maxBy { it.parameterCount }
                // A one-parameter inflate gets just the inflater; a three-parameter one gets the
                // inflater, the parent and true.
                val args = listOf(activity.layoutInflater, FrameLayout(activity), true).take(inflate.parameterCount)
                // Unwraps the reflection exception chain down to its deepest cause.
                runCatching { inflate.invoke(null, *args.toTypedArray()) }
                    .exceptionOrNull()?.let { "${type.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}

// The host's part of running the app in Robolectric: it starts activities the way the system would
// (the launcher intent, then every intent the app starts), runs the main looper while the app works,
// and reads, taps and types on what is shown (views and Compose), writing a PNG of each screen.
package io.jalvolia.host

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import io.jalvolia.core.login.chooseMainHome
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class App {
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private var shots = 0
    val current: Activity get() = stack.last().get()

    /** Starts the launcher activity of the manifest, as the home screen does. */
    fun launch(intent: Intent? = null): App {
        val context = RuntimeEnvironment.getApplication()
        startProviders()
        start(intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        return settle()
    }

    /** The user's way in: the launcher, e-mail magic link (the stand-in resolves it on the next poll), the terms. */
    fun signIn(email: String = "alex.taylor@example.com"): App {
        launch().tap("Sign in").type("Email address", email).tap("Sign in").tap("Accept")
        return settle()
    }

    /** Signs in and sets up as a first-time user does (main home "Home", home-profile prompt skipped); ends on the home tab. */
    fun home(email: String = "alex.taylor@example.com"): App {
        signIn(email).chooseMainHome()
        if ("Skip for now" in settle().texts()) tap("Skip for now")
        return settle()
    }

    /** Creates the manifest's content providers, as the system does when the app's process starts. */
    private fun startProviders() {
        val context = RuntimeEnvironment.getApplication()
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        context.packageManager.getPackageInfo(context.packageName, flags).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
                provider.attachInfo(context, info)
            }
    }

    /** Runs the app until it is quiet for a while (at most [seconds]), following started activities. */
    fun settle(seconds: Int = 6): App {
        val end = System.currentTimeMillis() + seconds * 1000
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 25) quiet = if (step()) 0 else quiet + 1
        return this
    }

    /** Runs the app until [text] shows (at most [seconds]). */
    fun waitFor(text: String, seconds: Int = 20): App {
        val end = System.currentTimeMillis() + seconds * 1000
        while (text !in texts()) {
            check(System.currentTimeMillis() < end) { "\"$text\" did not show: ${texts()}" }
            step()
        }
        return this
    }

    /** 50 ms of the app's time: runs the main looper, starts what was started, ends what finished. */
    private fun step(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val finished = stack.filter { it.get().isFinishing }
        // An activity that finished as it started another is gone before the next one comes up.
        finished.forEach { done ->
            val below = stack.getOrNull(stack.indexOf(done) - 1)
            end(listOf(done))
            stack.remove(done)
            // An activity started for a result hands it to the one that started it.
            if (below != null) runCatching { shadowOf(below.get()).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
        }
        if (next != null) start(next)
        if (finished.isNotEmpty() && next == null && stack.isNotEmpty()) stack.last().restart().resume()
        Thread.sleep(15)
        return next != null || finished.isNotEmpty()
    }

    /** Finishes and destroys [controllers]; only the top one runs, those below were stopped when it came. */
    private fun end(controllers: List<ActivityController<out Activity>>) = controllers.forEach {
        it.get().finish()
        if (it === stack.last()) it.pause().stop()
        it.destroy()
    }

    /** Intents that no activity of the app answers (browser, mail, dialer, ...): other apps' work. */
    val outside = mutableListOf<Intent>()

    private fun start(intent: Intent) {
        val context = RuntimeEnvironment.getApplication()
        val component = intent.component ?: context.packageManager.resolveActivity(intent, 0)
            ?.activityInfo?.takeIf { it.packageName == context.packageName }?.let { ComponentName(it.packageName, it.name) }
        if (component == null) {
            outside += intent
            println("-> outside the app: $intent")
            return
        }
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            end(stack)
            stack.clear()
        }
        val top = stack.indexOfFirst { it.get().javaClass == type }
        val flag = { f: Int -> intent.flags and f != 0 }
        val clearTop = flag(Intent.FLAG_ACTIVITY_CLEAR_TOP) && top >= 0
        // The running instance gets the intent (onNewIntent): brought to front, or kept by a single-top clear or start.
        val handOn = top >= 0 && (flag(Intent.FLAG_ACTIVITY_SINGLE_TOP) && (clearTop || top == stack.lastIndex) || flag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) && !clearTop)
        if (clearTop) {
            val from = if (handOn) top + 1 else top
            end(stack.drop(from))
            stack.subList(from, stack.size).clear()
        }
        if (handOn) {
            val found = stack.removeAt(top)
            if (found.resumed()) found.pause().newIntent(intent).resume()
            else {
                stack.lastOrNull()?.takeIf { it.resumed() }?.pause()?.stop()
                found.newIntent(intent).restart().resume()
            }
            stack += found
            return
        }
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    private fun ActivityController<out Activity>.resumed() =
        (get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED

    /** The windows of the current activity: its own, its dialogs' and popups'. */
    private fun roots(): List<View> {
        @Suppress("UNCHECKED_CAST")
        val views = Class.forName("android.view.WindowManagerGlobal").let { global ->
            global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<View>
        }
        val tokens = setOf(current.window.attributes.token, current.window.decorView.windowToken)
        return views.filter {
            it.isShown && it.windowVisibility == View.VISIBLE && (it.layoutParams as WindowManager.LayoutParams).token in tokens
        }
    }

    private fun walk(view: View, visit: (View) -> Unit) {
        if (!view.isShown) return
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) {
            out += node
            node.children.forEach(::add)
        }
        roots().forEach { root ->
            walk(root) { if (it is ViewRootForTest) add(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        return out
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }).orEmpty()

    /** Every text on screen (views, Compose, dialogs), top window last. */
    fun texts(): List<String> {
        val texts = mutableListOf<String>()
        roots().forEach { root -> walk(root) { if (it is TextView && it.text.isNotBlank()) texts += it.text.toString() } }
        nodes().forEach { node -> node.text().takeIf { it.isNotBlank() }?.let { texts += it } }
        return texts
    }

    /** Taps the view or Compose node showing [text] (or the first clickable one around it). */
    fun tap(text: String): App {
        waitFor(text)
        val view = roots().reversed().firstNotNullOfOrNull { root ->
            var found: View? = null
            walk(root) { if (found == null && it is TextView && it.text.toString() == text) found = it }
            found
        }
        if (view != null) {
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            target.performClick()
        } else {
            val node = nodes().firstOrNull { it.text() == text } ?: error("Nothing shows \"$text\": ${texts()}")
            var target: SemanticsNode? = node
            while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
            if (target == null) touch(node) else target.config[SemanticsActions.OnClick].action!!.invoke()
        }
        return settle()
    }

    /** Types into the field whose hint or label is [label]. */
    fun type(label: String, value: String): App {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            var field: EditText? = null
            roots().forEach { root ->
                walk(root) {
                    if (field == null && it is EditText && (it.hint?.toString() == label || hintOf(it) == label)) field = it
                }
            }
            val node = if (field != null) null else nodes().firstOrNull { n ->
                SemanticsActions.SetText in n.config && (n.text() == label || n.children.any { it.text() == label })
            }
            when {
                field != null -> field!!.setText(value)
                node != null -> node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                else -> {
                    check(System.currentTimeMillis() < end) { "No field \"$label\": ${texts()}" }
                    step()
                    continue
                }
            }
            return settle(2)
        }
    }

    private fun hintOf(view: View): String? {
        var parent = view.parent
        while (parent != null && parent !is com.google.android.material.textfield.TextInputLayout) parent = parent.parent
        return (parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString()
    }

    /** Prints the screen's texts and writes target/screens/<n>-<name>.png. */
    fun show(name: String): App {
        val decor = current.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        roots().forEach { root ->
            val at = IntArray(2).also(root::getLocationOnScreen)
            canvas.save()
            canvas.translate(((decor.width - root.width) / 2f).takeIf { root !== decor } ?: at[0].toFloat(),
                ((decor.height - root.height) / 2f).takeIf { root !== decor } ?: at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/${++shots}-$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${current.javaClass.simpleName} ($file)")
        texts().forEach { println("   $it") }
        return this
    }

    /** Chooses the item showing [text] of the open list popup (spinner drop-down, list dialog). */
    fun choose(text: String): App {
        waitFor(text)
        val list = mutableListOf<Pair<android.widget.AdapterView<*>, View>>()
        roots().reversed().forEach { root ->
            walk(root) { v ->
                val row = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is android.widget.AdapterView<*> }
                if (v is TextView && v.text.toString() == text && row != null) list += (row.parent as android.widget.AdapterView<*>) to row
            }
        }
        val (adapter, row) = list.firstOrNull() ?: error("No list shows \"$text\": ${texts()}")
        val position = adapter.getPositionForView(row)
        adapter.performItemClick(row, position, adapter.getItemIdAtPosition(position))
        return settle()
    }

    /** The system's Back button. */
    fun back(): App {
        (current as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return settle()
    }

    /** Scrolls the lists on screen down, a page at a time, until [text] shows. */
    fun scrollTo(text: String): App {
        repeat(30) {
            // A view holding the text is brought on screen, as the user's scroll does.
            var view: View? = null
            roots().forEach { root -> walk(root) { if (view == null && it is TextView && it.text.toString() == text) view = it } }
            view?.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true); settle(1); return this }
            if (text in texts()) return this
            roots().forEach { root -> walk(root) { if (it is androidx.recyclerview.widget.RecyclerView || it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView) it.scrollBy(0, it.height / 2) } }
            settle(1)
        }
        return waitFor(text, 1)
    }

    /** The texts the user can see: views inside the window's visible area (not pages scrolled away). */
    fun seen(): List<String> {
        val texts = mutableListOf<String>()
        val rect = android.graphics.Rect()
        roots().forEach { root ->
            walk(root) { if (it is TextView && it.text.isNotBlank() && it.getGlobalVisibleRect(rect)) texts += it.text.toString() }
        }
        nodes().forEach { node -> node.text().takeIf { it.isNotBlank() }?.let { texts += it } }
        return texts
    }

    /** The views of type [T] the user can see (e.g. the charts on screen). */
    inline fun <reified T : View> views(): List<T> = views(T::class.java)

    fun <T : View> views(type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        val rect = android.graphics.Rect()
        roots().forEach { root -> walk(root) { if (type.isInstance(it) && it.getGlobalVisibleRect(rect)) out += type.cast(it) } }
        return out
    }

    /** The user leaves the app: its activities end; the process and what it stored stay. */
    /** Recreates the current activity, as a rotation does. */
    fun recreate(): App {
        stack.last().recreate()
        return settle()
    }

    fun close(): App {
        end(stack)
        stack.clear()
        return settle(2)
    }

    /** Taps the view whose content description is [description] (an icon). */
    fun tapIcon(description: String): App {
        val view = roots().reversed().firstNotNullOfOrNull { root ->
            var found: View? = null
            walk(root) { if (found == null && it.contentDescription?.toString() == description) found = it }
            found
        } ?: error("No icon \"$description\"")
        view.performClick()
        return settle()
    }

    /** Swipes the first horizontally scrolling Compose node (a pager) one width on. */
    fun swipe(): App {
        val node = nodes().first { SemanticsActions.ScrollBy in it.config && SemanticsProperties.HorizontalScrollAxisRange in it.config }
        node.config[SemanticsActions.ScrollBy].action!!.invoke(node.size.width.toFloat(), 0f)
        return settle()
    }

    /**
     * The shown WebView goes to [url], as its browser would: the app's WebViewClient hears of each
     * page and redirect; pages of the backend stand-in are fetched (redirects elsewhere are not).
     */
    fun browse(url: String): App {
        val web = roots().reversed().firstNotNullOfOrNull { root ->
            var found: android.webkit.WebView? = null
            walk(root) { if (found == null && it is android.webkit.WebView) found = it }
            found
        } ?: error("No web page shown")
        val client = web.webViewClient
        var next: String? = url
        while (next != null) {
            val page: String = next
            if (client.shouldOverrideUrlLoading(web, page)) break
            client.onPageStarted(web, page, null)
            next = if (!page.startsWith("http://127.0.0.1")) null else {
                val http = java.net.URL(page).openConnection() as java.net.HttpURLConnection
                http.instanceFollowRedirects = false
                http.responseCode.let { if (it in 300..399) http.getHeaderField("Location") else null }.also { http.disconnect() }
            }
            if (next == null) client.onPageFinished(web, page)
        }
        return settle()
    }

    /** A finger's tap on the middle of [node], for Compose nodes that read touches without a click action. */
    private fun touch(node: SemanticsNode) {
        fun SemanticsNode.has(id: Int): Boolean = this.id == id || children.any { it.has(id) }
        var view: View? = null
        roots().forEach { root -> walk(root) { if (view == null && it is ViewRootForTest && it.semanticsOwner.unmergedRootSemanticsNode.has(node.id)) view = it } }
        val at = node.boundsInRoot.center
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            android.view.MotionEvent.obtain(time, time, action, at.x, at.y, 0).also { view!!.dispatchTouchEvent(it); it.recycle() }
        }
    }
}

/** Taps the item titled [title] of the bottom navigation (the main tabs). */
fun App.tab(title: String): App {
    val nav = views<com.google.android.material.bottomnavigation.BottomNavigationView>().first()
    nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == title }.itemId
    return settle(10)
}

/** The address of the web page on screen, once it has one. */
fun App.webPage(): String? {
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val end = System.currentTimeMillis() + 20_000
    while (find(current.window.decorView)?.url == null && System.currentTimeMillis() < end) settle(1)
    return find(current.window.decorView)?.url
}

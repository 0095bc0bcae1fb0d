/*
 * Lists the calls DebugInterceptor recorded and combines the log flow with the search text, so
 * each new call or query change rebuilds the list. Each entry gets its original index through
 * withIndex before the list is reversed and filtered. That index travels through onItemClicked
 * into the LogDetailActivity intent, where it is looked up in the same list. The menu also opens
 * the analytics and web view URL screens, and the delete button clears the shared log.
 */
package io.jalvolia.debugtool.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.debugtool.R
import io.jalvolia.debugtool.databinding.ActivityLogsBinding
import io.jalvolia.debugtool.databinding.LogsItemBinding
import io.jalvolia.debugtool.interceptor.DebugInterceptor
import io.jalvolia.debugtool.interceptor.ResponseExceptionWrapper
import io.jalvolia.debugtool.listener.OnItemClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * The network calls DebugInterceptor recorded, newest first, filtered by the search text. A tap
 * opens the call's details.
 */
class LogsActivity : AppCompatActivity(), OnItemClickListener {

    /**
     * Starts empty, and every URL contains the empty string, so all calls show at first.
     */
    private val query = MutableStateFlow("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLogsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.logs)

        val adapter = LogsAdapter(this)
        binding.recyclerView.adapter = adapter
        // Clearing the shared list also empties this screen, through the same flow.
        binding.fabDelete.setOnClickListener { DebugInterceptor.clearLogs() }
        // Pull to refresh only stops the spinner, because the list already follows the log flow.
        binding.swipeRefresh.setOnRefreshListener { binding.swipeRefresh.isRefreshing = false }

        lifecycleScope.launch {
            // Collection runs only while the screen is started. It restarts on return and gets the
            // latest list, because a StateFlow replays its current value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Example: with logs a, b, c and the text "user", where only a and c match, the
                // entries are (2, c) then (0, a).
                DebugInterceptor.logs.combine(query) { logs, text ->
                    logs.withIndex().reversed().filter { it.value.first.url.toString().contains(text, ignoreCase = true) }
                }.collect { adapter.entries = it }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        (menu.findItem(R.id.actionSearch).actionView as? SearchView)?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView, since filtering already happens
                // on every change.
                override fun onQueryTextSubmit(text: String?) = false
                override fun onQueryTextChange(text: String?): Boolean {
                    // A null text becomes empty text, which matches every URL.
                    query.value = text.orEmpty()
                    return true
                }
            }
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // true.also starts the screen and reports the item as handled.
        R.id.actionOpenAnalytics -> true.also { startActivity(Intent(this, AnalyticsActivity::class.java)) }
        R.id.actionOpenWebViewUrls -> true.also { startActivity(Intent(this, WebViewUrlsActivity::class.java)) }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onItemClicked(request: Request, responseExceptionWrapper: ResponseExceptionWrapper, position: Int) {
        // position is the index in DebugInterceptor.logs, not the row's position.
        startActivity(Intent(this, LogDetailActivity::class.java).putExtra(LogDetailActivity.ARG_POSITION, position))
    }

    /**
     * A plain adapter with no diffing, so each new entries list redraws every row.
     */
    private class LogsAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<LogsAdapter.ViewHolder>() {

        class ViewHolder(val binding: LogsItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Each entry keeps its index in DebugInterceptor.logs, which the detail screen reads.
         */
        var entries: List<IndexedValue<Pair<Request, ResponseExceptionWrapper>>> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LogsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // index is the log index; position is only the row within the filtered, reversed list.
            val (index, log) = entries[position]
            val (request, result) = log
            with(holder.binding) {
                itemHttpVerb.text = request.method
                itemUrl.text = request.url.toString()
                // INVISIBLE keeps the badge's space, so rows line up with or without it.
                itemHttpsBadge.visibility = if (request.isHttps) View.VISIBLE else View.INVISIBLE
                // A response shows text such as 200 · application/json · 35 ms; a call that threw
                // shows the exception's class name instead.
                itemContentType.text = result.response?.let { "${it.code} · ${it.header("Content-Type").orEmpty()} · ${result.responseTime}" }
                    ?: result.exception?.javaClass?.simpleName
                root.setOnClickListener { listener.onItemClicked(request, result, index) }
            }
        }

        override fun getItemCount() = entries.size
    }
}

/*
 * Detail screen for one entry of DebugInterceptor.logs, picked by the index passed in the intent.
 * It formats the request, and either the response or the exception, as plain text. Both texts go
 * into a two-page ViewPager that is linked to a tab layout, with a share button on each page.
 */
package io.jalvolia.debugtool.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import io.jalvolia.debugtool.R
import io.jalvolia.debugtool.databinding.ActivityLogDetailBinding
import io.jalvolia.debugtool.databinding.FragmentHeadersBinding
import io.jalvolia.debugtool.interceptor.DebugInterceptor

/**
 * One recorded call: a tab for the request and one for the response (or the exception), each
 * shareable as text.
 */
class LogDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLogDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives -1, and any index out of range gives null from getOrNull; either
        // way the screen finishes instead of crashing, for example after the logs were cleared.
        val (request, result) = DebugInterceptor.logs.value.getOrNull(intent.getIntExtra(ARG_POSITION, -1))
            ?: return finish()

        // Blank parts, such as empty parameters or headers, are dropped before the rest is joined
        // with blank lines.
        val requestText = listOf(
            "${request.method} ${request.url}",
            request.formatParameters(),
            request.headers.toString()
        ).filter { it.isNotBlank() }.joinToString("\n\n")
        // The body is read through a further peek, so its buffer is not consumed. The charset
        // comes from the content type, or UTF-8 when there is none. If formatJson throws, the raw
        // body is shown.
        val resultText = result.response?.let { response ->
            val body = response.body?.let { it.source().peek().readString(it.contentType()?.charset() ?: Charsets.UTF_8) }.orEmpty()
            listOf(
                "${response.code} ${response.message} (${result.responseTime})",
                response.headers.toString(),
                runCatching { formatJson(body) }.getOrDefault(body)
            ).joinToString("\n\n")
        } ?: result.exception?.stackTraceToString().orEmpty()

        // Titles and texts in tab order: the request first, then the response or exception. With
        // neither a response nor an exception, the second text is empty.
        val pages = listOf(
            getString(R.string.log_request) to requestText,
            getString(if (result.isException()) R.string.log_exception else R.string.log_response) to resultText
        )
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = pages[position].first
            // The page's view is the key that instantiateItem returns.
            override fun isViewFromObject(view: View, item: Any) = view == item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = FragmentHeadersBinding.inflate(layoutInflater, container, false)
                page.headersDetail.text = pages[position].second
                // Shares the page's text as plain text through the system chooser.
                page.headersShareContent.setOnClickListener {
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, pages[position].second),
                            getString(R.string.share)
                        )
                    )
                }
                container.addView(page.root)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // The tab labels come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    companion object {
        /**
         * Intent extra key that carries the index into DebugInterceptor.logs.
         */
        const val ARG_POSITION = "position"
    }
}

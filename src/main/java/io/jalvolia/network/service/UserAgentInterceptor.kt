/*
 * Stamps every request with a User-Agent that is built once, at construction, from the app label,
 * version name, package name, version code and Android SDK level.
 */
package io.jalvolia.network.service

import android.content.Context
import android.os.Build
import io.jalvolia.utils.getPackageInfoCompat
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(ctx: Context) : Interceptor {

    private val brand: CharSequence = ctx.applicationInfo.loadLabel(ctx.packageManager)
    private val appVersion = ctx.packageManager.getPackageInfoCompat(ctx.packageName).versionName
    private val bundleId = ctx.packageName
    /**
     * For example, SDK level 33 gives Android+33.
     */
    private val osTypeVersion = "Android+${Build.VERSION.SDK_INT}"
    /**
     * Fixed text, not read from the OkHttp library at runtime.
     */
    private val httpClient = "OkHttp/4.10.0"

    //longVersionCode is only available from API level 28,
    //older devices use 'versionCode'
    private val buildVersion: Number = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ctx.packageManager.getPackageInfoCompat(ctx.packageName).longVersionCode
    } else {
        @Suppress("DEPRECATION")
        ctx.packageManager.getPackageInfoCompat(ctx.packageName).versionCode
    }

    //brand/appVersion+(bundleId;+build:buildVersion;+osTypeVersion;)+httpClient
    private val userAgent =
        "$brand/$appVersion+($bundleId;+build:$buildVersion;+$osTypeVersion;)+$httpClient"

    /**
     * header() replaces any User-Agent already set on the request instead of adding a second one.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}

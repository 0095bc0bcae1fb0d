/*
 * Lets callers pass int flags on every API level. It uses the flag-object overloads from Android
 * 13 (Tiramisu) on and the deprecated int overloads before that.
 */
package io.jalvolia.utils

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * Like the platform call, this throws NameNotFoundException when the package is not installed or
 * not visible.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * The int flags are widened to Long with the same value, so both branches request the same
         * information.
         */
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    else
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)

fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flags: Int = 0): MutableList<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    else
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flags)

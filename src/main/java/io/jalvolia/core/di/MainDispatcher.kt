/*
 * Qualifier marking Dispatchers.Main and the singleton scope running on it.
 */
package io.jalvolia.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher

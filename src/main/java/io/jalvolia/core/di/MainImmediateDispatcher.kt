/*
 * Qualifier annotation with binary retention, kept in class files but invisible to reflection.
 */
package io.jalvolia.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher

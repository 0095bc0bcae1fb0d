/*
 * `IOException` thrown by the connection interceptor when no usable network is active.
 */
package io.jalvolia.network.service

import java.io.IOException

class NoInternetException(message: String = "no_internet_connection") : IOException(message)

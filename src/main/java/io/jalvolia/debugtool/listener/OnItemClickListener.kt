/*
 * Callback that receives a clicked item's request, its outcome wrapper and its position.
 */
package io.jalvolia.debugtool.listener

import io.jalvolia.debugtool.interceptor.ResponseExceptionWrapper
import okhttp3.Request

interface OnItemClickListener {
    fun onItemClicked(request: Request, responseExceptionWrapper: ResponseExceptionWrapper, position: Int)
}

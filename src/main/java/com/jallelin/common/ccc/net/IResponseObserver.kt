/*
 * Request callbacks: onSuccess takes the reply, onFail an ApiException, and onEnd marks the
 * finish.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.net.exception.ApiException

interface IResponseObserver<T> {
    fun onSuccess(t: T)

    fun onFail(e: ApiException)

    fun onEnd()
}

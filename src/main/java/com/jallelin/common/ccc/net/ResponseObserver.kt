/*
 * Turns an RxJava stream into success, failure and end callbacks that are tied to an Android
 * lifecycle. onSubscribe keeps the Disposable and registers this observer with the owner's
 * lifecycle. onNext calls onSuccess and then onEnd, and onError reports to onFail and then onEnd.
 * When the owner reaches ON_DESTROY, the observer unregisters and disposes, so a request still
 * running at that point is cut off.
 */
package com.jallelin.common.ccc.net

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.net.exception.ServerException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class ResponseObserver<T : Any?> constructor(private val owner: LifecycleOwner?) : Observer<T>,
    IResponseObserver<T>, LifecycleObserver {
    private var disposable: Disposable? = null
    override fun onSubscribe(d: Disposable) {
        this.disposable = d
        try {
            owner?.lifecycle?.addObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNext(t: T) {
        onSuccess(t)
        onEnd()
    }

    /**
     * A ServerException first goes to the global listener and is then wrapped with the response's
     * code, data and message. Errors that are neither ServerException nor ApiException skip onFail
     * and only reach onEnd.
     */
    override fun onError(e: Throwable) {
        if (e is ServerException) {
            val listener = RetrofitClient.getOnServerExceptionListener()
            listener?.onServerExc(e.response)
            val exception: ApiException = ApiException(e, e.response.code, e.response.data)
            exception.msg = e.response.message
            onFail(exception)
        } else if (e is ApiException) {
            Log.e("result error:", (e.msg + " (" + e.throwable + ")"))
            onFail(e)
        }

        onEnd()
    }

    override fun onComplete() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        try {
            owner?.lifecycle?.removeObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
    }
}

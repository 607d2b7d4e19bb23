/*
 * Shapes each API stream in turn: a BaseBean whose code is not 0 becomes a ServerException, and
 * other values pass through unchanged. A failure is resubscribed once if ExceptionHandler.isRetry
 * allows it. Work runs on the IO scheduler with results on the main thread, and any remaining
 * error is replaced by the result of ExceptionHandler.handlerException.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.ccc.net.exception.ExceptionHandler
import com.jallelin.common.ccc.net.exception.ServerException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ResponseTransformer<Stream:Any ?> : ObservableTransformer<Stream,Stream> {
    override fun apply(upstream: Observable<Stream>): ObservableSource<Stream> {
       return  upstream.map {
            if (it is BaseBean<*>) {
                if (it.code != 0){
                    throw ServerException(it)
                }
            }
           return@map it
        }.retry(1){
            return@retry ExceptionHandler.isRetry(it)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(Function<Throwable, Observable<Stream>> {
            return@Function Observable.error(ExceptionHandler.handlerException(it))!!
        })
    }
}

package com.jallelin.common.ccc.net

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jallelin.common.ccc.net.exception.ApiException
import com.jallelin.common.ccc.utils.ToastUtils
import io.reactivex.Observable

/**
 * Runs the request: shows [loadingDialog] until it ends, hands the reply to [success], or a failure
 * (a reply with code ≠ 0, or a network error) to [error], toasting its message when [showError].
 * The subscription ends with [context] when that is a lifecycle owner.
 */
fun <T> Observable<T>.onCallback(
    context: Context?,
    loadingDialog: Dialog? = null,
    showError: Boolean = true,
    onFinish: (() -> Unit)? = null,
    error: ((ApiException) -> Unit)? = null,
    success: (T) -> Unit
) {
    loadingDialog?.show()
    compose(ResponseTransformer()).subscribe(object : ResponseObserver<T>(context as? LifecycleOwner) {
        override fun onSuccess(t: T) = success(t)

        override fun onFail(e: ApiException) {
            if (showError && !e.msg.isNullOrEmpty()) ToastUtils.showShort(e.msg)
            error?.invoke(e)
        }

        override fun onEnd() {
            loadingDialog?.dismiss()
            onFinish?.invoke()
        }
    })
}

/**
 * The same for a reply typed by its data: [success] gets the whole [BaseBean].
 */
fun <T> onCallback(
    observable: Observable<out BaseBean<T>>,
    mContext: Context? = null,
    loadingDialog: Dialog? = null,
    failure: ((ApiException) -> Unit)? = null,
    success: (BaseBean<T>) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    (observable as Observable<BaseBean<T>>).onCallback(mContext, loadingDialog, error = failure, success = success)
}

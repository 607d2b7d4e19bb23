/*
 * Callback that takes a whole reply envelope; BaseApplication supplies one for the Retrofit client
 * setup.
 */
package com.jallelin.common.ccc.net.exception

import com.jallelin.common.ccc.net.BaseBean

interface OnServerExceptionListener {
    fun onServerExc(response: BaseBean<*>)
}

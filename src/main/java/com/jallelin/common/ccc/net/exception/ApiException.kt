/*
 * Carries a failure's cause, numeric code and optional data, plus a message set after
 * construction.
 */
package com.jallelin.common.ccc.net.exception

/**
 * 网络相关异常
 */
class ApiException constructor(val throwable: Throwable,val code:Int,val data:Any?) :Exception() {
    var msg:String? = null
}

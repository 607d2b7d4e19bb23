package com.jallelin.common.ccc.net.exception

import com.jallelin.common.ccc.net.BaseBean

/**
 * A reply whose code is not 0.
 */
class ServerException(val response: BaseBean<*>) : RuntimeException(response.message)

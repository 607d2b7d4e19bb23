/*
 * Holds a wallet balance as a nullable string, not a number.
 */
package com.xb.wxj.dev.videoedit.net.bean

class WalletBean(
    var viBalance: String?
)

/*
 * Holds one string key constant whose value equals its name.
 */
package com.xb.wxj.dev.videoedit.utils

object UmengKey {

    const val um_key_pass_login = "um_key_pass_login"
}

/*
 * Holds the local database's file name as a shared constant.
 */
package com.xb.wxj.dev.videoedit.utils.db

object DBContacts {
    //数据库名称
    const val LOCAL_DB = "local.db"
}

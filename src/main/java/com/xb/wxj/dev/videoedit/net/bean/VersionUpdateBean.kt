/*
 * Describes a version update: update flags, version code and name, hot_url and total_url, and
 * update_body text.
 */
package com.xb.wxj.dev.videoedit.net.bean

class VersionUpdateBean(
    var is_update: Boolean?,
    var update_type: String?,
    var version_code: Int?,
    var version_name: String?,
    var hot_url: String?,
    var total_url: String?,
    var update_body: String?,
    var is_constraint: Boolean?
)

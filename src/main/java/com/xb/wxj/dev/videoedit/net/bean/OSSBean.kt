/*
 * Holds storage upload settings: a bucket, an access key pair, an upload URL, and separate cover
 * and video directories for each content kind.
 */
package com.xb.wxj.dev.videoedit.net.bean

class OSSBean(
        var bucket: String?,
        var AccessKeyId: String?,
        var AccessKeySecret: String?,
        var upload_url: String?,
        var material_cover_dir: String?,
        var material_video_dir: String?,
        var template_cover_dir: String?,
        var template_video_dir: String?,
        var showreel_cover_dir: String?,
        var showreel_video_dir: String?,
        var avatar_dir: String?,
        var task_dir: String?,
)

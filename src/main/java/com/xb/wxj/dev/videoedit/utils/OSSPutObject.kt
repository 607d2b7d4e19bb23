/*
 * Holds the Alibaba Cloud OSS upload settings and builds clients for them. The endpoint comes from
 * app metadata, with a fallback. The public file URL prefix is derived from the endpoint and the
 * bucket. oSSPutObject creates a new OSSClient with fixed timeout, concurrency and retry limits on
 * every call.
 */
package com.xb.wxj.dev.videoedit.utils

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.jallelin.common.ccc.base.BaseApplication

object OSSPutObject {

    //阿里OSS 图片上传节点 (setting "oss_endpoint"; an IP endpoint is addressed path-style, /<bucket>/<object>)
    val endpoint = BaseApplication.INSTANT.metaData("oss_endpoint") ?: "http://oss-accelerate.aliyuncs.com/"
    val url = endpoint.replace("http://", "")

    //阿里OSS 图片上传配置
    val bucket = "xingboo-vi-data"
    val file_path = if (url[0].isDigit()) "$endpoint$bucket/" else "http://$bucket.$url"

    //阿里OSS 图片上传目录
    val ossDir get() = "videoshear/material/video/"+TimeUtils.getCurrTime2()+"/"
    val ossDirModelCover get() = "videoshear/template/cover/"+TimeUtils.getCurrTime2()+"/"
    val ossDirWorkCover get() = "videoshear/showreel/cover/"+TimeUtils.getCurrTime2()+"/"
    val ossDirAvatar get() = "projects/xingboo/api/Public/Img/"+TimeUtils.getCurrTime2()+"/"  //用户和素材图片
    val ossDirTask get() = "bdsh/shop/reward/"+TimeUtils.getCurrTime2()+"/"  //任务奖励图片
    val ossDirbdshAvatar="bdsh/shop/cover/" //本地生活商家，课程
    val ossDy="bdsh/shop/dy/" //抖音


    fun oSSPutObject(context:Context):OSS{
        val credentialProvider: OSSCredentialProvider =
            OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET")
        val conf =  ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数2次
        // SDK logging is switched on each time a client is built.
        OSSLog.enableLog()
        val oss: OSS = OSSClient(context, endpoint, credentialProvider, conf)
        return oss

    }
}

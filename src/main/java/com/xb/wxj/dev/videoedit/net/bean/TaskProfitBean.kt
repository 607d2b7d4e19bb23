/*
 * Six string reward figures: award and plain amounts, each for today, this month and overall.
 */
package com.xb.wxj.dev.videoedit.net.bean

class TaskProfitBean (
        var xuanshangAwardMonth: String?,
        var xuanshangAwardToDay: String?,
        var xuanshangAwardTotal: String?,
        var xuanshangMonth: String?,
        var xuanshangToday: String?,
        var xuanshangTotal: String?
)

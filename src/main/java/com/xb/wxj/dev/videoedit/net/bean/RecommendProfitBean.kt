/*
 * Carries people and shop counts and awards per day, month and total, all as nullable strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

/**
 * Every figure is a String, so numeric use needs parsing first.
 */
class RecommendProfitBean(
    var tuijianAwardTotal: String?,
    var tuijianPeopleAwardMonth: String?,
    var tuijianPeopleAwardToday: String?,
    var tuijianPeopleMonth: String?,
    var tuijianPeopleToday: String?,
    var tuijianPeopleTotal: String?,
    var tuijianShopAwardMonth: String?,
    var tuijianShopAwardToday: String?,
    var tuijianShopMonth: String?,
    var tuijianShopToday: String?,
    var tuijianShopTotal: String?
)

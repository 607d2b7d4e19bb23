/*
 * One log entry: pdcAddtime is a Long and the other four fields are strings.
 */
package com.xb.wxj.dev.videoedit.net.bean

class PdLogListBean(
	var pdcAddtime: Long?,
	var pdcAmount: String?,
	var pdcBankName: String?,
	var pdcBankType: String?,
	var pdcPaymentState: String?
)

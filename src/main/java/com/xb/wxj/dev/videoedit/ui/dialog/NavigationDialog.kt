/*
 * Shows a bottom-anchored chooser that hands the destination coordinates from the constructor to
 * an external map app. Each of the three map rows builds a deep link by splicing latitude and
 * longitude into a fixed URI string. It then starts that link with the dialog's context, or shows
 * a centred toast when the app can't be used, and dismisses. The cancel row only dismisses. The
 * window attributes are set in onCreate after the layout is inflated.
 */
package com.xb.wxj.dev.videoedit.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.BaseDialog
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.utils.UIUtils
import java.net.URISyntaxException

class NavigationDialog(context: Context, private val latitude: Double, private val longitude: Double) :
    BaseDialog(context, R.style.BottomStyleDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_navigation)
        // Full screen width, content height, pinned to the bottom edge, with the area behind
        // dimmed to 0.7.
        window?.run {
            attributes?.apply {
                dimAmount = 0.7f
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }
        findViewById<TextView>(R.id.gaodeTv).setOnSingleClickListener {
            if (UIUtils.isAvilible(context, "com.autonavi.minimap")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The Doubles are inserted through their toString, so latitude 31.2 and longitude
                // 121.5 give lat=31.2&lon=121.5 in the link.
                val url =
                    "androidamap://navi?sourceApplication=appease&poiname=hanging&lat=${latitude}&lon=${longitude}&dev=1&style=2"
                val uri = Uri.parse(url)
                intent.data = uri
                context.startActivity(intent)
            } else {
                ToastUtils.showCenter("您尚未安装高德地图")
            }
            dismiss()

        }
        findViewById<TextView>(R.id.baiduTv).setOnSingleClickListener {
            //判断百度地图客户端是否安装
            if (UIUtils.isAvilible(context, "com.baidu.BaiduMap")) {
                //可以使用百度地图APP
                try {
                    // Intent.getIntent parses the intent: URI, including its scheme and target
                    // package, into an Intent. A malformed string throws URISyntaxException, which
                    // is only logged, and the dialog still closes at the end of the handler.
                    val intent: Intent = Intent.getIntent("intent://map/direction?destination=latlng:" + latitude+","+
                            longitude+"|name:我的目的地&mode=driving&&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    context.startActivity(intent);//启动调用
                    dismiss()
                } catch ( e:URISyntaxException) {
                    Log.e("intent", e.message.toString());
                }

            } else {
                //没有安装百度地图APP
                ToastUtils.showCenter("您尚未安装百度地图")
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tengxunTv).setOnSingleClickListener {
            val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val url =
            "qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=${latitude},${longitude}"
        val uri = Uri.parse(url)
        intent.data = uri
        // Unlike the other two rows, this one checks availability by resolving the built intent
        // against the package manager rather than by package name.
        if (intent.resolveActivity(context.packageManager) != null) {
            //判断是否安装腾讯地图客户端，不为null则安装了
            context.startActivity(intent)
        } else {
            ToastUtils.showCenter("您尚未安装腾讯地图")
        }
            dismiss()
    }
        findViewById<TextView>(R.id.cancelTv).setOnSingleClickListener {
            dismiss()
        }
    }
}

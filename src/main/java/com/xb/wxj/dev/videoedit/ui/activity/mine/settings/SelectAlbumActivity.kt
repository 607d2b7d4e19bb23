/*
 * Lets the user pick one local picture from a four-column grid and returns its path to the caller.
 * initView starts a plain thread that loads pictures through MediaUtils into imageData. That
 * thread then sends GET_LOCAL_IMAGES to a handler, which passes the list to the adapter. Tapping
 * an item sets RESULT_OK with the item's path in the "path" extra and finishes. The handler
 * reaches the activity only through a WeakReference, and onDestroy removes its queued messages.
 */
package com.xb.wxj.dev.videoedit.ui.activity.mine.settings

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivitySelectAlbumBinding
import com.xb.wxj.dev.videoedit.net.impl.ImageMediaEntity
import com.xb.wxj.dev.videoedit.ui.adapter.SelectAlbumAdapter
import com.xb.wxj.dev.videoedit.utils.MediaUtils
import java.lang.ref.WeakReference

class SelectAlbumActivity : BaseActivity<ActivitySelectAlbumBinding>() {
    override fun getLayoutRes() = R.layout.activity_select_album
    /**
     * The loader thread writes this field and handleMessage reads it; a message is sent only when
     * the loaded list is non-null.
     */
    private var imageData: List<ImageMediaEntity>? = ArrayList()
    /**
     * Built during construction on the main thread, so the no-argument Handler uses that thread's
     * looper and handleMessage runs there.
     */
    private var handler: Handler = WithoutLeakHandler(this)
    private val adapter: SelectAlbumAdapter by lazy {
        SelectAlbumAdapter()
    }


    companion object {
        const val GET_LOCAL_IMAGES = 100

        /**
         * Holding the activity weakly means a queued message does not keep a finished activity
         * alive.
         */
        private class WithoutLeakHandler(mActivity: SelectAlbumActivity) : Handler() {
            private var weakReference: WeakReference<SelectAlbumActivity> =
                WeakReference<SelectAlbumActivity>(mActivity)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    GET_LOCAL_IMAGES -> {
                        val activity = weakReference.get()
                        // If the activity has been collected, get() returns null and the message
                        // is dropped. The !! depends on the loader sending only after a non-null
                        // result.
                        activity?.adapter?.addData(activity.imageData!!)
                    }
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnSingleClickListener {
            finish()
        }


        binding.recyclerview.layoutManager = GridLayoutManager(baseContext, 4)
        binding.recyclerview.adapter = adapter
        // 耗时操作，读取图片列表
        searchForLocalImages()
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        adapter.setOnItemClickListener { _, view, position ->
            val intent = Intent()
            // The caller receives this item's path in the "path" extra.
            intent.putExtra("path", adapter.getItem(position).path)
            setResult(RESULT_OK, intent)
            finish()
        }
        // The empty-state text is hidden here whatever the loader later returns.
        binding.emptyView.emptyTv.visibility = View.GONE
    }


    /**
     * 搜索本地图片
     *
     *
     */
    private fun searchForLocalImages() {
        // Runs on a separate thread; when MediaUtils returns null, no message is sent and the grid
        // stays empty.
        val runnable = Runnable {
            imageData = MediaUtils.getLocalPictures(baseContext)
            if (imageData != null) {
                val msg: Message = Message()
                msg.what = GET_LOCAL_IMAGES
                handler.sendMessage(msg)
            }
        }
        val thread = Thread(runnable)
        thread.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all queued callbacks and messages stops handleMessage from adding data for
        // anything already queued at destruction.
        handler.removeCallbacksAndMessages(null)
    }
}

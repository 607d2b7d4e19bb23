/*
 * Collects the fields of a reward task (title, attribute, start and end dates, topic, description,
 * store location and up to five images) and opens TaskSettingActivity with them once every check
 * in getNext passes. On start, initData fetches the reward base data and the shop location list:
 * the base response pre-fills the attribute and store labels, and the first location becomes the
 * default. The attribute list is fetched on the first tap and then cached for later dialogs.
 * Images are picked through EasyPhotos with request code 1001 and come back in onActivityResult. A
 * "bus_key_local_pay_success" event closes the screen.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.BaseListBean
import com.jallelin.common.ccc.net.onCallback
import com.jallelin.common.ccc.utils.ToastUtils
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivityUploadTaskBinding
import com.xb.wxj.dev.videoedit.net.apiService
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeBean
import com.xb.wxj.dev.videoedit.net.bean.LocalLifeTypeListBean
import com.xb.wxj.dev.videoedit.net.bean.RewardBaseBean
import com.xb.wxj.dev.videoedit.net.bean.ShopPoiBean
import com.xb.wxj.dev.videoedit.ui.adapter.AddImageAdapter
import com.xb.wxj.dev.videoedit.ui.dialog.SelectPoiDialog
import com.xb.wxj.dev.videoedit.ui.dialog.TaskAttributeDialog
import com.xb.wxj.dev.videoedit.utils.DayCallback
import com.xb.wxj.dev.videoedit.utils.GlideEngine
import com.xb.wxj.dev.videoedit.utils.TimeUtils
import com.xb.wxj.dev.videoedit.utils.UIUtils
import org.jetbrains.anko.internals.AnkoInternals

class UploadTaskActivity : BaseActivity<ActivityUploadTaskBinding>(),OnSingleClickListener,AddImageAdapter.OnItemClick {
    private lateinit var adapter: AddImageAdapter
    /**
     * Set by getRewardBaseApi; getNext returns without a toast while it is null, so submitting
     * depends on that request having succeeded.
     */
    var baseBean:RewardBaseBean? = null
    var taskAttributeBean:List<LocalLifeTypeListBean>? = null
    /**
     * Stays -1 until the base response's shop type or a choice in the attribute dialog sets it; it
     * is forwarded as "store_type".
     */
    var taskAttributeId = -1
    var taskAttributeName = ""
    /**
     * Replaced as a whole by getShopPoiApi; while it is empty, tapping the location field starts a
     * new fetch instead of opening the dialog.
     */
    var poiList = arrayListOf<ShopPoiBean>()
    /**
     * Passed to SelectPoiDialog as the preselected row; a fetch resets selectPoiBean to the first
     * entry but leaves this index unchanged.
     */
    var selectPoi = 0
    var selectPoiBean :ShopPoiBean? = null

    override fun getLayoutRes(): Int {
        return  R.layout.activity_upload_task
    }

    /**
     * Every tappable view routes to onSingleClick, which tells them apart by comparing view
     * identity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeTitle.titleTv.text = "发布悬赏"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.submitBtn.setOnSingleClickListener(this)
        binding.taskTypeTv.setOnSingleClickListener(this)
        binding.taskStartTimeTv.setOnSingleClickListener(this)
        binding.taskEndTimeTv.setOnSingleClickListener(this)
        binding.storeAddrTv.setOnSingleClickListener(this)
        binding.addTopicTv.setOnSingleClickListener(this)
    }

    override fun immersionBar(bar: ImmersionBar) {
        super.immersionBar(bar)
        bar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        val list: ArrayList<Photo> = ArrayList()
        adapter = AddImageAdapter(baseContext, list)
        // Also bounds the picker, because onResult passes selectMax to setCount.
        adapter.selectMax = 5
        binding.recyclerview.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(this)
        getRewardBaseApi()
        // Argument 0 only fills in the default location, while 1 also opens the picker dialog once
        // the data arrives.
        getShopPoiApi(0)

        LiveEventBus.get<Any>("bus_key_local_pay_success")
            .observe(this, Observer {
                finish()
            })
    }

    override fun onSingleClick(v: View) {
        if (v==binding.includeTitle.ivBack){
            finish()
        }else if (v==binding.submitBtn){
            getNext()
        }else if (v==binding.taskTypeTv){
            getLocalLifeOneTypeApi()
        }else if (v==binding.taskStartTimeTv){
            getSelectStartTime()
        }else if (v==binding.taskEndTimeTv){
            getSelectEndTime()
        }else if (v==binding.addTopicTv){
            // Appends a '#' to start a new topic, with a leading space only if text is already
            // there: "" becomes "#" and "food" becomes "food #".
            if (binding.taskTopicTimeTv.text.toString().isEmpty()){
                binding.taskTopicTimeTv.setText("${binding.taskTopicTimeTv.text.toString()}#")
            }else{
                binding.taskTopicTimeTv.setText("${binding.taskTopicTimeTv.text.toString()} #")
            }
            // Moves the caret to the end so typing continues right after the new '#'.
            binding.taskTopicTimeTv.setSelection(binding.taskTopicTimeTv.text.toString().length)
        if (!UIUtils.isSHowKeyboard(this, binding.taskTopicTimeTv)){
                //弹出键盘
                UIUtils.showKeyboard(binding.taskTopicTimeTv)
            }
        }else if (v==binding.storeAddrTv){
            // Uses the cached list when it has entries; otherwise fetches with type 1 so the
            // dialog opens after loading.
            if (poiList.size>0){
                SelectPoiDialog(this,poiList, selectPoi){ position, bean ->
                    selectPoiBean = bean
                    selectPoi = position
                    binding.storeAddrTv.text = selectPoiBean?.full_address
                }.show()
            }else{
                getShopPoiApi(1)
            }
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast. The image
     * check uses selectedPhotoList, not the adapter count.
     */
    private fun getNext() {
        Log.d("TAG-->>", "adapter_count = ${adapter.itemCount},selectedPhotoList=${selectedPhotoList.size}")
        if (binding.taskTitleEd.text.toString().isEmpty()){
            ToastUtils.showCenter("请输入悬赏标题")
            return
        }
        if (binding.taskTypeTv.text.toString().isEmpty()){
            ToastUtils.showCenter("请选择悬赏属性")
            return
        }
        if (binding.taskStartTimeTv.text.toString().isEmpty()){
            ToastUtils.showCenter("请选择悬赏开始时间")
            return
        }
        if (binding.taskEndTimeTv.text.toString().isEmpty()){
            ToastUtils.showCenter("请选择悬赏结束时间")
            return
        }
        // Submission is blocked when either interval check holds: more than 90 days or less than
        // 24 hours between the start and end text.
        if (TimeUtils.checkTimeIntervalByDay(binding.taskStartTimeTv.text.toString(),binding.taskEndTimeTv.text.toString())>90||TimeUtils.checkTimeIntervalByHour(binding.taskStartTimeTv.text.toString(),binding.taskEndTimeTv.text.toString())<24){
            ToastUtils.showCenter("请选择1-90天的悬赏时间")
            return
        }
        if (binding.taskTopicTimeTv.text.toString().isEmpty()){
            ToastUtils.showCenter("请输入话题")
            return
        }
        if (binding.storeRemarkTv.text.toString().isEmpty()){
            ToastUtils.showCenter("请输入任务描述")
            return
        }
        if (selectedPhotoList.size==0){
            ToastUtils.showCenter("请上传任务主图")
            return
        }
        if (baseBean == null){
            return
        }
        // The extra keys must match what TaskSettingActivity reads; "photo" carries the ArrayList
        // of Photo, and "poi_id" is null when no location has loaded.
        AnkoInternals.internalStartActivity(this, TaskSettingActivity::class.java, arrayOf(
            "store_type" to taskAttributeId,
            "baseBean" to baseBean!!,
            "photo" to selectedPhotoList,
            "poi_id" to selectPoiBean?.id,
            "title" to binding.taskTitleEd.text.toString(),
            "start_time" to binding.taskStartTimeTv.text.toString(),
            "end_time" to binding.taskEndTimeTv.text.toString(),
            "topic" to binding.taskTopicTimeTv.text.toString(),
            "intro" to binding.storeRemarkTv.text.toString()
        ))

    }


    private fun getSelectStartTime(){
        // The picked date is compared with the current time. A compare result of 1 rejects it; any
        // other result stores it.
        TimeUtils.dayDialog(this, object : DayCallback {
            override fun onSuccess(data: String, msg: String) {
               if (TimeUtils.getTimeCompareSize(TimeUtils.getCurrTime(),"$data") == 1) {
                   ToastUtils.showCenter("悬赏开始时间必须大于当前时间")
                }else{
                    // The start is pinned to midnight of the chosen day, and the end is cleared so
                    // an end date is always picked against the current start.
                    binding.taskStartTimeTv.text = "$data 00:00:00"
                    binding.taskEndTimeTv.text = ""
                }
            }

            override fun onError(code: Int, msg: String) {

            }
        })
    }

    private fun getSelectEndTime(){
        // The end date needs a start first, because its check compares against the start text.
        if (binding.taskStartTimeTv.text.toString().isEmpty()){
            ToastUtils.showCenter("请选择悬赏开始时间")
            return
        }
        TimeUtils.dayDialog(this, object : DayCallback {
            override fun onSuccess(data: String, msg: String) {
                // Compares the bare picked date with the full start text (date plus 00:00:00);
                // only a result of 3 rejects it.
                if (TimeUtils.getTimeCompareSize(data,binding.taskStartTimeTv.text.toString())==3){
                    ToastUtils.showCenter("悬赏结束时间必须大于开始时间")
                }else{
                    // Ending at 23:59:59 makes the range cover the whole last day; for example,
                    // start D1 00:00:00 and end D5 23:59:59.
                    binding.taskEndTimeTv.text = "$data 23:59:59"
                }
            }

            override fun onError(code: Int, msg: String) {

            }
        })
    }

    /**
     * Kept index-aligned with the adapter, because a type 2 delete removes the same position from
     * both.
     */
    private var selectedPhotoList = arrayListOf<Photo>()
    /**
     * Type 1 opens the album picker and type 2 deletes the image at position.
     */
    override fun onResult(type: Int, position: Int) {
        if (type == 1) {
            // setSelectedPhotos(adapter.list) opens the album with the current images already
            // ticked.
            EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance()) //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），配置Glide为图片加载引擎
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .setPuzzleMenu(false)
                .setCount(adapter.selectMax)
                .setSelectedPhotos(adapter.list)
                .start(1001);
        } else if (type == 2) {
            adapter.remove(position)
            selectedPhotoList.removeAt(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1001 is handled; a cancel leaves the current images
        // as they are.
        if(resultCode == RESULT_OK && requestCode==1001){
            // The picker's result replaces the whole list. The adapter is then cleared and
            // refilled so both hold the same photos in the same order.
            selectedPhotoList = data!!.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!
            adapter.removeAll()
            adapter.list?.addAll(selectedPhotoList)
        }
    }

    private fun getRewardBaseApi(){
        // The fixed array 1 to 4 is passed to the request unchanged.
        var integers = arrayOf(1,2,3,4)
        apiService().getRewardBaseApi(integers).onCallback(this,loadingDialog, success = { it: BaseBean<RewardBaseBean> ->
            if (it.data!=null){
                baseBean = it.data!!
                if (baseBean?.shop_info != null){
                    // Pre-selecting the shop's own type lets a user with shop_info pass the
                    // attribute check without opening the dialog.
                    taskAttributeId = it.data?.shop_info?.type_id!!.toInt()
                    taskAttributeName = it.data?.shop_info?.type_name.toString()
                    binding.taskTypeTv.text = it.data?.shop_info?.type_name
                    binding.storeNameTv.text = baseBean?.shop_info?.name
                    // Rate and amount are display-only here, each with a suffix saying they are
                    // edited through the merchant profile.
                    binding.storeProportionTv.text = "${baseBean?.shop_info?.dy_commission_rate}%(请通过商家资料修改)"
                    binding.storePriceTv.text = "${baseBean?.shop_info?.dy_commission}(请通过商家资料修改)"
                }
            }
        })
    }

    private fun getLocalLifeOneTypeApi(){
        // Later taps reuse the cached list; if a response has no nested data, no dialog appears
        // and the next tap retries.
        if (taskAttributeBean != null){
            taskAttrDialog()
            return
        }
        apiService().getLocalLifeOneTypeApi().onCallback(this,success = { it: BaseBean<LocalLifeTypeBean> ->
            if (it.data != null&&it.data?.data!=null){
                taskAttributeBean = it.data?.data
                taskAttrDialog()
            }
        })
    }

    /**
     * Type 0 only sets defaults; type 1 also opens the selection dialog after a successful load.
     */
    private fun getShopPoiApi(type:Int){
        apiService().getShopPoiApi().onCallback(this,loadingDialog, success = { it: BaseListBean<ShopPoiBean> ->
            if (it.data != null){
                poiList = it.data!!
                if (poiList.size>0){
                    // Each successful fetch makes the first location the default and shows its
                    // full address.
                    selectPoiBean = poiList[0]
                    binding.storeAddrTv.text = selectPoiBean?.full_address
                    if (type==1){
                        SelectPoiDialog(this,poiList, selectPoi){ position, bean ->
                            selectPoiBean = bean
                            selectPoi = position
                            binding.storeAddrTv.text = selectPoiBean?.full_address
                        }.show()
                    }
                }
            }
        })
    }



    private fun taskAttrDialog(){
        // The chosen name and id overwrite the values taken from the shop info, and the label
        // shows the new name.
        TaskAttributeDialog(this, taskAttributeBean){ name, id ->
            taskAttributeId = id
            taskAttributeName = name
            binding.taskTypeTv.text = taskAttributeName
        }.show()
    }

}

/*
 * Lets the user pick up to ten areas from an alphabetical list and returns them to the caller.
 * initData reads the area data and previously chosen areas from the intent. bindData adds a pinyin
 * sort key to each area name and sorts the areas. The sorted list feeds the city list, its letter
 * headers and the letter-index scroll. Tapping a city adds it to the selected grid through
 * onResult, and the confirm button returns the grid's contents with RESULT_OK.
 */
package com.xb.wxj.dev.videoedit.ui.activity.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.stuxuhai.jpinyin.PinyinException
import com.github.stuxuhai.jpinyin.PinyinFormat
import com.github.stuxuhai.jpinyin.PinyinHelper
import com.gyf.immersionbar.ImmersionBar
import com.jallelin.common.ccc.base.BaseActivity
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.jallelin.common.ccc.weight.view.setOnSingleClickListener
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.databinding.ActivitySelectRegionBinding
import com.xb.wxj.dev.videoedit.net.bean.GdAreaBean
import com.xb.wxj.dev.videoedit.net.bean.RewardBaseBean
import com.xb.wxj.dev.videoedit.ui.adapter.CityAdapter
import com.xb.wxj.dev.videoedit.ui.adapter.SelectedCityAdapter
import com.xb.wxj.dev.videoedit.weight.FastIndexView
import com.xb.wxj.dev.videoedit.weight.city.CustomItemDecoration
import java.util.Locale

class SelectRegionActivity : BaseActivity<ActivitySelectRegionBinding>(),
    OnSingleClickListener, CityAdapter.OnItemClick {
    var baseBean: RewardBaseBean? = null
    /**
     * Holds the sorted areas; bindData returns this same instance, so the city adapter, the header
     * callbacks and moveToLetterPosition all read one list.
     */
    private val list = ArrayList<GdAreaBean?>()
    var cityList: ArrayList<GdAreaBean> = ArrayList()
    /**
     * Collects the converted areas before sorting; its contents are copied into list.
     */
    private val cacheList = ArrayList<GdAreaBean?>()
    private val adapter by lazy { SelectedCityAdapter() }
    private val cityAdapter by lazy { CityAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_region
    }
    override fun initView(state: Bundle?) {
        binding.includeTitle.titleTv.text = "选择团购区域"
        binding.includeTitle.nextTv.text = "确定"
        binding.includeTitle.ivBack.setOnSingleClickListener(this)
        binding.includeTitle.nextTv.setOnSingleClickListener(this)
        binding.includeTitle.nextTv.visibility = View.VISIBLE
    }

    override fun immersionBar(immersionBar: ImmersionBar) {
        super.immersionBar(immersionBar)
        immersionBar.statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .titleBarMarginTop(binding.includeTitle.top)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
    }

    override fun initData() {
        // cityList carries areas chosen earlier and seeds the selected grid below.
        baseBean = intent.getSerializableExtra("baseBean") as RewardBaseBean?
        cityList = intent.getSerializableExtra("cityList") as ArrayList<GdAreaBean>

        // Selected areas are shown three per row.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.adapter = adapter

        // This local shadows the field but refers to the same object, so the header callbacks
        // index the sorted data.
        val list = bindData(baseBean?.gd_areas)

        binding.cityListView.layoutManager = layoutManager
        binding.cityListView.addItemDecoration(
            CustomItemDecoration(this, object : CustomItemDecoration.TitleDecorationCallback {
                // Groups come from sortId, the first pinyin character, so adjacent areas with the
                // same first letter share one header.
                override fun getGroupId(position: Int): String {
                    return list[position]?.sortId!!
                }

                override fun getGroupName(position: Int): String? {
                    // Header text is the upper-cased sortId, e.g. "b" becomes "B".
                    return list[position]?.sortId?.uppercase(Locale.getDefault())
                }
            }))

        binding.cityListView.adapter = cityAdapter
        // 设置适配器的数据源
        cityAdapter.setList(list)
        // 设置适配器的监听
        cityAdapter.setOnItemClick(this)

        if (cityList != null) {
            adapter.setList(cityList)
        }
        initListener()

    }

    private fun initListener() {
        binding.fastIndexView.setListener(object : FastIndexView.OnLetterUpdateListener {
            override fun onLetterUpdate(letter: String?) {
                // 滚动到对应分组的第一个位置
                moveToLetterPosition(letter!!)
            }
        })
    }

    /**
     * * 滚动到对应字母开头的分组
     *
     * @param letter 字母（例如 "A", "B", "#"）
     */
    private fun moveToLetterPosition(letter: String) {
        // 处理特殊字符（如 "#"）
        var tempLetter = letter
        // The index's "#" entry is matched against a sortId of "*".
        if ("#" == tempLetter) {
            tempLetter = "*"
        }
        // 遍历数据源（list 是按拼音排序后的列表）
        for (i in list.indices) {
            val cityBean: GdAreaBean = list[i]!!
            //该城市名字首字母和滑动的字母所匹配
            if (cityBean.sortId!!
                    .uppercase(Locale.getDefault()) == tempLetter
            ) {
                // 滚动到该位置
                layoutManager.scrollToPositionWithOffset(i, 0)
                return
            }
        }
    }

    /**
     * Each name is converted to toneless pinyin with spaces between syllables, e.g. "北京" gives
     * "bei jing", sortId "b" and sortName "bei jing". An area whose conversion throws
     * PinyinException is skipped, and a null input returns list without refilling it.
     */
    private fun bindData(allCity: List<GdAreaBean?>?): List<GdAreaBean?> {
        if (allCity != null) {
            for (i in allCity.indices) {
                try {
                    // 将 汉字 转成 拼音，并且添加到bean中。
                    val sortName = PinyinHelper.convertToPinyinString(
                        allCity[i]?.name, " ",
                        PinyinFormat.WITHOUT_TONE
                    )
                    allCity[i]?.sortId = sortName.substring(0, 1)
                    allCity[i]?.sortName = sortName
                    cacheList.add(allCity[i])
                } catch (e: PinyinException) {
                    e.printStackTrace()
                }
            }

            // 按照拼音 进行 排序。
            cacheList.sortWith { o1: GdAreaBean?, o2: GdAreaBean? ->
                o1?.sortName?.compareTo(o2?.sortName!!)!!
            }
            // Refills list in place rather than replacing it, so holders of the reference see the
            // new order.
            list.clear()
            list.addAll(cacheList)
        }
        return list
    }

    override fun onSingleClick(v: View) {
        if (v == binding.includeTitle.ivBack) {
            finish()
        } else if (v == binding.includeTitle.nextTv) {
            // Copies the grid data into an ArrayList so the selection can be put into the Bundle
            // as a Serializable under "list".
            val list = ArrayList<GdAreaBean?>()
            adapter.data.forEach {
                list.add(it)
            }
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("list", list)
            intent.putExtras(bundle) //将Bundle添加到intent中
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Called when a city in the list is tapped; duplicates are detected by name only.
     */
    override fun onResult(item: GdAreaBean?) {
        val can = adapter.data.any {
            it?.name == item?.name
        }
        // With nine areas selected, a new name is added to make ten; at ten, further taps are
        // ignored.
        if (!can && adapter.itemCount < 10) {
            adapter.addData(item)
        }
    }
}

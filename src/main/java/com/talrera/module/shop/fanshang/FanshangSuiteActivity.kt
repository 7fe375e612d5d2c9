/*
 * Shows the boxes of one prize pool as a vertical list, fetched by the doll id passed in through
 * start. The letter indicator row sets the reward filter and the two toggle buttons set the sort
 * code. Each control stores its value in rewardType or sort and then calls getData with both, so
 * the last filter and the last sort are always sent together. The outer adapter renders each box
 * with two nested grids. Tapping a box posts its suite id on EventBus and closes the screen.
 */
package com.talrera.module.shop.fanshang

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrera.bean.FirstDrawBoxBean
import com.talrera.bean.FirstDrawBoxVos
import com.talrera.bean.ItemFirstDrawResult
import com.talrera.bean.Title
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtActivity
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.view.CommonItemDecoration
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.ActivityFanshangSuiteBinding
import de.greenrobot.event.EventBus

class FanshangSuiteActivity : BaseKtActivity<ActivityFanshangSuiteBinding>() {

    /**
     * Sort code sent to the API: 0 or 1 from tvYu, 2 or 3 from tvBox; it starts at 0 to match tvYu
     * being preselected.
     */
    var sort = 0
    val titles = ArrayList<Title>()
    val adapter by lazy { MyAdapter(this, R.layout.jc) }
    /**
     * Read lazily from the extra that start writes under the same key; it is null if the activity
     * is launched without it.
     */
    val dollId: String? by lazy { intent.getStringExtra("dollId") }

    var rewardType = "all"

    /**
     * Shows the loading indicator, then hides it on every callback; the list and the header are
     * replaced only when code is positive.
     */
    private fun getData(rewardType: String, sort: Int) {
        showLoadingProgress()
        getApi().reqFirstDrawBox(dollId, rewardType, sort).enqueue(object : Tcallback<BaseEntity<FirstDrawBoxBean>>() {
            override fun onCallback(result: BaseEntity<FirstDrawBoxBean>, code: Int) {
                dismissLoadingProgress()
                if (code > 0) {
                    adapter.setNewData(result.data.firstDrawBoxVos)
                    // The header shows the range of box numbers, e.g. a suite value of 5 gives
                    // "1-5箱".
                    getViewBinding()?.triBg?.text = "1-${result.data.suite}箱"
                }
            }
        })
    }

    private fun initIndicator() {
        getViewBinding()?.let {
            it.indication.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // Local adapter for the filter row; it shadows the activity's list adapter inside this
            // block.
            val adapter = object : RecyclerAdapter<Title>(this, R.layout.jl) {
                override fun convert(holder: BaseViewHolder?, item: Title?) {
                    // The "all" entry is labelled 全部, and every position except 0 gets the 赏
                    // suffix, so "B" shows as "B赏".
                    holder?.let { helper ->
                        helper.setText(R.id.text, (if (TextUtils.equals(item?.title, "all")) "全部" else item?.title) + (if (helper.layoutPosition == 0) "" else "赏"))
                        helper.setSelected(R.id.text, item?.select == true)
                        // Marks every entry whose title equals the tapped one as selected and
                        // clears the rest, then refetches with the current sort.
                        helper.setOnItemClickListener {
                            data.forEach { title ->
                                title.select = TextUtils.equals(item?.title, title.title)
                            }
                            notifyDataSetChanged()
                            rewardType = item?.title ?: "all"
                            getData(rewardType, sort)
                        }
                    }
                }
            }
            it.indication.adapter = adapter
            it.indication.addItemDecoration(CommonItemDecoration(App.dip2px(14f), 0, App.dip2px(12f)))
            adapter.setNewData(titles)
        }
    }

    override fun initData() {
        // Builds 27 entries: the letters A to Z unselected, then "all" inserted at index 0 as the
        // initial selection, matching rewardType's default.
        titles.apply {
            ('A'..'Z').forEach {
                add(Title(it.toString(), false))
            }
            add(0, Title("all", true))
        }
        initIndicator()
        getViewBinding()?.let {
            it.rvData.layoutManager = LinearLayoutManager(this)
            it.rvData.adapter = adapter
            it.rvData.addItemDecoration(CommonItemDecoration(0, App.dip2px(10f)))

            // tvBox toggles between sort 2 when selected and 3 when not; it leaves tvYu's
            // selection state unchanged.
            it.tvBox.setOnClickListener { _ ->
                it.tvBox.isSelected = !it.tvBox.isSelected
                sort = if (it.tvBox.isSelected) {
                    2
                } else {
                    3
                }
                getData(rewardType, sort)
            }

            // tvYu starts selected, so the first tap deselects it and sends sort 1.
            it.tvYu.isSelected = true
            it.tvYu.setOnClickListener { _ ->
                it.tvYu.isSelected = !it.tvYu.isSelected
                sort = if (it.tvYu.isSelected) {
                    0
                } else {
                    1
                }
                getData(rewardType, sort)
            }
            // Initial load with rewardType "all" and sort 0.
            getData(rewardType, sort)
        }
    }

    /**
     * Binds one box: its number, the remaining count, and two grids of three columns built from
     * drawPrizeInfoVos.
     */
    inner class MyAdapter(context: Context, layoutId: Int) : RecyclerAdapter<FirstDrawBoxVos>(context, layoutId) {
        override fun convert(holder: BaseViewHolder?, item: FirstDrawBoxVos?) {
            holder?.let {
                item?.let { box ->
                    // 设置箱号
                    it.setText(R.id.agj, "${box.suiteId}箱")
                    // 设置剩余信息
                    it.setText(R.id.al_, "剩余\n${box.prizeSurplusNum}张")
                    // 设置赏内列表
                    val rvIn = it.getView<RecyclerView>(R.id.a8u)
                    rvIn.layoutManager = GridLayoutManager(this@FanshangSuiteActivity, 3)
                    // A new inner adapter is created on every bind, so recycled rows never keep
                    // the previous box's grid data.
                    val innerAdapter = MySubAdapter(this@FanshangSuiteActivity, R.layout.jd)
                    rvIn.adapter = innerAdapter
                    // Prizes with a drawType above 0 go to the first grid and a drawType of
                    // exactly 0 goes to the second, so a negative drawType appears in neither.
                    innerAdapter.setNewData(box.drawPrizeInfoVos?.filter { prizeSub -> prizeSub.drawType > 0 })

                    // 设置赏外列表
                    val rvOut = it.getView<RecyclerView>(R.id.a8q)
                    rvOut.layoutManager = GridLayoutManager(this@FanshangSuiteActivity, 3)
                    val outerAdapter = MySubAdapter(this@FanshangSuiteActivity, R.layout.jd)
                    rvOut.adapter = outerAdapter
                    outerAdapter.setNewData(box.drawPrizeInfoVos?.filter { prizeSub -> prizeSub.drawType == 0 })

                    // Posts the box's suiteId as a string with event code 1032, then finishes the
                    // activity.
                    it.setOnClickListener(R.id.atd) {
                        EventBus.getDefault().post(
                                MsgEvent.obtain(
                                        1032,
                                        box.suiteId.toString()
                                )
                        )
                        finish()
                    }
                }
            }
        }
    }

    inner class MySubAdapter(context: Context, layoutId: Int) : RecyclerAdapter<ItemFirstDrawResult>(context, layoutId) {
        override fun convert(holder: BaseViewHolder?, item: ItemFirstDrawResult?) {
            holder?.let {
                item?.let { item ->
                    val tv = it.getView<ComposeTextView>(R.id.ii)
                    // Renders remaining over total, e.g. prizeType A with 3 of 10 left shows "A
                    // 3/" on the left and "10" on the right.
                    tv.setLeftText("${item.prizeType} ${item.prizeSurplusNum}/")
                    tv.setRightText("${item.prizeTotalNum}")
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, FanshangSuiteActivity::class.java)
            intent.putExtra("dollId", id)
            context.startActivity(intent)
        }
    }
}

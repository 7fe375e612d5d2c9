/*
 * Shows the result of opening one or more lucky bags and lets the user convert the won items into
 * points. A single result or a trial shows one item, while several results fill a three-column
 * grid whose multi-choice adapter tracks the selection. Row taps and the select-all control
 * recompute the points label on tvLeft. That label's text then decides whether its click closes
 * the dialog or sends the conversion request. If any item has a positive cartoon value, an intro
 * animation runs first while the controls stay disabled.
 */
package com.talrera.module.shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.shop.ShopLuckyBagResultVo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.kt.showToast
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.CommonItemDecoration
import com.talrera.voicebroadcast.databinding.DialogShopBagResultBinding
import de.greenrobot.event.EventBus
import org.json.JSONObject

class ShopBagResultDialog : CompatDialogK<DialogShopBagResultBinding>(), View.OnClickListener {

    companion object {
        /**
         * list is assigned after construction rather than stored in the arguments Bundle.
         * onViewCreated reads list[0], so callers must pass at least one item.
         */
        fun newInstance(list: List<ShopLuckyBagResultVo.ShopLuckyBagResultInnerVo>) =
            ShopBagResultDialog().apply {
                setArguments(Bundle())
                this.list = list
            }
    }

    // 是否是试玩
    var isTiYan = false
    private lateinit var list: List<ShopLuckyBagResultVo.ShopLuckyBagResultInnerVo>
    /**
     * Counts items with a positive dollScore, but only in the multi-item branch of onViewCreated.
     * The adapter compares the selection size against it to decide when select-all becomes
     * checked.
     */
    private var pointSize = 0

    /**
     * Controls stay disabled while aeFd plays. When it ends, clBase fades to alpha 1 over 160 ms.
     * Only after that fade are the controls enabled again and aeComic shown and started.
     */
    private fun DialogShopBagResultBinding.playAnimation() {
        aeFd.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                tvLeft.isEnabled = false
                tvRight.isEnabled = false
                ivSelect.isEnabled = false
                close.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                clBase.animate().alpha(1f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            tvLeft.isEnabled = true
                            tvRight.isEnabled = true
                            ivSelect.isEnabled = true
                            close.isEnabled = true
                            show(aeComic)
                            aeComic.playAnimation()
                        }
                    }).setDuration(160).start()
            }
        })
        aeFd.playAnimation()
    }

    /**
     * With several results, it concatenates the orderIds of every selected item in selection
     * order, adding no separator here. If nothing is selected, it stops with a toast. With one
     * result, it uses that item's orderIds directly.
     */
    private fun reqConvertScore() {
        var ids = ""
        if (list.size > 1) {
            if (adapter.getSelectItems().size == 0) {
                showToast(1, "请至少勾选一种商品！")
                return
            }
            adapter.getSelectItems().forEach {
                ids += it.orderIds
            }
        } else {
            ids = list[0].orderIds
        }
        (activity as BaseActivity<*, *>).showLoadingProgress()
        val map = hashMapOf<String, String>()
        map["catchDolls"] = ids
        map["appname"] = App.mContext.resources.getString(R.string.l0)
        map["downFrom"] = App.downLoadUrl
        map["platform"] = App.platForm
        map["requestId"] = System.currentTimeMillis().toString() + "_" + APPUtils.getRandomCharAndNumr(2)
        map["sessionId"] = Account.curSid()
        map["system"] = "phone"
        map["version"] = App.curVersion
        App.retrofit.create(DollService::class.java).reqConvertCredit(map).enqueue(object :
            Tcallback<BaseEntity<JSONObject>>() {
            override fun onCallback(result: BaseEntity<JSONObject>, code: Int) {
                (activity as BaseActivity<*, *>).dismissLoadingProgress()
                // The loading indicator is hidden for any result. The dialog closes only on a
                // positive code, so a failed request leaves it open.
                if (code > 0) {
                    showToast(1, "兑换成功")
                    dismissAllowingStateLoss()
                }
            }
        }.acceptNullData(true))
    }

    /**
     * Applies the select-all state that onClick has already toggled. The selection is rebuilt from
     * scratch: every item's isSelected follows the toggle, but only items with a positive
     * dollScore join the selection and the total. Example: scores 5×2 and 3×1 give 13, so the
     * label reads 兑换 13 积分.
     */
    private fun selectAllDolls() {
        val selected = viewBinding.ivSelect.isSelected
        var point = 0
        adapter.getSelectItems().clear()
        adapter.getData().forEach {
            it.isSelected = selected
            if (it.isSelected && it.dollScore > 0) {
                point += it.dollScore * it.dollSize
                adapter.setSelectItem(it)
            }
        }
        viewBinding.tvLeft.text = if (point == 0) "兑换积分" else "兑换 " + point + " 积分"
        adapter.notifyDataSetChanged()
    }

    private fun showSumPoint() {
        // Uses the same score-times-size formula as selectAllDolls, applied to the current
        // selection after a single row toggles.
        val point = adapter.getSelectItems().sumBy { it.dollScore * it.dollSize }
        viewBinding.tvLeft.text = if (point == 0) "兑换积分" else "兑换 " + point + " 积分"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.v0 -> {
                viewBinding.ivSelect.isSelected = !viewBinding.ivSelect.isSelected
                selectAllDolls()
            }
            R.id.al9 -> {
                // The label reads 下次再玩 only when the results carry no points, so this branch
                // closes instead of converting nothing.
                if (viewBinding.tvLeft.text.toString() == "下次再玩") {
                    dismissAllowingStateLoss()
                } else {
                    reqConvertScore()
                }
            }
            R.id.aoi -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs for every dismissal, including after a successful conversion. Trial results
        // skip the event.
        setOnDismissListening {
            if (!isTiYan) {
                EventBus.getDefault().post(MsgEvent.obtain(2056))
            }
        }
    }

    override fun onDestroy() {
        viewBinding.aeFd.cancelAnimation()
        viewBinding.aeComic.cancelAnimation()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // 单次或试玩
            if (isTiYan || list.size == 1) {
                ImageUtil.loadInto(this@ShopBagResultDialog, list[0].dollIcon, civImg)
                ImageUtil.loadInto(this@ShopBagResultDialog, list[0].icon, ivLevel)
                tvName.text = list[0].dollName

                show(civImg, ivLevel, tvName)
                hide(rvList)
                if (isTiYan) {
                    tvSelectAll.text = "*试玩仅供体验参考"
                    tvRight.text = "玩把真的"
                    show(tvSelectAll)
                    hide(tvLeft)
                } else {
                    if (list[0].dollSize > 1) {
                        show(stNum)
                        stNum.text = "x${list[0].dollSize}"
                    }

                    // Single mode shows the full value at once: for example, dollScore 20 with
                    // dollSize 3 reads 兑换 60 积分.
                    tvLeft.text = if (list[0].dollScore == 0) "下次再玩" else "兑换 ${list[0].dollScore * list[0].dollSize} 积分"
                }
            } else {
                // 复数 统计全部积分 用于展示
                val sumPoint = list.sumBy {
                    // Each item with a positive dollScore also increments pointSize as a side
                    // effect of the sum. The sum ignores dollSize, because it only chooses between
                    // the two labels and decides whether the select-all controls appear.
                    if (it.dollScore > 0)
                        pointSize++
                    it.dollScore
                }

                tvLeft.text = if (sumPoint == 0) "下次再玩" else "兑换积分"
                if (sumPoint > 0) {
                    show(ivSelect, tvSelectAll)
                }
                show(rvList)
                hide(civImg, ivLevel, tvName)
                // 商品列表
                rvList.layoutManager = GridLayoutManager(context, 3)
                rvList.adapter = adapter
                val dp46 = App.mContext.resources.getDimensionPixelSize(R.dimen.re)
                val dp80 = App.mContext.resources.getDimensionPixelSize(R.dimen.pi)
                val dp183 = App.mContext.resources.getDimensionPixelSize(R.dimen.yu)
                rvList.addItemDecoration(
                    CommonItemDecoration(dp183, dp80, dp46, dp46, dp46, dp46)
                )
                adapter.isMultiChoiceMode = true
                adapter.setNewData(list)
            }
            // 播放动画
            val cartoons = list.filter {
                it.cartoon > 0
            }
            if (cartoons.isNotEmpty())
                playAnimation()
            else
                clBase.alpha = 1f

            tvLeft.setOnClickListener(this@ShopBagResultDialog)
            tvRight.setOnClickListener(this@ShopBagResultDialog)
            ivSelect.setOnClickListener(this@ShopBagResultDialog)
        }
    }

    /**
     * First used by the multi-item branch of onViewCreated. The single-item conversion path never
     * touches it.
     */
    private val adapter: MyAdapter by lazy {
        MyAdapter(context, R.layout.ka)
    }

    private inner class MyAdapter(context: Context?, layout: Int) :
        RecyclerAdapter<ShopLuckyBagResultVo.ShopLuckyBagResultInnerVo>(context, layout) {
        override fun convert(
            helper: BaseViewHolder,
            item: ShopLuckyBagResultVo.ShopLuckyBagResultInnerVo
        ) {
            helper.setImageUrl(R.id.fx, item.dollIcon)
            helper.setText(R.id.am4, item.dollName)
            helper.setVisible(R.id.ahs, item.dollSize > 1)
            helper.setText(R.id.ahs, "x${item.dollSize}")
            helper.setSelected(R.id.v0, item.isSelected)
            // 积分为0的不显示勾选
            helper.setVisibleNotGone(R.id.v0, item.dollScore > 0)
            helper.setVisibleNotGone(R.id.aox, item.dollScore > 0)
            // Taps on zero-score rows are ignored. Deselecting any row clears select-all.
            // Selecting a row checks select-all once the selection size reaches pointSize, so
            // ticking the last unticked scoring row turns it on.
            helper.setOnItemClickListener {
                if (item.dollScore == 0) {
                    return@setOnItemClickListener
                }
                if (item.isSelected) {
                    unSelectItem(item)
                    viewBinding.ivSelect.isSelected = false
                } else {
                    setSelectItem(item)
                    if (getSelectItems().size == pointSize) {
                        viewBinding.ivSelect.isSelected = true
                    }
                }
                notifyDataSetChanged()
                showSumPoint()
            }
        }
    }
}

/*
 * Shows the prize list from a `ShangChiBean`. The first three prizes go in a 3-column grid inside
 * a header view, and the rest go in a 4-column grid below it. The header is set as the main
 * adapter's `topView`. A 3-second countdown rewrites the hint text once per second and then
 * dismisses the dialog. The countdown is cancelled when the view is destroyed. `data` must be set
 * through `newInstance` before the view is created.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.others.ShangChiBean
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.GridSpacingDecoration
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.view.CommonItemDecoration
import com.talrera.voicebroadcast.databinding.DialogFanshangEnterBinding
import com.talrera.voicebroadcast.databinding.FrFanshangHeadBinding

class FanShangEnterDialog : CompatDialogK<DialogFanshangEnterBinding>() {
    /**
     * Set only by `newInstance`; reading it on an instance made any other way throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var data: ShangChiBean

    /**
     * Both adapters share one class; the layout passed in also picks the probability text size in
     * `convert`.
     */
    private val headAdapter by lazy {
        MyAdapter(activity, R.layout.j3)
    }

    private val adapter by lazy {
        MyAdapter(activity, R.layout.j4)
    }


    private val timer by lazy {
        // Runs for 3000 ms in total, with a tick every 1000 ms.
        MyTimer(3000L, 1000L)
    }

    /**
     * Lazy, so the header is inflated on first access in `onViewCreated`, once `rvList` exists to
     * act as the parent for its layout params.
     */
    private val headView: View by lazy {
        initHeadView()
    }

    /**
     * Assigned in `initHeadView`; the `bind` in `onViewCreated` is a separate local holding the
     * dialog binding.
     */
    private lateinit var bind: FrFanshangHeadBinding

    companion object {
        @JvmStatic
        fun newInstance(data: ShangChiBean): FanShangEnterDialog {

            val args = Bundle()

            val fragment = FanShangEnterDialog()
            fragment.arguments = args
            fragment.data = data
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bind = viewBinding ?: return

        val pad24 = APPUtils.getWidth(context, 4.8f)
        val pad12 = APPUtils.getWidth(context, 2.4f)
        val padEnd = App.mContext.resources.getDimensionPixelSize(R.dimen.qf)

        val manager = GridLayoutManager(context, 4)
        // the header view takes the whole row, the items one column each
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // This assumes the adapter places `topView` at position 0.
                return if (position == 0) 4 else 1
            }
        }

        val layoutParams = bind.rvList.layoutParams as ConstraintLayout.LayoutParams
        // Caps the list height at 65.8% of screen height; for example, a 2000 px screen gives 1316
        // px.
        layoutParams.matchConstraintMaxHeight = (APPUtils.getHeight(context) * 0.658f).toInt()

        bind.rvList.layoutManager = manager
        bind.rvList.adapter = adapter
        bind.rvList.addItemDecoration(
            CommonItemDecoration(
                pad12, padEnd,
                pad24, padEnd, pad24, padEnd
            )
        )

        // The header is attached before any data is set, so it comes first once the items arrive.
        adapter.topView = headView

        bind.tvCount.text = "赏品数量（余${data.leftNum}件/总数${data.poolNum}件）"

        // With 5 prizes, indices 0–2 go to the header grid and 3–4 to the main list. With 3 or
        // fewer, all go to the header and the main adapter holds no prize items.
        if (data.list.size > 3) {
            val head = data.list.subList(0, 3)
            val rlv = data.list.subList(3, data.list.size)
            headAdapter.setNewData(head)
            adapter.setNewData(rlv)
        } else {
            headAdapter.setNewData(data.list)
        }

        // Starts only after the lists are filled, so the countdown covers time when the content is
        // visible.
        timer.start()
    }

    override fun onDestroyView() {
        // Cancelled before `super`, so no `onTick` or `onFinish` runs against a destroyed view.
        timer.cancel()
        super.onDestroyView()
    }

    private fun initHeadView(): View {
        val headV = layoutInflater.inflate(R.layout.gl, viewBinding?.rvList, false)
        bind = FrFanshangHeadBinding.bind(headV)

        val manager = GridLayoutManager(context, 3)
        bind.rvHead.layoutManager = manager

        val padhor = APPUtils.getWidth(context, 4.8f)
        val padver = APPUtils.getWidth(context, 3.2f)
        bind.rvHead.adapter = headAdapter
        bind.rvHead.addItemDecoration(GridSpacingDecoration(padhor, padver, padver, 0, 0))

        return headV
    }

    private inner class MyAdapter(context: Context?, private val mLayout: Int) :
        RecyclerAdapter<ShangChiBean.LotteryVos>(context, mLayout) {

        override fun convert(helper: BaseViewHolder, item: ShangChiBean.LotteryVos) {

            helper.setImageUrl(R.id.rc, item.dollImg)
            // The marker shows when stock is zero or below.
            helper.setVisible(R.id.tu, item.stock <= 0)

            if (!item.bgImg.isNullOrEmpty()) {
                helper.setImageUrl(R.id.ti, item.bgImg)
            }


            helper.setText(R.id.ajm, item.dollName)
            helper.setText(R.id.ajx, "${item.stock}/${item.totalStock}")


            // Uses the reward type's string when `loRewName` is null or empty.
            helper.setComposeText(
                R.id.agg,
                if (item.loRewName.isNullOrEmpty()) ShangChiBean.getTypeString(item.rewardType)
                else item.loRewName.toString()
            )

            // A negative reward type shows fixed text instead of a probability; otherwise the
            // probability goes through `APPUtils.subZeroAndDot` and gets a percent sign.
            helper.setText(
                R.id.a_5,
                if (item.rewardType < 0) "赠送" else APPUtils.subZeroAndDot(item.probability) + "%"
            )

            // A negative reward type always uses `p6`. Otherwise the header layout `j3` uses `ph`
            // and the main layout uses `yt`.
            helper.setTextSize(
                R.id.a_5,
                mContext.resources.getDimension(
                    if (item.rewardType < 0) R.dimen.p6
                    else if (mLayout == R.layout.j3) R.dimen.ph else R.dimen.yt
                )
            )

        }

    }


    private inner class MyTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            this@FanShangEnterDialog.dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division plus one rounds up to whole seconds; for example, 2998 ms gives 3
            // and 999 ms gives 1.
            val s = (millisUntilFinished / 1000) + 1
            // The safe calls skip the update when the binding is already null.
            viewBinding?.tvTime?.text = "（${s}s 后自动关闭弹框 左下角详情可查看）"

        }

    }
}

/*
 * Shows the prizes from a draw in a grid and lets the user trade returnable prizes for points.
 * When hasAni is set, a Lottie animation plays first and its end triggers showResultUI; otherwise
 * the grid is filled at once. Selection lives in each ItemFirstDrawResult's selected field, which
 * is shared by the row click handler, the select-all toggle and calculationScore, which rebuilds
 * the button label after every change. The left button sends the selected catchIds to
 * reqConvertCredit and closes the dialog once the call succeeds. newInstance must be used so that
 * info is set before onViewCreated runs.
 */
package com.talrera.module.shop.fanshang.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.FirstDrawResultVo
import com.talrera.bean.ItemFirstDrawResult
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.kt.showToast
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.FormatUtils
import com.talrera.view.CommonItemDecoration
import com.talrera.view.TriColorBgView
import com.talrera.voicebroadcast.databinding.DialogShopFanshangResultBinding
import java.util.Locale
import org.json.JSONObject

class FanshangResultDialog : CompatDialogK<DialogShopFanshangResultBinding>() {

    /**
     * When this is null, onViewCreated skips all setup, so the list, buttons and animation stay
     * unconfigured.
     */
    var info: FirstDrawResultVo? = null

    companion object {
        @JvmStatic
        fun newInstance(entity: FirstDrawResultVo): FanshangResultDialog {
            val args = Bundle()
            val fragment = FanshangResultDialog()
            fragment.arguments = args
            // The entity is kept in a field, and the arguments Bundle stays empty.
            fragment.info = entity
            return fragment
        }
    }

    /**
     * Lazy, so the adapter is built on first use in onViewCreated or showResultUI, using the
     * fragment's context at that moment.
     */
    val adapter: FanshangResultDialog.MyAdapter by lazy {
        MyAdapter(context, R.layout.jb)
    }

    /**
     * Sums returnScore over the selected items: picks worth 30 and 20 give "兑换 50 积分", and a total
     * of 0 gives "下次再玩". Select-all shows as selected when the selected items, in list order, are
     * exactly the items with isReturn == 1.
     */
    private fun calculationScore() {
        val binding = getViewBinding()

        binding.stLeft.setText(
                if (adapter.data.filter { it.selected }.sumBy { it.returnScore } == 0) "下次再玩" else "兑换 ${
                    adapter.data.filter { it.selected }.sumBy { it.returnScore }
                } 积分"
        )

        binding.tvSelectAll.isSelected = adapter.data.filter { it.selected } == adapter.data.filter { it.isReturn == 1 }

    }

    /**
     * Binds one prize row and keeps its check mark in step with the item's selected flag.
     */
    inner class MyAdapter(context: Context?, layout: Int) : RecyclerAdapter<ItemFirstDrawResult>(context, layout) {
        override fun convert(helper: BaseViewHolder?, item: ItemFirstDrawResult?) {
            helper?.apply {
                item?.apply {
                    setText(R.id.am4, prizeName)
                    setText(R.id.amg, "x$num")
                    setImageUrl(R.id.sg, prizePic)
                    // Only returnable items show the check mark, and its state mirrors selected.
                    if (isReturn == 1) {
                        setVisible(R.id.aox, true)
                        setSelected(R.id.aox, selected)
                    } else setVisible(R.id.aox, false)

                    // Toggles the item's own flag and updates this row's view directly, so no
                    // adapter refresh is needed before recalculating the total. Items with
                    // isReturn == 0 ignore taps.
                    setOnItemClickListener {
                        if (isReturn == 0) {
                            return@setOnItemClickListener
                        } else {
                            selected = !selected
                            helper.setSelected(R.id.aox, selected)
                            calculationScore()
                        }
                    }

                    // Picks a three-part background for the label by prizeType, compared after
                    // uppercasing both sides with Locale.ROOT, so "last" and "LAST" both match the
                    // fifth branch. Unmatched types fall to the else branch.
                    val tvFc = getView<TriColorBgView>(R.id.aex)
                    var textColor = ContextCompat.getColor(App.mContext, R.color.t9)
                    val leftId: Int
                    val centerId: Int
                    val rightId: Int

                    when {
                        TextUtils.equals("A".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) -> {
                            leftId = R.drawable.a8r
                            centerId = R.drawable.a8s
                            rightId = R.drawable.a8t
                        }
                        TextUtils.equals("B".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) -> {
                            leftId = R.drawable.a8u
                            centerId = R.drawable.a8v
                            rightId = R.drawable.a8w
                        }
                        TextUtils.equals("C".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) -> {
                            leftId = R.drawable.a8x
                            centerId = R.drawable.a8y
                            rightId = R.drawable.a8z
                        }
                        TextUtils.equals("D".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) -> {
                            leftId = R.drawable.a90
                            centerId = R.drawable.a91
                            rightId = R.drawable.a92
                        }
                        TextUtils.equals("Last".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) or
                                TextUtils.equals("First".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) or
                                TextUtils.equals("End".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) or
                                TextUtils.equals("ST".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) or
                                TextUtils.equals("Global".toUpperCase(Locale.ROOT), prizeType.toUpperCase(Locale.ROOT)) -> {
                            leftId = R.drawable.a96
                            centerId = R.drawable.a97
                            rightId = R.drawable.a98
                            // Only this branch changes the text colour; every other branch keeps
                            // the default t9.
                            textColor = ContextCompat.getColor(App.mContext, R.color.au)
                        }
                        else -> {
                            leftId = R.drawable.a93
                            centerId = R.drawable.a94
                            rightId = R.drawable.a95
                        }
                    }

                    tvFc.setLeftBg(leftId)
                    tvFc.setCenterBg(centerId)
                    tvFc.setRightBg(rightId)
                    tvFc.setText(FormatUtils.getFanshangName(drawType, prizeType))
                    tvFc.setTextColor(textColor)
                }

            }

        }
    }

    /**
     * Builds the form map for the credit conversion, with catchDolls carrying the comma-joined
     * catchIds.
     */
    private fun convert(orderIds: String) {
        val map = HashMap<String, String>()
        map["catchDolls"] = orderIds
        map["appname"] = App.mContext.resources.getString(R.string.l0)
        map["downFrom"] = App.downLoadUrl
        map["platform"] = App.platForm
        // A request id of the current millis, an underscore and two random characters from
        // APPUtils.
        map["requestId"] = "${System.currentTimeMillis()}_${APPUtils.getRandomCharAndNumr(2)}"
        map["sessionId"] = Account.curSid()
        map["system"] = "phone"
        map["version"] = App.curVersion

        App.retrofit.create(DollService::class.java)
                .reqConvertCredit(map)
                .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                    override fun onCallback(result: BaseEntity<JSONObject>, code: Int) {
                        // Only a positive code shows the toast and closes the dialog; any other
                        // code leaves it open with the selection unchanged.
                        if (code > 0) {
                            showToast(1, "兑换成功")
                            dismissAllowingStateLoss()
                        }
                    }
                }.acceptNullData(true))
    }

    /**
     * Swaps the animation for the result panel and preselects every returnable item, so the button
     * first offers the full return total.
     */
    private fun showResultUI() {
        val binding = getViewBinding()
        hide(binding.lottie)
        show(binding.constResult)
        info?.apply {
            itemVos.forEach { it.selected = it.isReturn == 1 }
            adapter.setNewData(itemVos)
            // Select-all appears only when at least one item can be returned; otherwise
            // calculationScore is never called here, and the left button keeps its layout text.
            if (adapter.data.filter { it.isReturn == 1 }.isNotEmpty()) {
                show(binding.tvSelectAll)
                calculationScore()
            } else hide(binding.tvSelectAll)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getViewBinding()

        info?.apply {
            // A single prize takes the full width, and more than one use three columns.
            binding.rvData.layoutManager = GridLayoutManager(context, if (itemVos.size == 1) 1 else 3)
            binding.rvData.adapter = adapter

            val itemDecoration = CommonItemDecoration(
                    App.dip2px(9f),
                    App.dip2px(12f),
                    App.dip2px(5f)
            )
            binding.rvData.addItemDecoration(itemDecoration)

            //设置适配
            if (binding.rvData.layoutParams is ConstraintLayout.LayoutParams) {
                val lp = binding.rvData.layoutParams as ConstraintLayout.LayoutParams
                if (itemVos.size == 1) {
                    lp.topMargin = App.mContext.resources.getDimension(R.dimen.tv).toInt()
                    lp.bottomMargin = App.mContext.resources.getDimension(R.dimen.ug).toInt()
                    lp.dimensionRatio = "241:285"
                } else {
                    lp.topMargin = App.mContext.resources.getDimension(R.dimen.r4).toInt()
                    lp.bottomMargin = App.mContext.resources.getDimension(R.dimen.r4).toInt()
                    lp.dimensionRatio = "1:1"
                }
            }

            // With the animation on, the result panel stays hidden until onAnimationEnd calls
            // showResultUI.
            if (hasAni) {
                hide(binding.constResult)
                show(binding.lottie)
                binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        showResultUI()

                    }
                })
                binding.lottie.playAnimation()
            } else {
                showResultUI()
            }

            // Flips its own state first, then sets every returnable item to match it and clears
            // all others. notifyDataSetChanged is needed because rows are not rebound otherwise.
            binding.tvSelectAll.setOnClickListener {
                binding.tvSelectAll.isSelected = !binding.tvSelectAll.isSelected
                adapter.data.forEach {
                    it.selected = it.isReturn == 1 && binding.tvSelectAll.isSelected
                }
                adapter.notifyDataSetChanged()
                calculationScore()
            }

            binding.stLeft.setOnClickListener {
                // The total is recomputed at tap time. When it is positive, the selected catchIds
                // are joined, so ids 5 and 9 send "5,9"; at zero the dialog simply closes.
                if (adapter.data.filter { it.selected }.sumBy { it.returnScore } > 0) {
                    convert(adapter.data.filter { it.selected }.map { it.catchId }.joinToString(separator = ","))
                } else
                    dismissAllowingStateLoss()

            }

            // Closes the dialog without converting anything.
            binding.stRight.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

    }
}

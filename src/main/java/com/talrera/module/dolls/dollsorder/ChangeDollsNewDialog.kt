/*
 * Lets the user pick one exchange plan for a doll in an order and then submits that plan as an
 * exchange request. newInstance writes the ids straight into fields. onViewCreated builds the
 * adapter and the buttons, then calls reqChangePlan. Its response stores settingId, fills the list
 * and selects the first plan. The right button asks for confirmation in a MessageDialog, and only
 * that dialog's confirm runs changeDoll. changeDoll reads the selected plan together with orderId
 * and settingId. On success it posts event 2038, dismisses itself and may finish the host
 * CheckDollsActivity.
 */
package com.talrera.module.dolls.dollsorder

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.fastjson.JSON
import com.talrera.bean.ConvertGoods
import com.talrera.bean.DollsExchangeInfo
import com.talrera.bean.ExchangePlan
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogChangeDollsNewBinding

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic
import kotlin.math.min

class ChangeDollsNewDialog : CompatDialogK<DialogChangeDollsNewBinding>() {

    private lateinit var adapter: RecyclerAdapter<ExchangePlan.Bean>
    /**
     * Comes from the plan response and is sent back unchanged with the exchange; it stays 0 until
     * reqChangePlan succeeds.
     */
    private var settingId: Int = 0
    /**
     * Set only by newInstance and read by both requests.
     */
    private lateinit var dollId: String
    private var addressId: String? = null
    private var submitId: String? = null
    private lateinit var orderId: String

    // Fallback icons, picked by imgShowIndex when a plan has no icon URL
    private val icons = intArrayOf(
        R.drawable.a1f,
        R.drawable.a1e,
        R.drawable.a1_,
        R.drawable.a1a,
        R.drawable.a1d,
        R.drawable.a1g
    )

    /**
     * 娃娃兑换
     */
    private fun changeDoll() {
        val body = ConvertGoods()
        body.doll_id = adapter.selectItem.excDollId
        body.order_id = orderId
        // Plans whose planType is "new" are sent with plan_id 0; every other plan sends its own
        // planId.
        body.plan_id = if (adapter.selectItem.planType == "new") 0 else adapter.selectItem.planId
        body.setting_id = settingId

        // The exchange API takes a JSON array, so the single entry is wrapped in a list before it
        // is serialized.
        val list = ArrayList<ConvertGoods>().also {
            it.add(body)
        }

        (activity as BaseActivity<*, *>).api.exchangeGoods(Account.curSid(), submitId, JSON.toJSONString(list))
            .enqueue(object : Tcallback<BaseEntity<DollsExchangeInfo>>() {
                override fun onCallback(t: BaseEntity<DollsExchangeInfo>?, code: Int) {
                    // Only a positive code with a body counts as success; any other result leaves
                    // the dialog open and shows nothing from here.
                    if (code > 0 && t != null) {
                        ToastUtil.show(t.msg)
                        EventBus.getDefault().post(MsgEvent.obtain(2038))

                        dismissAllowingStateLoss()

                        // A count of 0 in the response closes the host CheckDollsActivity as well;
                        // with any other count, or another host, only this dialog closes.
                        if (activity is CheckDollsActivity && t.data.count == 0) {
                            val activity = activity as CheckDollsActivity
                            activity.finish()
                        }
                    }
                }
            })
    }

    /**
     * 兑换方案
     */
    private fun reqChangePlan() {
        (activity as BaseActivity<*, *>).api.reqExchangePlan(addressId, dollId, orderId).enqueue(object : Tcallback<BaseEntity<ExchangePlan>>() {
            override fun onCallback(t: BaseEntity<ExchangePlan>?, code: Int) {
                if (code > 0) {
                    if (t != null) {
                        settingId = t.data.settingId
                        // The callback writes into the adapter, so the adapter must be built
                        // before this request is made.
                        adapter.onLoadSuccess(t.data.plans, false)
                        adapter.setSelectItem(0)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // A non-positive code closes the dialog, but a positive code with a null body
                    // leaves it open with an empty list.
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding

        adapter = object : RecyclerAdapter<ExchangePlan.Bean>(context, R.layout.cn) {
            override fun convert(helper: BaseViewHolder, item: ExchangePlan.Bean) {

                helper.setActivated(R.id.f1, item.isSelected)

                val name: CharSequence
                val extra: CharSequence

                // With no exchange doll name, the extra text becomes the main label with no
                // suffix. Otherwise the name is shown with "+extra", e.g. name "A" and extraComStr
                // "B" give "A" and "+B". An empty suffix hides its view.
                if (TextUtils.isEmpty(item.excDollName)) {
                    extra = ""
                    name = item.extraComStr
                } else {
                    name = item.excDollName
                    extra = if (item.extraComStr.isNotEmpty()) "+${item.extraComStr}" else ""
                }

                helper.setText(R.id.agm, name)
                helper.setText(R.id.ahh, extra)
                helper.setVisible(R.id.ahh, extra.isNotEmpty())

                // A built-in icon is used only when the URL is empty and the index is
                // non-negative. The index is capped at the last icon, e.g. imgShowIndex 9 picks
                // icons[5].
                if (item.excDollIcon.isNullOrEmpty() && item.imgShowIndex >= 0) {
                    helper.setImageResource(R.id.ue, icons[min(icons.size - 1, item.imgShowIndex)])
                } else {
                    helper.setImageUrl(R.id.ue, item.excDollIcon)
                }

                // Rebinding every row also clears the activated state of the row that was selected
                // before.
                helper.setOnItemClickListener {
                    if (!item.isSelected) {
                        setSelectItem(item)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        val margin = resources.getDimensionPixelSize(R.dimen.p6)
        val decoration = LinearDivider(margin)
        binding.rvList.addItemDecoration(decoration)

        //解决Item闪烁问题
        (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Waits for the first layout that has items, then removes itself, so it runs once. With
        // more than 3 items the list height is set to three rows plus a third of a row plus dimen
        // xq, which leaves a slice of the fourth row visible. For example, rows of 90px give 270 +
        // 30 + xq.
        binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val count = binding.rvList.adapter!!.itemCount
                if (count == 0) return

                binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (count > 3) {
                    var h = 0
                    var margin = 0
                    (0 until 3).forEach {
                        val viewHolder = binding.rvList.findViewHolderForLayoutPosition(it) as BaseViewHolder
                        val v = viewHolder.getView<View>(R.id.gm)
                        margin = (v.height) / 3
                        h += v.height
                    }
                    h += margin + resources.getDimensionPixelSize(R.dimen.xq)
                    binding.rvList.layoutParams.height = h
                    binding.rvList.requestLayout()
                }
            }
        })

        binding.stLeft.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.stRight.setOnClickListener {
            // With nothing selected, the tap is ignored.
            if (adapter.selectItem == null) return@setOnClickListener

            // Names the plan the same way the row does: excDollName, falling back to extraComStr.
            var name = adapter.selectItem.excDollName
            if (name.isNullOrEmpty()) name = adapter.selectItem.extraComStr
            MessageDialog.newInstance().setMsg("确定将该商品换成${name}吗，一旦选择，将不可以进行更换")
                .setButton("我再想想", "确定换货").setOnClickListener {
                    changeDoll()
                }.showAllowingLoss(childFragmentManager, null)
        }

        reqChangePlan()

    }

    companion object {

        @JvmStatic
        fun newInstance(dollId: String, orderId: String, submitId: String?, addressId: String?): ChangeDollsNewDialog {
            // The arguments Bundle is left empty; the ids live only in the fields.
            return ChangeDollsNewDialog().also {
                it.arguments = Bundle()
                it.dollId = dollId
                it.orderId = orderId
                it.submitId = submitId
                it.addressId = addressId
            }
        }
    }
}

/*
 * Lists the rewards of a RegisterPackage and, when the bottom view is tapped, asks DollService to
 * grant that package by its id. newInstance must set info before the view is created, because
 * onViewCreated reads it for both the list and the request. When the callback returns, the dialog
 * always dismisses itself, and it first opens the package's live room only on success with both
 * ids present.
 */
package com.talrera.module.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.RegisterPackage
import com.talrera.bean.RegisterPackage.RewardInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogBGiftBinding
import org.json.JSONObject

class BackGiftDialog : CompatDialogK<DialogBGiftBinding>() {

    lateinit var info: RegisterPackage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // Row visibility and text follow item.type: 0 and 1 show num with a label, 2 shows only a
        // label, and 3 and 4 put their text in adw. The xN badge appears only for types 1 to 4
        // with count above 1. For example, type 1 with num 100 and count 3 shows "100", "乐币卡" and
        // "x3". A type outside 0 to 4 gets no label and shows only its condition text.
        binding.rvList.adapter = object : RecyclerAdapter<RewardInfo>(context, R.layout.i6) {
            override fun convert(helper: BaseViewHolder, item: RewardInfo) {
                helper.setVisibleNotGone(R.id.adw, item.type == 3 || item.type == 4)
                helper.setVisible(R.id.a_4, item.type in 1..4 && item.count > 1)
                helper.setVisible(R.id.afi, item.type == 0 || item.type == 1)
                helper.setVisible(R.id.afj, item.type == 0 || item.type == 1 || item.type == 2)
                helper.setText(R.id.a_4, "x" + item.count)
                when (item.type) {
                    0 -> {
                        helper.setText(R.id.afi, item.num.toString())
                        helper.setText(R.id.afj, "乐币")
                    }

                    1 -> {
                        helper.setText(R.id.afi, item.num.toString())
                        helper.setText(R.id.afj, "乐币卡")
                    }

                    2 -> {
                        helper.setText(R.id.afj, "充值加成券")
                    }

                    3 -> {
                        helper.setText(R.id.adw, "包邮券")
                    }

                    4 -> {
                        helper.setText(R.id.adw, "畅玩卡")
                    }
                }
                helper.setText(R.id.afa, item.useCondition)
            }
        }
        // The cast holds because this is the anonymous adapter assigned just above.
        with(binding.rvList.adapter as RecyclerAdapter<RewardInfo>) {
            setNewData(info.rewardList)
        }
        binding.viewBottom.setOnClickListener {
            App.retrofit.create(DollService::class.java)
                .reqRegressionAward(info.id)
                .enqueue((object : Tcallback<BaseEntity<JSONObject?>>() {
                    override fun onCallback(result: BaseEntity<JSONObject?>?, code: Int) {
                        // The dismissal after this block runs for any code, so a failed request
                        // closes the dialog without navigating. The context is checked because the
                        // fragment may be detached by the time the response arrives.
                        if (code > 0) {
                            if (info.dollId.isNotEmpty() && info.roomId.isNotEmpty()) {
                                val wawaInfo = WaWaListInfo()
                                wawaInfo.roomId = info.roomId
                                wawaInfo.dollId = info.dollId
                                wawaInfo.fromType = 1
                                context?.let { ctx ->
                                    WaWaLiveRoomActivity.start(ctx, wawaInfo)
                                }
                            }
                        }
                        dismissAllowingStateLoss()
                    }
                }).acceptNullData(true))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(info: RegisterPackage): BackGiftDialog {
            val args = Bundle()
            val fragment = BackGiftDialog()
            fragment.arguments = args
            fragment.info = info
            return fragment
        }
    }
}

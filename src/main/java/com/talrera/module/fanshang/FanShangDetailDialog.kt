/*
 * Shows the details of one prize-pool entry: its title, its point value and a list of images
 * loaded from the server. onViewCreated fills in the text, attaches the lazily built adapter and
 * calls reqData. reqData requests the item info by dollId and splits its comma-separated image2
 * field into URLs, which it hands to the adapter.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.others.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.dollsdetails.DollsDetailsEntity
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogFanshangDetailBinding

class FanShangDetailDialog : CompatDialogK<DialogFanshangDetailBinding>() {

    /**
     * Assigned only in newInstance, and every method here reads it.
     */
    private lateinit var lotteryVos: ShangChiBean.LotteryVos

    companion object {
        fun newInstance(lotteryVos: ShangChiBean.LotteryVos): FanShangDetailDialog {
            val args = Bundle()
            val fragment = FanShangDetailDialog()
            fragment.arguments = args
            fragment.lotteryVos = lotteryVos
            return fragment
        }
    }

    /**
     * Binds each image URL to one row and supplies the text and image shown in the empty row.
     */
    private inner class MyAdapter(context: Context?, layout: Int) : RecyclerAdapter<String>(context, layout) {

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setImageUrl(R.id.qk, item)
        }

        override fun convertEmpty(holder: BaseViewHolder) {
            super.convertEmpty(holder)
            holder.setImageResource(R.id.kf, R.drawable.t6)
            holder.setText(R.id.afa, "暂无详细内容哦~")
        }
    }

    /**
     * Built lazily, so it exists once onViewCreated attaches it and reqData's callback fills it.
     */
    private val adapter: MyAdapter by lazy {
        MyAdapter(activity, R.layout.ie)
    }

    private fun reqData() {
        val retrofit = App.retrofit.create(DollService::class.java)
        retrofit.reqDollInfo(lotteryVos.dollId).enqueue(object : Tcallback<BaseEntity<DollsDetailsEntity>>(){
            override fun onCallback(result: BaseEntity<DollsDetailsEntity>, code: Int) {
                // The list is only updated when the callback reports a positive code.
                if (code > 0) {
                    val image = result.data.image2
                    if (!image.isNullOrEmpty()) {
                        // For example, "a.jpg,b.jpg" becomes two rows, one for each URL.
                        val spli = image.split(",")
                        adapter.setNewData(spli.toList())
                    } else {
                        // An empty or missing field passes null rather than splitting, since
                        // splitting an empty string would produce one blank URL.
                        adapter.setNewData(null)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the no-title style in onCreate, before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.iu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            // Falls back to the name derived from rewardType when loRewName is empty.
            tvTitle.text = (if (lotteryVos.loRewName.isNullOrEmpty()) ShangChiBean.getTypeString(lotteryVos.rewardType) else lotteryVos.loRewName) +"赏 ："+ lotteryVos.dollName

            tvPointName.text = lotteryVos.point.toString() + "积分"

            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter

            reqData()
        }
    }
}

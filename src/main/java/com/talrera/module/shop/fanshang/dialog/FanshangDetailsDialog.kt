/*
 * Shows one prize of a fanshang suite in a dialog: a title, its points and a list of detail
 * pictures. newInstance stores the prize id. onViewCreated wires the close button and the list,
 * then reqData asks reqDollInfo(awardId) once. The reply fills the title, the points text and the
 * picture list. When the reply has no pictures the list gets null, and convertEmpty supplies the
 * placeholder.
 */
package com.talrera.module.shop.fanshang.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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

/**
 * Details of one prize of a fanshang suite: its name, points and detail pictures, loaded by the
 * prize's id (show/room/dollInfo), in the frame of the prize-pool detail dialog.
 */
class FanshangDetailsDialog : CompatDialogK<DialogFanshangDetailBinding>() {

    /**
     * Prize id queried by reqData. newInstance sets it directly; it is not read from arguments.
     */
    private var awardId: String? = null

    companion object {
        @JvmStatic
        fun newInstance(awardId: String): FanshangDetailsDialog {
            val args = Bundle()
            val fragment = FanshangDetailsDialog()
            fragment.arguments = args
            fragment.awardId = awardId
            return fragment
        }
    }

    /**
     * One picture URL per row, loaded into R.id.qk.
     */
    private inner class MyAdapter(context: Context?, layout: Int) : RecyclerAdapter<String>(context, layout) {

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setImageUrl(R.id.qk, item)
        }

        /**
         * Placeholder for a prize without pictures: a fixed icon and notice, set after
         * super.convertEmpty has prepared the empty row.
         */
        override fun convertEmpty(holder: BaseViewHolder) {
            super.convertEmpty(holder)
            holder.setImageResource(R.id.kf, R.drawable.t6)
            holder.setText(R.id.afa, "暂无详细内容哦~")
        }
    }

    private val adapter: MyAdapter by lazy {
        MyAdapter(activity, R.layout.ie)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // Allows state loss, so a tap after the host has saved its state does not throw.
            close.setOnClickListener { dismissAllowingStateLoss() }
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter
        }
        // Requested after the views are bound, so the callback can write straight into
        // viewBinding.
        reqData()
    }

    private fun reqData() {
        App.retrofit.create(DollService::class.java).reqDollInfo(awardId)
            .enqueue(object : Tcallback<BaseEntity<DollsDetailsEntity>>(this) {
                override fun onCallback(result: BaseEntity<DollsDetailsEntity>?, code: Int) {
                    // On failure or missing data nothing is written, and the title and points keep
                    // their layout defaults.
                    if (code <= 0 || result?.data == null) return
                    val info = result.data
                    viewBinding.tvTitle.text = info.name
                    // For example, score 120 shows as "120积分".
                    viewBinding.tvPointName.text = "${info.score}积分"
                    // image2 holds comma-separated picture URLs.
                    val images = info.image2
                    // "a.jpg,b.jpg" becomes two rows. A null or empty image2 passes null, leaving
                    // the list to MyAdapter's empty state.
                    adapter.setNewData(if (images.isNullOrEmpty()) null else images.split(",").toList())
                }
            })
    }
}

/*
 * Shows the records of one lucky bag in two lists: a horizontal strip of prize levels and a
 * vertical list of wins. newInstance stores the bag key in rename. onViewCreated wires both
 * RecyclerViews and then calls reqLuckBagRecord(rename) once. A successful reply fills both
 * adapters from the one ShopLuckBagRecordSumVo it carries. The adapters are created lazily, so
 * both exist before the reply can arrive.
 */
package com.talrera.module.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.shop.ShopLuckBagLevelVo
import com.talrera.bean.shop.ShopLuckBagRecordSumVo
import com.talrera.bean.shop.ShopLuckBagRecordVo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogShopBagListBinding

/**
 * 中奖记录 of a lucky bag: the prize levels in the icon strip and the latest wins below, in the
 * frame of the bag's prize list (ShopBagListDialog).
 */
class ShopBagRecordDialog : CompatDialogK<DialogShopBagListBinding>() {

    /**
     * Bag key passed to reqLuckBagRecord. newInstance sets it on the instance directly, and the
     * arguments bundle stays empty.
     */
    private var rename: String? = null

    /**
     * Lazy, so context is read when onViewCreated first touches the adapter, after the dialog is
     * attached.
     */
    private val levelAdapter: LevelAdapter by lazy {
        LevelAdapter(context, R.layout.jp)
    }
    private val adapter: RecordAdapter by lazy {
        RecordAdapter(context, R.layout.k_)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog's window is built.
        setStyle(STYLE_NO_TITLE, R.style.iz)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rvIcon.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvIcon.adapter = levelAdapter
        // Gap between level icons, read once from the app context's resources and applied by
        // LinearDivider.
        val p = App.mContext.resources.getDimensionPixelSize(R.dimen.p7)
        viewBinding.rvIcon.addItemDecoration(LinearDivider(p))

        viewBinding.rvList.layoutManager = LinearLayoutManager(context)
        viewBinding.rvList.adapter = adapter

        App.retrofit.create(DollService::class.java).reqLuckBagRecord(rename)
            .enqueue(object : Tcallback<BaseEntity<ShopLuckBagRecordSumVo>>(this) {
                override fun onCallback(result: BaseEntity<ShopLuckBagRecordSumVo>?, code: Int) {
                    // A failed request leaves the dialog empty.
                    if (code <= 0 || result?.data == null) return
                    // Null lists from the server become empty lists, so neither adapter is handed
                    // null.
                    levelAdapter.setNewData(result.data.levelList ?: ArrayList())
                    adapter.setNewData(result.data.recordList ?: ArrayList())
                }
            })
    }

    private inner class LevelAdapter(context: Context?, layout: Int) : RecyclerAdapter<ShopLuckBagLevelVo>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: ShopLuckBagLevelVo) {
            helper.setText(R.id.aau, item.levelName)
            helper.setImageUrl(R.id.sh, item.levelIcon)
        }
    }

    private inner class RecordAdapter(context: Context?, layout: Int) : RecyclerAdapter<ShopLuckBagRecordVo>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: ShopLuckBagRecordVo) {
            helper.setImageUrl(R.id.fx, item.dollIcon)
            helper.setImageUrl(R.id.t3, item.levelIcon)
            helper.setText(R.id.am4, item.dollName)
            // Who won it and how many bags they opened.
            helper.setComposeText(R.id.il, item.nickname)
            // Right-hand text of the same view R.id.il; for example, openNum 3 shows as "x3".
            helper.setComposeRightText(R.id.il, "x${item.openNum}")
        }
    }

    companion object {
        /**
         * The caller must pass the bag key here, because onViewCreated sends the request without
         * checking rename.
         */
        fun newInstance(rename: String): ShopBagRecordDialog {
            val bundle = Bundle()
            val fragment = ShopBagRecordDialog()
            fragment.arguments = bundle
            fragment.rename = rename
            return fragment
        }
    }
}

/*
 * A dialog that lists a lucky bag's contents in two RecyclerViews: a horizontal row with each
 * level's icon and probability, and a vertical list of every doll from all levels. onViewCreated
 * flattens the levels into one doll list and copies each level's icon onto its dolls so that a row
 * can show it. Tapping a doll row opens ShopBagListDetailDialog for that doll as a child of this
 * dialog.
 */
package com.talrera.module.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.shop.ShopLuckBagInfoVo
import com.talrera.bean.shop.ShopLuckyBagDollVo
import com.talrera.bean.shop.ShopLuckyBagInfoDollVo
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogShopBagListBinding

class ShopBagListDialog : CompatDialogK<DialogShopBagListBinding>() {
    /**
     * This is set only through newInstance; it is lateinit, so reading it before then throws.
     */
    private lateinit var data: ShopLuckBagInfoVo

    private val iconAdapter: MyIconAdapter by lazy {
        MyIconAdapter(context, R.layout.jp)
    }
    private val adapter: MyAdapter by lazy {
        MyAdapter(context, R.layout.k_)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iz)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rvIcon.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvIcon.adapter = iconAdapter
        // The gap between level icons, read from a dimension resource in pixels.
        val p = App.mContext.resources.getDimensionPixelSize(R.dimen.p7)
        viewBinding.rvIcon.addItemDecoration(LinearDivider(p))

        viewBinding.rvList.layoutManager = LinearLayoutManager(context)
        viewBinding.rvList.adapter = adapter


        iconAdapter.setNewData(data.luckyBag)

        // The list keeps the order of the levels: level A with dolls A1 and A2 plus level B with
        // B1 gives [A1, A2, B1], with A's icon on A1 and A2. The copy writes into the doll objects
        // held by data.
        val newList = mutableListOf<ShopLuckyBagDollVo>()
        data.luckyBag.forEach {
            it.luckyBagDollList.forEach { doll ->
                doll.levelIcon = it.levelIcon
            }
            newList.addAll(it.luckyBagDollList)
        }
        adapter.setNewData(newList)

    }

    private inner class MyIconAdapter(context: Context?, layout: Int) : RecyclerAdapter<ShopLuckyBagInfoDollVo>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: ShopLuckyBagInfoDollVo) {
            // Shows levelProbity passed through subZeroAndDot, followed by a space and a percent
            // sign.
            helper.setText(R.id.aau, "${APPUtils.subZeroAndDot(item.levelProbity)} %")
            helper.setImageUrl(R.id.sh, item.levelIcon)
        }
    }

    private inner class MyAdapter(context: Context?, layout: Int) : RecyclerAdapter<ShopLuckyBagDollVo>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: ShopLuckyBagDollVo) {
            helper.setImageUrl(R.id.fx, item.dollIcon)
            helper.setImageUrl(R.id.t3, item.levelIcon)
            helper.setText(R.id.am4, item.dollName)
            helper.setComposeRightText(R.id.il, APPUtils.subZeroAndDot(item.dollPrice))

            // The listener is set on every bind, so a recycled row opens the doll it currently
            // shows.
            helper.setOnItemClickListener {
                ShopBagListDetailDialog.newInstance(item).showAllowingLoss(childFragmentManager, null)
            }
        }
    }

    companion object {
        fun newInstance(data: ShopLuckBagInfoVo): ShopBagListDialog {
            val bundle = Bundle()
            val fragment = ShopBagListDialog()
            fragment.arguments = bundle
            fragment.data = data
            return fragment
        }
    }
}

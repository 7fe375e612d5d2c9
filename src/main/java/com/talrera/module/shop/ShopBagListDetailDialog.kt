/*
 * A dialog with details of one lucky-bag doll: a header with its icon, price and name sits above a
 * vertical list of its images. The header is inflated lazily against rvList, so it is first built
 * when onViewCreated passes it to setTopView, after the binding exists. The image URLs come from
 * the doll's comma-separated dollImage field.
 */
package com.talrera.module.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.shop.ShopLuckyBagDollVo
import com.talrera.fastwawa.R
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogShopBagDetailBinding
import com.talrera.voicebroadcast.databinding.DialogShopLuckBagHeadBinding

class ShopBagListDetailDialog : CompatDialogK<DialogShopBagDetailBinding>() {
    private lateinit var info: ShopLuckyBagDollVo

    private val adapter: MyAdapter by lazy {
        MyAdapter(context, R.layout.k9)
    }

    private val headView: View by lazy {
        initHeadView()
    }

    /**
     * The header's binding, which stays null until initHeadView runs.
     */
    private var bind: DialogShopLuckBagHeadBinding? = null

    private fun initHeadView(): View {
        // The false flag takes rvList's layout params without attaching the view to rvList.
        val view = layoutInflater.inflate(R.layout.g6, viewBinding.rvList, false)
        bind = DialogShopLuckBagHeadBinding.bind(view)

        ImageUtil.loadInto(this, info.dollIcon, bind?.civImg)
        bind?.ctvPrice?.setRightText(APPUtils.subZeroAndDot(info.dollPrice))

        bind?.tvName?.text = info.dollName

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because a DialogFragment style must be chosen before its dialog
        // is created; STYLE_NO_TITLE hides the title bar.
        setStyle(STYLE_NO_TITLE, R.style.iz)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rvList.layoutManager = LinearLayoutManager(context)
        viewBinding.rvList.adapter = adapter
        adapter.setTopView(headView)

        // Empty pieces are dropped, so "a.jpg,,b.jpg," yields [a.jpg, b.jpg]. An empty dollImage
        // yields no URLs, and setNewData is skipped.
        val list = info.dollImage.split(",").toMutableList()
        val urls = mutableListOf<String>()
        list.forEach {if (it.isNotEmpty()) urls.add(it) }
        if (urls.isNotEmpty()) adapter.setNewData(urls)
    }

    private inner class MyAdapter(context: Context?, layout: Int) : RecyclerAdapter<String>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setImageUrl(R.id.sh, item)
        }
    }

    companion object {
        fun newInstance(info: ShopLuckyBagDollVo): ShopBagListDetailDialog {
            val bundle = Bundle()
            val fragment = ShopBagListDetailDialog()
            fragment.arguments = bundle
            fragment.info = info
            return fragment
        }
    }
}

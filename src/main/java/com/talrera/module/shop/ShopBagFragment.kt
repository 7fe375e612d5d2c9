/*
 * Renders one page for a lucky-bag doll: the level image, the doll image, its price, its name and
 * a page counter. newInstance stores the doll, the level image URL, the page index and the page
 * count in fields rather than in the Bundle. onViewCreated reads them once to fill the binding.
 */
package com.talrera.module.shop

import android.os.Bundle
import android.view.View
import com.talrera.bean.shop.ShopLuckyBagDollVo
import com.talrera.module.base.BaseKtFragment
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrShopLuckBagBinding

class ShopBagFragment : BaseKtFragment<FrShopLuckBagBinding>() {
    private lateinit var info: ShopLuckyBagDollVo
    private var levelImg: String? = null
    private var position: Int = 0
    private var size : Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.let {
            ImageUtil.loadInto(this, levelImg, it.ivLevel)
            ImageUtil.loadInto(this, info.dollIcon, it.ivDoll)
            it.tvPrice.text = APPUtils.subZeroAndDot(info.dollPrice)

            // position is zero-based, so position 0 with size 5 shows "1/5".
            it.tvPage.text = "${position+1}/$size"
            it.tvName.text = info.dollName
        }
    }

    companion object {
        fun newInstance(info: ShopLuckyBagDollVo, levelImg:String?, position: Int, size:Int): ShopBagFragment {
            val bundle = Bundle()
            val fragment = ShopBagFragment()
            fragment.arguments = bundle
            // info is lateinit and must be set here before onViewCreated reads it.
            fragment.info = info
            fragment.levelImg = levelImg
            fragment.position = position
            fragment.size = size
            return fragment
        }
    }
}

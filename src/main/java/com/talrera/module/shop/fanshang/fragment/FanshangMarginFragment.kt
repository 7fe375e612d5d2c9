/*
 * Shows a three-column grid of prize cards for a list handed in through newInstance, one card per
 * FirstDrawPrizeInfoVo. Each card gets its remaining/total count and an optional probability line.
 * Its three-part background and text color are chosen from the prize type, and its display name
 * comes from FormatUtils.getFanshangName. initData builds the adapter and hands it the whole list
 * in one onLoadSuccess call.
 */
package com.talrera.module.shop.fanshang.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.FirstDrawPrizeInfoVo
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.FormatUtils
import com.talrera.view.CommonItemDecoration
import com.talrera.view.ComposeTextView
import com.talrera.view.TriColorBgView
import com.talrera.voicebroadcast.databinding.FragmentFanshangDataBinding

class FanshangMarginFragment: BaseKtFragment<FragmentFanshangDataBinding>()  {
    /**
     * Assigned only by newInstance, not restored from the arguments Bundle, so initData needs a
     * fragment created through newInstance or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list:List<FirstDrawPrizeInfoVo>
    companion object {
        /**
         * 翻上盲盒-余量
         */
        @JvmStatic
        fun newInstance(  list:List<FirstDrawPrizeInfoVo>): FanshangMarginFragment {
            val args = Bundle()
            val fragment = FanshangMarginFragment()
            fragment.arguments = args
            fragment.list=list
            return fragment
        }
    }

    override fun initData() {
        val binding = viewBinding ?: return
        // Three cards per row.
        binding.rvData.layoutManager = GridLayoutManager(context, 3)
        val adapter = object : RecyclerAdapter<FirstDrawPrizeInfoVo>(context, R.layout.j_) {
            override fun convert(helper: BaseViewHolder?, item: FirstDrawPrizeInfoVo?) {
                if (helper == null || item == null) return
                val itView = helper.getView(R.id.it) as ComposeTextView
                // For example, 3 left out of 10 shows as 3/10.
                itView.setRightText("${item.prizeSurplusNum}/${item.prizeTotalNum}")
                // The probability row appears only for one-character types that are letters after
                // uppercasing. So "b" qualifies and shows something like 12.5%, while "Last" or
                // "1" hides it.
                if (item.prizeType.length == 1 && item.prizeType.uppercase().all { it in 'A'..'Z' }) {
                    helper.setVisible(R.id.im, true)
                    val imView = helper.getView(R.id.im) as ComposeTextView
                    imView.setRightText("${item.probability}%")
                } else {
                    helper.setVisible(R.id.im, false)
                }
                // Default text color; only the special-type branch below replaces it.
                var textColor = ContextCompat.getColor(App.mContext, R.color.t9)
                val prizeType = item.prizeType.uppercase()
                val left: Int
                val center: Int
                val right: Int
                // Both sides are uppercased, so matching ignores case. For example, "last" becomes
                // "LAST" and hits the special branch, while a single letter past D such as "E"
                // falls to else.
                when {
                    "A".uppercase() == prizeType -> {
                        left = R.drawable.a8r
                        center = R.drawable.a8s
                        right = R.drawable.a8t
                    }

                    "B".uppercase() == prizeType -> {
                        left = R.drawable.a8u
                        center = R.drawable.a8v
                        right = R.drawable.a8w
                    }

                    "C".uppercase() == prizeType -> {
                        left = R.drawable.a8x
                        center = R.drawable.a8y
                        right = R.drawable.a8z
                    }

                    "D".uppercase() == prizeType -> {
                        left = R.drawable.a90
                        center = R.drawable.a91
                        right = R.drawable.a92
                    }

                    "Last".uppercase() == prizeType ||
                            "First".uppercase() == prizeType ||
                            "Global".uppercase() == prizeType ||
                            "End".uppercase() == prizeType ||
                            "ST".uppercase() == prizeType -> {
                        textColor = ContextCompat.getColor(App.mContext, R.color.au)
                        left = R.drawable.a96
                        center = R.drawable.a97
                        right = R.drawable.a98
                    }

                    else -> {
                        left = R.drawable.a93
                        center = R.drawable.a94
                        right = R.drawable.a95
                    }
                }
                val triColorBgView = helper.getView(R.id.aex) as TriColorBgView
                triColorBgView.setLeftBg(left)
                triColorBgView.setCenterBg(center)
                triColorBgView.setRightBg(right)
                // The label depends on both drawType and prizeType, not on prizeType alone.
                val fanshangName = FormatUtils.getFanshangName(item.drawType, item.prizeType)
                triColorBgView.setText(fanshangName)
                triColorBgView.setTextColor(textColor)
            }
        }
        binding.rvData.adapter = adapter
        // Spacing is given in dp and converted to pixels with App.dip2px before it reaches the
        // decoration.
        binding.rvData.addItemDecoration(
            CommonItemDecoration(
                App.dip2px(9f),
                App.dip2px(10f),
                App.dip2px(9f)
            )
        )
        adapter.onLoadSuccess(list, false)


    }
}

/*
 * Shows a list of prize entries as a three-column grid. Each cell shows the prize's image and
 * name, its remaining and total counts, and a sold-out mark. The cell's three-part label
 * background and text colour are chosen by prize type. Cells for the five bonus types (Last,
 * First, Global, End, ST) hide the probability, while all other types show it. The rule line
 * depends on drawType and prize type. Tapping a cell opens the details dialog for that prize's
 * awardId. The list must be supplied through newInstance before initData runs.
 */
package com.talrera.module.shop.fanshang.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.FirstDrawPrizeInfoVo
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.shop.fanshang.dialog.FanshangDetailsDialog
import com.talrera.util.FormatUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.CommonItemDecoration
import com.talrera.view.ShapeText
import com.talrera.view.TriColorBgView
import com.talrera.voicebroadcast.databinding.FragmentFanshangDataBinding

class FanshangDataFragment : BaseKtFragment<FragmentFanshangDataBinding>() {

    /**
     * Set only by newInstance and kept in a field, not in the arguments. If the fragment is
     * created another way, initData fails with UninitializedPropertyAccessException.
     */
    private lateinit var list: List<FirstDrawPrizeInfoVo>
    /**
     * Sum of prizeTotalNum over the non-bonus prize types.
     */
    private var totalCount = 0
    /**
     * Lowercase bonus type names. They are matched against the lowercased prizeType, so case is
     * ignored.
     */
    private var PrizeTypes = arrayOf("last", "first", "global", "end", "st")

    companion object {
        @JvmStatic
        fun newInstance(list: List<FirstDrawPrizeInfoVo>): FanshangDataFragment {
            val args = Bundle()
            val fragment = FanshangDataFragment()
            fragment.arguments = args
            fragment.list = list
            return fragment
        }
    }

    override fun initData() {
        viewBinding?.apply {
            // Resets the total so that a repeated initData does not add to an earlier sum. For
            // example, A with 5 and Last with 1 gives 5.
            totalCount = 0
            list.forEach {
                if (!PrizeTypes.contains(it.prizeType.lowercase())) {
                    totalCount += it.prizeTotalNum
                }
            }

            rvData.layoutManager = GridLayoutManager(context, 3)
            val rvAdapter = object : RecyclerAdapter<FirstDrawPrizeInfoVo>(context, R.layout.j8) {
                override fun convert(helper: BaseViewHolder?, item: FirstDrawPrizeInfoVo) {
                    helper ?: return

                    //商品图
                    ImageUtil.loadImg(helper.getView(R.id.sg) as ImageView, item.prizePic)
                    //名称
                    helper.setText(R.id.am4, item.prizeName)
                    //数量
                    (helper.getView(R.id.aax) as ShapeText).setText("${item.prizeSurplusNum}/${item.prizeTotalNum}")
                    //售罄
                    helper.setVisible(R.id.aje, item.prizeSurplusNum <= 0)

                    //背景装饰色
                    var leftBg = 0
                    var middleBg = 0
                    var rightBg = 0
                    // Stays true for A–D and for unknown types. Every bonus branch sets it to
                    // false, which also hides the probability below.
                    var isPro = true
                    var textColor = ContextCompat.getColor(App.mContext, R.color.t9)
                    // Both sides are uppercased, so "last" or "LAST" still match. The five bonus
                    // types share one background set and one text colour. Any type not listed
                    // falls to the final else branch.
                    if (TextUtils.equals("A".uppercase(), item.prizeType.uppercase())) {  //A赏
                        leftBg = R.drawable.a8r
                        middleBg = R.drawable.a8s
                        rightBg = R.drawable.a8t
                    } else if (TextUtils.equals("B".uppercase(), item.prizeType.uppercase())) { //B赏
                        leftBg = R.drawable.a8u
                        middleBg = R.drawable.a8v
                        rightBg = R.drawable.a8w
                    } else if (TextUtils.equals("C".uppercase(), item.prizeType.uppercase())) { //C赏
                        leftBg = R.drawable.a8x
                        middleBg = R.drawable.a8y
                        rightBg = R.drawable.a8z
                    } else if (TextUtils.equals("D".uppercase(), item.prizeType.uppercase())) { //D赏
                        leftBg = R.drawable.a90
                        middleBg = R.drawable.a91
                        rightBg = R.drawable.a92
                    } else if (TextUtils.equals("Last".uppercase(), item.prizeType.uppercase())) { //Last赏
                        leftBg = R.drawable.a96
                        middleBg = R.drawable.a97
                        rightBg = R.drawable.a98
                        textColor = ContextCompat.getColor(App.mContext, R.color.au)
                        isPro = false
                    } else if (TextUtils.equals("First".uppercase(), item.prizeType.uppercase())) { //First赏
                        leftBg = R.drawable.a96
                        middleBg = R.drawable.a97
                        rightBg = R.drawable.a98
                        textColor = ContextCompat.getColor(App.mContext, R.color.au)
                        isPro = false
                    } else if (TextUtils.equals("Global".uppercase(), item.prizeType.uppercase())) { //Global赏
                        leftBg = R.drawable.a96
                        middleBg = R.drawable.a97
                        rightBg = R.drawable.a98
                        textColor = ContextCompat.getColor(App.mContext, R.color.au)
                        isPro = false
                    } else if (TextUtils.equals("End".uppercase(), item.prizeType.uppercase())) { //End赏
                        leftBg = R.drawable.a96
                        middleBg = R.drawable.a97
                        rightBg = R.drawable.a98
                        textColor = ContextCompat.getColor(App.mContext, R.color.au)
                        isPro = false
                    } else if (TextUtils.equals("ST".uppercase(), item.prizeType.uppercase())) { //ST赏
                        leftBg = R.drawable.a96
                        middleBg = R.drawable.a97
                        rightBg = R.drawable.a98
                        textColor = ContextCompat.getColor(App.mContext, R.color.au)
                        isPro = false
                    } else {   //其他赏
                        leftBg = R.drawable.a93
                        middleBg = R.drawable.a94
                        rightBg = R.drawable.a95
                    }
                    (helper.getView(R.id.aex) as TriColorBgView).apply {
                        setLeftBg(leftBg)
                        setCenterBg(middleBg)
                        setRightBg(rightBg)
                        setText(FormatUtils.getFanshangName(item.drawType, item.prizeType))
                        setTextColor(textColor)
                    }
                    //概率
                    helper.setVisible(R.id.ab2, isPro)
                    // The text is set only when the view is visible, for example probability 12.5
                    // shows "12.5%".
                    if (isPro) {
                        helper.setText(R.id.ab2, "${item.probability}%")
                    }

                    // When drawType is 1 or more, only the five bonus types get a rule text; every
                    // other type gets an empty rule text.
                    if (item.drawType >= 1) {
                        if (TextUtils.equals("Global".uppercase(), item.prizeType.uppercase())) {
                            helper.setText(R.id.ani, "全局随机赠送")
                        } else if (TextUtils.equals("End".uppercase(), item.prizeType.uppercase())) {
                            helper.setText(R.id.ani, "轴最后一个赏品赠池")
                        } else if (TextUtils.equals("First".uppercase(), item.prizeType.uppercase())) {
                            helper.setText(R.id.ani, "前半套赏箱随机赠送")
                        } else if (TextUtils.equals("Last".uppercase(), item.prizeType.uppercase())) {
                            helper.setText(R.id.ani, "后半套赏箱随机赠送")
                        } else if (TextUtils.equals("ST".uppercase(), item.prizeType.uppercase())) {
                            // Comma-separated positions are joined with dashes, so "3,7" renders
                            // as 3-7.
                            helper.setText(R.id.ani, "抽第${item.position.split(",").joinToString("-")}个赏品随机赠送")
                        } else {
                            helper.setText(R.id.ani, "")
                        }
                    } else {
                        // When drawType is below 1, the rule line shows the ticket retail price
                        // from awardPrice instead.
                        helper.setText(R.id.ani, "赏票零售价：${item.awardPrice}元")
                    }

                    helper.setOnItemClickListener {
                        // Uses childFragmentManager, so the dialog belongs to this fragment.
                        FanshangDetailsDialog.newInstance(item.awardId).showAllowingLoss(childFragmentManager, "")
                    }
                }
            }
            rvData.adapter = rvAdapter
            // Spacing values are given in dp and converted to pixels for the decoration.
            rvData.addItemDecoration(CommonItemDecoration(App.dip2px(9F), App.dip2px(10F), App.dip2px(9F)))
            // Hands the whole list to the adapter in one call.
            rvAdapter.onLoadSuccess(list, false)
        }
    }

}

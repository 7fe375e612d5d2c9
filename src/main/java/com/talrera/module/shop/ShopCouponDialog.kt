/*
 * Shows a list of coupons in a dialog and lets the user toggle one, reporting back to an enclosing
 * ShopPayDialog when it closes. newInstance hands the list straight to the fragment field, so it
 * must be how the dialog is built before its view is created. onViewCreated loads that list into
 * the adapter and re-applies an earlier selection. Row clicks then change the selection through
 * the adapter and redraw every row.
 */
package com.talrera.module.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.coupon.bean.CouponEntity
import com.talrera.voicebroadcast.databinding.DialogShopCouponBinding

class ShopCouponDialog : CompatDialogK<DialogShopCouponBinding>() {

    private val adapter by lazy {
        MyAdapter(context, R.layout.j5)
    }

    private lateinit var couponList: List<CouponEntity.ListBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.iz)
        setCanceledOnTouchOutside(true)
        // Only a parent that is a ShopPayDialog is told to refresh its coupon text; any other
        // parent, or no parent, is ignored.
        setOnDismissListening {
            (parentFragment as? ShopPayDialog)?.showCouponText()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter
            val px =
                App.mContext.resources.getDimensionPixelSize(R.dimen.pu)
            rvList.addItemDecoration(
                LinearDivider(
                    0,
                    px,
                    px
                )
            )

            adapter.setNewData(couponList)

            // Restore the coupon that was already chosen
            val selectedCouponList = couponList.filter { it.isSelected }
            // Only the first flagged coupon is passed to setSelectItem, even when several are
            // marked selected; an empty filter result skips the call.
            if (selectedCouponList.isNotEmpty()) {
                adapter.setSelectItem(selectedCouponList[0])
            }
        }
    }

    companion object {

        fun newInstance(couponList: List<CouponEntity.ListBean>): ShopCouponDialog {
            val args = Bundle()
            val fragment = ShopCouponDialog()
            fragment.arguments = args
            // The list is kept on the instance rather than in the arguments Bundle, so
            // onViewCreated reads exactly the list passed here.
            fragment.couponList = couponList
            return fragment
        }
    }

    private inner class MyAdapter(context: Context?, layout: Int) :
        RecyclerAdapter<CouponEntity.ListBean>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: CouponEntity.ListBean) {
            with(helper) {
                setText(R.id.ai4, item.desc)
                setSelected(R.id.v0, item.isSelected)
                // Clicking toggles the selection of this coupon
                setOnItemClickListener {
                    if (item.isSelected) {
                        unSelectItem(item)
                    } else {
                        setSelectItem(item)
                    }
                    // Redraws all rows, so every coupon's selection indicator reflects the toggle,
                    // not just the clicked row.
                    notifyDataSetChanged()
                }
            }
        }
    }
}

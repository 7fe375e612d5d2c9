/*
 * Lists the items of an order with their after-sale status, and sends the user to a web page to
 * apply for after-sales or to view one. newInstance stores orderIds. onViewCreated builds the
 * adapter and then calls getSaleList, which fills it. Tapping a row's status button opens the
 * matching WebView page and dismisses the dialog.
 */
package com.talrera.module.dolls.dollsorder

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.talrera.bean.AfterSaleBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.main.WebViewActivity
import com.talrera.voicebroadcast.databinding.DialogOrderAfterSaleBinding

import kotlin.jvm.JvmStatic

class OrderAfterSaleDialog : CompatDialogK<DialogOrderAfterSaleBinding>() {
    /**
     * Passed unchanged to getSaleList as the query for the items.
     */
    var orderIds: String = ""
    private lateinit var adapter: RecyclerAdapter<AfterSaleBean.SaleInfo>

    private fun getSaleList() {
        (activity as BaseActivity<*, *>).api.getSaleList(orderIds).enqueue(object : Tcallback<BaseEntity<AfterSaleBean>>() {
            override fun onCallback(bean: BaseEntity<AfterSaleBean>?, code: Int) {
                // On failure, or with a null body, the list stays empty and the dialog stays open.
                if (code > 0 && bean != null) {
                    adapter.onLoadSuccess(bean.data.list, false)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding it returns early, so no adapter is built and no request is made.
        val binding = viewBinding ?: return

        adapter = object : RecyclerAdapter<AfterSaleBean.SaleInfo>(context, R.layout.ju) {
            override fun convert(helper: BaseViewHolder, item: AfterSaleBean.SaleInfo) {
                helper.setText(R.id.agj, item.name)

                if (!TextUtils.isEmpty(item.image)) {
                    helper.setImageUrl(R.id.qj, item.image)
                } else {
                    helper.setImageResource(R.id.qj, R.drawable.app_launcher)
                }
                // The quantity is always shown as "x1", whatever the item holds.
                helper.setText(R.id.afi, "x1")

                // Statuses 1 to 5 each map to a label; any other value sets no text here.
                when (item.afterSalesStatus) {
                    1 -> {
                        helper.setText(R.id.ad7, "申请售后")
                    }

                    2 -> {
                        helper.setText(R.id.ad7, "售后中")
                    }

                    3 -> {
                        helper.setText(R.id.ad7, "售后成功")
                    }

                    4 -> {
                        helper.setText(R.id.ad7, "售后关闭")
                    }

                    5 -> {
                        helper.setText(R.id.ad7, "申请中")
                    }
                }

                // Only status 1 gets the gb background with color b_; every other status uses fq
                // with sj.
                if (item.afterSalesStatus == 1) {
                    helper.setBackgroundRes(R.id.ad7, R.drawable.gb)
                    helper.setTextColor(R.id.ad7, resources.getColor(R.color.b_))
                } else {
                    helper.setBackgroundRes(R.id.ad7, R.drawable.fq)
                    helper.setTextColor(R.id.ad7, resources.getColor(R.color.sj))
                }

                // Statuses of 0 or below hide the button, so it cannot be tapped.
                if (item.afterSalesStatus > 0) {
                    helper.setVisible(R.id.ad7, true)
                } else {
                    helper.setVisible(R.id.ad7, false)
                }

                // Status 1 opens the apply page with the orderId appended. Any other visible
                // status opens the detail page with afterSalesOrderSn appended. The dialog closes
                // after either one.
                helper.setOnClickListener(R.id.ad7) {
                    if (item.afterSalesStatus == 1) {
                        WebViewActivity.toWebView(activity, AppConfig.APPLY_SALE_URL + item.orderId)
                    } else {
                        WebViewActivity.toWebView(activity, AppConfig.APPLY_SALE_Detail_URL + item.afterSalesOrderSn)

                    }

                    dismissAllowingStateLoss()
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter



        // The request runs after the adapter is attached, because the callback fills that adapter.
        getSaleList()
    }

    companion object {

        @JvmStatic
        fun newInstance(orderIds: String): OrderAfterSaleDialog {
            // The arguments Bundle is left empty; orderIds lives only in the field.
            return OrderAfterSaleDialog().apply {
                this.arguments = Bundle()
                this.orderIds = orderIds
            }
        }
    }
}

/*
 * Shows, page by page, the orders linked to one order id, and lists each order's dolls inside its
 * row. start() passes the id under the "data" extra, which initData reads before building the
 * list. initData then runs the first request, and each later page is requested by the adapter's
 * load-more listener. Each request asks for the adapter's nextPage and pageSize, so the adapter
 * holds the paging state between calls. Every response goes back to that adapter as a success or
 * an error.
 */
package com.talrera.module.order

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrera.bean.OrderDetailsInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.view.SDAdaptiveTextView
import com.talrera.voicebroadcast.databinding.AcLinkDollsOrderBinding
import com.talrera.module.base.BaseKtActivity

import java.text.SimpleDateFormat

class LinkDollsOrderActivity : BaseKtActivity<AcLinkDollsOrderBinding>() {

    private var orderId: String? = null
    private lateinit var adapter: MyOrderAdapter

    override fun initData() {
        super.initData()
        // When there is no binding, the method returns before any list setup or request.
        val binding = viewBinding ?: return
        orderId = intent.extras?.getString("data")
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = MyOrderAdapter(this, R.layout.it)
        binding.rvList.adapter = adapter
        // The first request runs with the refresh flag set, and every load-more request clears it
        // before asking for the next page.
        adapter.setRefresh(true)
        reqData()
        adapter.setOnLoadMoreListener {
            adapter.setRefresh(false)
            reqData()
        }
    }

    private fun reqData(){
        getApi().requestAllNewOrder(orderId, 0, 0, adapter.nextPage,
            adapter.pageSize)
            .enqueue(object : Tcallback<BaseEntity<OrderListBean>>() {
                override fun onCallback(result: BaseEntity<OrderListBean>?, code: Int) {
                    // Any code of zero or more counts as success; a null result gives a null list
                    // and isMore false.
                    if(code > -1) adapter.onLoadSuccess(result?.data?.orderlist, result?.data?.isMore ?: false)
                    else adapter.onLoadError()
                }
            })
    }


    inner class MyOrderAdapter(context: Context, layout: Int) :
        RecyclerAdapter<OrderListBean.Orderlist?>(context, layout) {
        override fun convertEmpty(helper: BaseViewHolder) {
            super.convertEmpty(helper)
            helper.setImageResource(R.id.kf, R.drawable.p8)
            // The empty state shows the p8 image with a "no linked orders yet" message.
            helper.setText(R.id.afa, "暂无关联订单")
        }

        override fun convert(helper: BaseViewHolder, item: OrderListBean.Orderlist?) {
            if (item == null) return
            // An orderType above zero sets the activated state, shows the price through string d5
            // instead of the count, and hides the ao1 payment row.
            val isPlayingWay = item.orderType > 0
            val itemContext = this@LinkDollsOrderActivity
            helper.setActivated(R.id.aph, isPlayingWay)
            val textView = helper.getView<SDAdaptiveTextView>(R.id.ak8)
            // Posting delays the adaptive text until the view's queued work, such as layout, has
            // run.
            textView.post { textView.setAdaptiveText(mContext.getString(R.string.m2, item.submitId)) }
            helper.setVisible(R.id.ao1, !isPlayingWay)
            val rvList = helper.getView<RecyclerView>(R.id.a69)
            // Recycled rows keep their nested layout manager, so this check stops a second divider
            // from being added each time the row is bound.
            if (rvList.layoutManager == null) {
                val layoutManager = LinearLayoutManager(mContext)
                rvList.isNestedScrollingEnabled = false
                rvList.layoutManager = layoutManager
                rvList.addItemDecoration(LinearDivider(resources.getDimensionPixelSize(R.dimen.pt)))
            }
            val format = SimpleDateFormat("yyyy-MM-dd")
            // A new nested adapter is created on every bind and filled with this order's dolls.
            rvList.adapter = object :
                RecyclerAdapter<OrderListBean.Orderlist.OrderDolls?>(mContext, R.layout.jz, item.orderDolls) {
                override fun convert(holder: BaseViewHolder, item: OrderListBean.Orderlist.OrderDolls?) {
                    if (item == null) return
                    holder.setImageUrl(R.id.qj, item.image)
                    holder.setText(R.id.agj, item.name)
                    holder.setText(R.id.afi, "×" + item.count)
                    holder.setVisible(R.id.d_, item.exchangeButton > 0)
                    val storageStatus: Int = item.storageStatus
                    // The storage icon shows only for status 1 or 2, with p5 for status 1 and p7
                    // for status 2.
                    holder.setVisible(R.id.ru, storageStatus == 2 || storageStatus == 1)
                    holder.setImageResource(
                        R.id.ru,
                        if (item.storageStatus == 1) R.drawable.p5 else R.drawable.p7
                    )
                    val message: String
                    when {
                        // sendTime is in seconds and is multiplied by 1000 to get milliseconds, so
                        // 86400 becomes 86,400,000. Status 2 without a positive sendTime falls to
                        // the hidden case.
                        storageStatus == 2 && item.sendTime > 0 -> {
                            holder.setVisible(R.id.amz, true)
                            message = "预计发货时间：" + format.format(item.sendTime * 1000)
                        }
                        storageStatus == 1 -> {
                            holder.setVisible(R.id.amz, true)
                            message = "商品已断货，请选择更换方案"
                        }
                        else -> {
                            holder.setVisible(R.id.amz, false)
                            message = ""
                        }
                    }
                    holder.setText(R.id.amz, message)
                }
            }
            helper.setText(R.id.amn, OrderDetailsInfo.getStatusString(item.status))
            if (isPlayingWay) {
                helper.setVisible(R.id.ao1, false)
                helper.setText(R.id.ao0, mContext.getString(R.string.d5, item.price.toString()))
            } else {
                helper.setVisible(R.id.ao1, true)
                helper.setText(R.id.ao0, mContext.getString(R.string.lx, item.count.toString()))
                // The branch order matters: payType 3, then 2, then free shipping for payType 0 or
                // a price of 0. So a payType 1 order priced at 0 shows "免运费", and any other
                // payType with a nonzero price matches no branch and sets no text.
                when {
                    item.payType == 3 -> {
                        helper.setText(
                            R.id.ao1,
                            mContext.getString(R.string.ly, itemContext.getString(R.string.ls, item.price.toString()))
                        )
                    }
                    item.payType == 2 -> {
                        val message = "包邮券抵扣"
                        helper.setText(R.id.ao1, mContext.getString(R.string.ly, message))
                    }
                    (item.payType == 0 || item.price == 0f) -> {
                        val message = "免运费"
                        helper.setText(R.id.ao1, mContext.getString(R.string.ly, message))
                    }
                    item.payType == 1 -> {
                        helper.setText(
                            R.id.ao1,
                            mContext.getString(R.string.ly, item.price.toString() + "乐币")
                        )
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context : Context, orderId: String?){
            val intent = Intent(context, LinkDollsOrderActivity::class.java)
            intent.putExtra("data",orderId)
            context.startActivity(intent)
        }
    }
}

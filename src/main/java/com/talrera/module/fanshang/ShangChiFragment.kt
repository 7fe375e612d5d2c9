/*
 * Shows a prize pool for one room's doll inside a FanShangDialog parent and lets the user draw
 * from it. reqData loads the pool counts and copies the remaining draw count into the parent
 * dialog. It then splits the prizes between a three-column header grid and a four-column list.
 * Tapping the award button calls openLottery, which shows the result in a FanShangCardFragment.
 * The canClick flag blocks a second draw until the draw fails or event 2040 reloads the pool.
 * Closing the result card posts event 2041.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.talrera.bean.others.EnterRoomInfo
import com.talrera.bean.others.LotteryResultInfo
import com.talrera.bean.others.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.ToastUtil
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.GridSpacingDecoration
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.view.CommonItemDecoration
import com.talrera.voicebroadcast.databinding.FrFanshangHeadBinding
import com.talrera.voicebroadcast.databinding.FrShangchiBinding
import de.greenrobot.event.EventBus

/**
 * 赏池
 */
class ShangChiFragment : BaseKtFragment<FrShangchiBinding>() {

    /**
     * Set only by newInstance, so the fragment must be created through it. Its dollId keys both
     * the pool request and the draw.
     */
    private lateinit var room: EnterRoomInfo.RoomInfo
    /**
     * Assigned when headView is first read, which happens through initHeadView.
     */
    private lateinit var bind: FrFanshangHeadBinding
    /**
     * Cleared when a draw starts. It becomes true again only when a draw fails or event 2040
     * arrives, so a successful draw keeps clicks blocked until that event.
     */
    private var canClick = true

    companion object {
        fun newInstance(room: EnterRoomInfo.RoomInfo): ShangChiFragment {
            val args = Bundle()
            val fragment = ShangChiFragment()
            fragment.arguments = args
            fragment.room = room
            return fragment
        }
    }

    /**
     * Both adapters share MyAdapter and differ only by item layout. The layout id also picks the
     * probability text size in convert.
     */
    private val headAdapter by lazy { MyAdapter(activity, R.layout.j3) }

    private val adapter by lazy { MyAdapter(activity, R.layout.j4) }

    /**
     * First read by setTopView in onViewCreated, which inflates the header and assigns bind at
     * that point.
     */
    private val headView by lazy { initHeadView() }

    private fun initHeadView(): View {
        val inflate = layoutInflater.inflate(R.layout.gl, viewBinding?.rvList, false)
        bind = FrFanshangHeadBinding.bind(inflate)
        val gridLayoutManager = GridLayoutManager(context, 3)
        bind.rvHead.layoutManager = gridLayoutManager
        val px48 = APPUtils.getWidth(context, 4.8f)
        val px32 = APPUtils.getWidth(context, 3.2f)
        bind.rvHead.adapter = headAdapter
        // The header grid gets its own spacing decoration, separate from the one on the outer
        // list.
        bind.rvHead.addItemDecoration(GridSpacingDecoration(px48, px32, px32, 0, 0))
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not the view lifetime, so events can arrive
        // with no view; reqData checks viewBinding before touching views.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Event 2040 re-enables drawing and reloads the pool; any other code is ignored.
     */
    override fun onEventMainThread(event: MsgEvent) {
        when (event.what) {
            2040 -> {
                canClick = true
                reqData()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return

        val px48 = APPUtils.getWidth(context, 4.8f)
        val px24 = APPUtils.getWidth(context, 2.4f)
        val px10 = App.mContext.resources.getDimensionPixelSize(R.dimen.pt)
        val px52 = App.mContext.resources.getDimensionPixelSize(R.dimen.qf)

        val gridManager = GridLayoutManager(context, 4)

        // The header row spans the full width
        gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position == 0) return 4

                return 1
            }
        }

        binding.rvList.layoutManager = gridManager
        binding.rvList.adapter = adapter

        binding.rvList.addItemDecoration(CommonItemDecoration(px24, px10, px48, px52, px48, px52))

        adapter.setTopView(headView)

        binding.tvAward.setOnClickListener {
            // The draw count is checked before canClick, so a user with no draws gets the toast
            // even while a request is pending.
            if ((parentFragment as FanShangDialog).lotteryNum <= 0) {
                ToastUtil.show("没有抽赏次数，本房间抓中一个娃娃即可抽赏一次")
                return@setOnClickListener
            }
            if (!canClick) return@setOnClickListener
            // Cleared before the request is sent, so repeated taps during the network call cannot
            // start a second draw.
            canClick = false
            openLottery(binding)
        }

        reqData()
    }

    private fun openLottery(binding: FrShangchiBinding) {
        App.retrofit
            .create(DollService::class.java)
            .openLottery(room.dollId)
            .enqueue(object : Tcallback<BaseEntity<LotteryResultInfo>>() {

                override fun onCallback(
                    item: BaseEntity<LotteryResultInfo>?,
                    code: Int
                ) {
                    // On success with a null item, no card is shown and canClick stays false.
                    if (code > 0) {
                        item?.let {
                            // Copies the room's dollId into the result before it is handed to the
                            // card fragment.
                            item.data.dollId = room.dollId
                            val fanShangCardFragment = FanShangCardFragment.newInstance(item.data)
                            // When the card closes, the parent dialog is dismissed if no draws
                            // remain, and event 2041 is posted either way.
                            fanShangCardFragment.setOnDismissListening {
                                if ((this@ShangChiFragment.parentFragment as FanShangDialog).lotteryNum <= 0) {
                                    (this@ShangChiFragment.parentFragment as FanShangDialog).dismissAllowingStateLoss()
                                }
                                EventBus.getDefault().post(MsgEvent.obtain(2041))
                            }
                            // The listener is attached before this check, but the card is shown
                            // only while this fragment is still added.
                            if (!isAdded) return
                            fanShangCardFragment.showAllowingLoss(
                                childFragmentManager,
                                "fanshang"
                            )
                        }
                    } else {

                        // Server code 1423 sets the parent's count to zero and updates the text,
                        // so the next tap shows the toast instead of sending a request.
                        if (item != null && item.code == 1423) {
                            (parentFragment as? FanShangDialog)?.let { dialog ->
                                dialog.lotteryNum = 0
                                binding.tvDesc.text =
                                    "抓中娃娃之后可获得1次抽赏机会，抽赏剩余次数：${dialog.lotteryNum}次"
                            }
                        }
                        // Every failure re-enables the button, including code 1423.
                        canClick = true
                    }
                }
            })
    }

    private fun reqData() {
        App.retrofit
            .create(DollService::class.java)
            .reqShangChi(room.dollId)
            .enqueue(object : Tcallback<BaseEntity<ShangChiBean>>(this) {
                override fun onCallback(
                    item: BaseEntity<ShangChiBean>,
                    code: Int
                ) {
                    if (code > 0) {
                        viewBinding?.let {
                            (parentFragment as FanShangDialog).lotteryNum = item.data.lotteryNum
                            it.tvCount.text = "奖品数量【剩余${item.data.leftNum}/总数${item.data.poolNum}】"
                            it.tvDesc.text =
                                "抓中娃娃之后可获得1次抽赏机会，抽赏剩余次数：${(this@ShangChiFragment.parentFragment as FanShangDialog).lotteryNum}次"
                        }
                        // The first three prizes go to the three-column header grid and the rest
                        // to the four-column list. For example, 7 prizes give 3 in the header and
                        // 4 below. With 3 or fewer, the main adapter is cleared.
                        if (item.data.list.size > 3) {
                            // Both are subList views of the server list, not copies.
                            val headList = item.data.list.subList(0, 3)
                            val list = item.data.list.subList(3, item.data.list.size)
                            headAdapter.setNewData(headList)
                            adapter.setNewData(list)
                        } else {
                            headAdapter.setNewData(item.data.list)
                            // Passing null clears any prizes left over from an earlier load.
                            adapter.setNewData(null)
                        }
                    }
                }
            })
    }

    /**
     * Inner so that item clicks can reach the fragment's childFragmentManager.
     */
    private inner class MyAdapter(context: Context?, private val mLayout: Int) : RecyclerAdapter<ShangChiBean.LotteryVos>(context, mLayout) {

        override fun convert(helper: BaseViewHolder, item: ShangChiBean.LotteryVos) {
            helper.setImageUrl(R.id.rc, item.dollImg)

            // The sold-out marker shows when stock is zero or below.
            helper.setVisible(R.id.tu, item.stock <= 0)
            if (!item.bgImg.isNullOrEmpty()) {
                helper.setImageUrl(R.id.ti, item.bgImg)
            }

            helper.setText(R.id.ajx, "${item.stock}/${item.totalStock}")
            helper.setText(R.id.ajm, item.dollName)
            // Uses loRewName when it is non-empty; otherwise it falls back to the label that
            // getTypeString gives for rewardType.
            helper.setComposeText(R.id.agg, if (item.loRewName.isNullOrEmpty()) ShangChiBean.getTypeString(item.rewardType) else item.loRewName.toString())


            // A negative rewardType shows the gift text in place of a probability percentage.
            helper.setText(R.id.a_5, if (item.rewardType < 0) "赠送" else "${APPUtils.subZeroAndDot(item.probability)}%")

            // A negative rewardType uses p6. Otherwise the header layout j3 uses ph and the list
            // layout uses yt.
            helper.setTextSize(R.id.a_5, mContext.resources.getDimension(if (item.rewardType < 0) R.dimen.p6 else if (mLayout == R.layout.j3) R.dimen.ph else R.dimen.yt))

            // Tapping a prize opens its detail dialog in this fragment's child fragment manager.
            helper.setOnItemClickListener {
                FanShangDetailDialog.newInstance(item).showAllowingLoss(
                    childFragmentManager,
                    null
                )
            }
        }
    }
}

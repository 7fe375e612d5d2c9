/*
 * Shows a lucky bag shop for one doll, named by the "doll" extra. On start it requests the rules,
 * then the bag data, then the recent catch records, one after another on the lifecycle scope. The
 * bag data fills three things: a pager of the first level's dolls, a list of every level, and
 * three buy buttons. The selected state of ivMode switches those buttons between two tiers of
 * quantity and price, and showPayDialog reads the same state when a button is tapped. Payment
 * outcomes arrive through onEventMainThread. Event 2055 opens the bought bag and shows its result,
 * and event 2056 reloads the bag data.
 */
package com.talrera.module.shop

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.talrera.bean.FirstDrawRuleBean
import com.talrera.bean.others.ShopPayData
import com.talrera.bean.others.ShopPayProbability
import com.talrera.bean.shop.ShopLuckBagInfoVo
import com.talrera.bean.shop.ShopLuckyBagDollVo
import com.talrera.bean.shop.ShopLuckyBagInfoDollVo
import com.talrera.bean.shop.ShopLuckyBagResultVo
import com.talrera.bean.shop.ShopPumpDiscountPriceVo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.kt.responseV2
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtActivity
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.MyDollActivity
import com.talrera.module.dolls.dollfavorites.DollsCollectionActivity
import com.talrera.module.main.CommonRuleDialog
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.AcShopLuckBagBinding
import java.util.Random
import kotlinx.coroutines.launch

class ShopBagActivity : BaseKtActivity<AcShopLuckBagBinding>(), View.OnClickListener {

    /**
     * Doll identifier read from the "doll" extra in initData. It is passed to the bag and record
     * requests and to the record dialog, and it stays null when the extra is absent.
     */
    private var rename: String? = null

    /**
     * Assigned only when reqData gets a non-empty bag list. While it is null, the buy and trial
     * clicks return early.
     */
    private var shopData: ShopLuckBagInfoVo? = null

    /**
     * Filled by reqLuckBagRule. If that request fails it stays null, the rule click does nothing,
     * and the pay dialog receives null.
     */
    private var ruleInfo: FirstDrawRuleBean? = null

    private val adapter: MyAdapter by lazy {
        MyAdapter(supportFragmentManager)
    }

    private val listAdapter: MyListAdapter by lazy {
        MyListAdapter(this@ShopBagActivity, R.layout.k8)
    }

    /**
     * Replaced as a whole on each successful reqData. In selected mode the buttons read indices 0
     * to 2, and otherwise 0 to 1, so the list needs three entries for selected mode.
     */
    private val priceList = arrayListOf<ShopPumpDiscountPriceVo>()

    /**
     * Added to the R.id.mo container in initData. The same lazy instance later receives the catch
     * records.
     */
    private val fragment: ShopBagCatchLayoutFragment by lazy {
        ShopBagCatchLayoutFragment.newInstance()
    }

    /**
     * Normal mode shows quantities 1, 5 and 10: the single price from shopData, then priceList[0]
     * and priceList[1]. Selected mode shifts up one tier to 5, 10 and 100 with priceList[0..2].
     * Each quantity keeps its image: 5 uses mq whether it sits on button one (selected) or button
     * two (normal), and 10 uses mo on button two (selected) or button three (normal).
     */
    private fun changeBuyButton(binding: AcShopLuckBagBinding) {
        binding.ivBuyOne.setImageResource(if (binding.ivMode.isSelected) R.drawable.mq else R.drawable.mn)
        binding.ivBuyTwo.setImageResource(if (binding.ivMode.isSelected) R.drawable.mo else R.drawable.mq)
        binding.ivBuyThree.setImageResource(if (binding.ivMode.isSelected) R.drawable.mp else R.drawable.mo)

        binding.ctvOne.setRightText(APPUtils.subZeroAndDot(if (binding.ivMode.isSelected) priceList[0].discountPrice else shopData?.price))
        binding.ctvTwo.setRightText(APPUtils.subZeroAndDot((if (binding.ivMode.isSelected) priceList[1] else priceList[0]).discountPrice))
        binding.ctvThree.setRightText(APPUtils.subZeroAndDot((if (binding.ivMode.isSelected) priceList[2] else priceList[1]).discountPrice))
    }

    /**
     * Every clickable view sends its clicks to onClick, which dispatches on the view id.
     */
    private fun initListener(binding: AcShopLuckBagBinding) {
        binding.ivCollect.setOnClickListener(this)
        binding.ivBag.setOnClickListener(this)
        binding.ivRule.setOnClickListener(this)
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
        binding.ivShiwan.setOnClickListener(this)

        binding.ivRecord.setOnClickListener(this)
        binding.ivMode.setOnClickListener(this)

        binding.ivBuyOne.setOnClickListener(this)
        binding.ivBuyTwo.setOnClickListener(this)
        binding.ivBuyThree.setOnClickListener(this)
    }

    /**
     * Passes this doll's rename to the catch record request and hands the returned list to the
     * catch fragment. A null entity, a non-200 code or null data leaves the fragment as it was.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private suspend fun reqCatchData() {
        val call = App.retrofit.create(DollService::class.java).reqLuckBagCatchRecords(3, rename, null, null)
        val entity = call.responseV2()

        if (entity == null || entity.code != 200 || entity.data == null) {
            return
        }

        fragment.fillDataAndPlay(entity.data.list)
    }

    /**
     * Gives the first level's dolls and icon to the pager, gives all levels to the list, and then
     * stores the prices and shopData. Those two must be stored before changeBuyButton, which reads
     * both. A failed or empty response returns early and keeps the previous state.
     */
    private suspend fun reqData() {
        val call = App.retrofit.create(DollService::class.java).reqShopLuckBag(rename)
        val entity = call.responseV2()

        if (entity == null || entity.code != 200 || entity.data.luckyBag == null || entity.data.luckyBag.isEmpty()) {
            return
        }
        adapter.setNewData(entity.data.luckyBag[0].luckyBagDollList, entity.data.luckyBag[0].levelIcon)
        listAdapter.setNewData(entity.data.luckyBag)
        // Clearing first makes a reload after event 2056 replace the prices rather than append to
        // them.
        priceList.clear()
        priceList.addAll(entity.data.pumpDiscountPriceList)
        shopData = entity.data

        viewBinding?.let {
            changeBuyButton(it)
        }
    }

    /**
     * Only the code is checked here, so ruleInfo takes whatever data a 200 response carries.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private suspend fun reqLuckBagRule() {
        val call = App.retrofit.create(DollService::class.java).reqLuckBagRule()
        val entity = call.responseV2()

        if (entity == null || entity.code != 200) {
            return
        }

        ruleInfo = entity.data
    }

    /**
     * The index is the button position, 0 to 2. Quantity and price are read from the mode at click
     * time, so they match what changeBuyButton last displayed.
     */
    private fun showPayDialog(binding: AcShopLuckBagBinding, index: Int) {
        // Buying needs the bag data and prices, so clicks before reqData succeeds do nothing.
        if (shopData == null) return

        // Trace: index 1 gives 10 in selected mode, or 5 in normal mode.
        val num = when (index) {
            0 -> if (binding.ivMode.isSelected) 5 else 1
            1 -> if (binding.ivMode.isSelected) 10 else 5
            else -> if (binding.ivMode.isSelected) 100 else 10
        }

        // Trace: index 1 in selected mode is priceList[1].discountPrice, and in normal mode it is
        // priceList[0].discountPrice. Only index 0 in normal mode uses shopData.price.
        val money = when (index) {
            0 -> if (binding.ivMode.isSelected) priceList[0].discountPrice else shopData?.price
            1 -> (if (binding.ivMode.isSelected) priceList[1] else priceList[0]).discountPrice
            else -> (if (binding.ivMode.isSelected) priceList[2] else priceList[1]).discountPrice
        }

        // Turns each level into its name and formatted probability for the dialog. A missing level
        // name becomes an empty string, and a missing bag list gives an empty list.
        val status = shopData?.luckyBag?.map {
            ShopPayProbability(it.levelName ?: "", APPUtils.subZeroAndDot(it.levelProbity))
        } ?: listOf()

        // Bundles the doll's rename, icon and name with the chosen quantity, price and level odds.
        val data = ShopPayData(shopData?.rename, shopData?.dollIcon, shopData?.dollName, num, money, "8",
                status = status)

        val dialog = ShopPayDialog.newInstance(data)
        dialog.ruleInfo = ruleInfo
        dialog.showAllowingLoss(supportFragmentManager, null)
    }

    /**
     * Builds a single local result, with no request: a uniformly random doll from the first level,
     * shown with that level's icon. It is only called after onClick has checked that shopData is
     * not null.
     */
    private fun showTiYanResult() {
        val random = Random()
        val ran = random.nextInt(shopData!!.luckyBag[0].luckyBagDollList.size)
        val dollVo = shopData!!.luckyBag[0].luckyBagDollList[ran]

        val list = arrayListOf<ShopLuckyBagResultVo.ShopLuckyBagResultInnerVo>()
        val inner = ShopLuckyBagResultVo.ShopLuckyBagResultInnerVo()
        inner.dollSize = 1
        inner.dollIcon = dollVo.dollIcon
        inner.dollName = dollVo.dollName
        inner.icon = shopData!!.luckyBag[0].levelIcon
        inner.cartoon = 1
        list.add(inner)

        val dialog = ShopBagResultDialog.newInstance(list)
        // The flag tells the result dialog that this is a trial result rather than a purchase.
        dialog.isTiYan = true
        dialog.showAllowingLoss(supportFragmentManager, null)
    }

    /**
     * The rename extra is read before the coroutine starts, so every request in it uses the value.
     * If viewBinding is null, setup is skipped entirely.
     */
    override fun initData() {
        super.initData()
        val binding = viewBinding ?: return
        rename = intent.getStringExtra("doll")
        initListener(binding)
        // The pager and list start empty and are filled by reqData.
        binding.vp.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        val itemPadding = App.mContext.resources.getDimensionPixelSize(R.dimen.p7)
        binding.rvList.adapter = listAdapter
        binding.rvList.addItemDecoration(LinearDivider(0, itemPadding, itemPadding))
        binding.rvList.isNestedScrollingEnabled = false

        supportFragmentManager.beginTransaction()
                .add(R.id.mo, fragment)
                .commitAllowingStateLoss()

        // The three requests run in sequence in one coroutine. Each returns on its own failure
        // without stopping the next, so bag data still loads when the rules request fails.
        lifecycleScope.launch {
            reqLuckBagRule()
            reqData()
            reqCatchData()
        }
    }

    override fun onClick(v: View) {
        val binding = viewBinding ?: return
        when (v.id) {
            R.id.px -> {
                MyDollActivity.start(this)
            }
            R.id.ql -> {
                showPayDialog(binding, 2)
            }
            R.id.qm -> {
                showPayDialog(binding, 1)
            }
            R.id.qk -> {
                showPayDialog(binding, 0)
            }
            R.id.r5 -> { // 抓娃娃记录&心愿单
                DollsCollectionActivity.start(this)
            }
            R.id.t2 -> { // 左箭头
                // Stops at the first page instead of moving to a negative index.
                if (binding.vp.currentItem == 0) return
                binding.vp.currentItem = binding.vp.currentItem - 1
            }
            R.id.t_ -> { // 切换
                // Flipping the mode immediately redraws the buttons. Nothing else is stored,
                // because showPayDialog reads the same selected state.
                binding.ivMode.isSelected = !binding.ivMode.isSelected
                changeBuyButton(binding)
            }
            R.id.ue -> { // 中奖记录
                // Skipped when no rename was passed.
                rename?.run {
                    ShopBagRecordDialog.newInstance(this).showAllowingLoss(supportFragmentManager, null)
                }
            }
            R.id.uq -> { //右箭头
                // Stops at the last page.
                if (binding.vp.currentItem == binding.vp.adapter!!.count - 1) return
                binding.vp.currentItem = binding.vp.currentItem + 1
            }
            R.id.uv -> { // 规则
                // Does nothing until the rules have loaded.
                val info = ruleInfo ?: return
                CommonRuleDialog.newInstance(info.title, ruleInfo!!.rule)
                        .showAllowingLoss(supportFragmentManager, null)
            }
            R.id.v5 -> { // 试玩
                if (shopData == null) return
                showTiYanResult()
            }
        }
    }

    /**
     * Dispatches on the event's what code, and ignores other codes.
     */
    fun onEventMainThread(msgEvent: MsgEvent) {
        when (msgEvent.what) {
            // obj carries the order id of the paid bag
            2055 -> {
                // An obj whose text is empty does not trigger the open request.
                if (!TextUtils.isEmpty(msgEvent.obj.toString())) {
                    reqOpenLuckBag(msgEvent.obj.toString())
                }
            }
            // Reloading replaces the pager pages, level list, prices and buttons together through
            // reqData.
            2056 -> {
                lifecycleScope.launch {
                    reqData()
                }
            }
        }
    }

    /**
     * Opens the paid bag by order id through a callback instead of a coroutine. A code of 0 or
     * less is ignored, and any positive code shows the result dialog with the returned entries.
     */
    private fun reqOpenLuckBag(orderId: String) {
        App.retrofit.create(DollService::class.java).reqOpenShopLuckBag(orderId)
                .enqueue(object : Tcallback<BaseEntity<ShopLuckyBagResultVo>>() {
                    override fun onCallback(result: BaseEntity<ShopLuckyBagResultVo>, code: Int) {
                        if (code <= 0) {
                            return
                        }
                        ShopBagResultDialog.newInstance(result.data.luckyBagResultInfoVos).showAllowingLoss(supportFragmentManager, null)
                    }
                })
    }

    /**
     * Pager adapter that builds one page per doll of the current level, caches pages by position,
     * and makes a full rebuild whenever the list changes.
     */
    @Suppress("DEPRECATION")
    private inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private var data = arrayListOf<ShopLuckyBagDollVo>()
        private val fragments = SparseArray<Fragment>()

        private var levelImg: String? = null

        /**
         * Incremented on every setNewData so that page ids from a new list never match those of an
         * old one.
         */
        private var generation = 0L

        /**
         * Each position builds its fragment once per doll list and reuses the cached one on later calls.
         */
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment? = fragments.get(position)
            if (fragment == null) {
                // Each page gets its doll, the shared level icon, its position and the total
                // count.
                fragment = ShopBagFragment.newInstance(data[position], levelImg, position, data.size)
                fragments.put(position, fragment)
            }
            return fragment
        }

        /**
         * A new list drops the cached pages; new item ids make notifyDataSetChanged rebuild every page.
         */
        fun setNewData(list: List<ShopLuckyBagDollVo>, icon: String?) {
            data.clear()
            fragments.clear()
            generation++
            if (list.isNotEmpty()) {
                data.addAll(list)
            }
            levelImg = icon
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * The generation goes in the high 32 bits and the position in the low bits. Trace:
         * generation 1, position 3 gives 4294967299, while generation 2, position 3 gives
         * 8589934595. FragmentPagerAdapter tags fragments by this id, so after a reload it creates
         * new fragments instead of reattaching the old ones.
         */
        override fun getItemId(position: Int): Long {
            return (generation shl 32) + position
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, instead of
         * keeping pages from the previous list.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * One row per bag level, showing its icon, its probability with " %", and a horizontal list of
     * that level's dolls.
     */
    inner class MyListAdapter(context: Context?, layout: Int) : RecyclerAdapter<ShopLuckyBagInfoDollVo>(context, layout) {
        override fun convert(helper: BaseViewHolder, item: ShopLuckyBagInfoDollVo) {
            val rv = helper.getView(R.id.a8c) as RecyclerView
            helper.setImageUrl(R.id.t3, item.levelIcon)
            helper.setText(R.id.ab2, APPUtils.subZeroAndDot(item.levelProbity) + " %")

            // Row views are recycled, so the nested list gets its layout manager, adapter and
            // divider only once per view, which keeps decorations from stacking. Its data is still
            // reset on every bind below.
            if (rv.adapter == null) {
                rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                rv.adapter = object : RecyclerAdapter<ShopLuckyBagDollVo>(mContext, R.layout.kb) {
                    override fun convert(holder: BaseViewHolder, doll: ShopLuckyBagDollVo) {
                        holder.setImageUrl(R.id.fx, doll.dollIcon)
                        holder.setText(R.id.am4, doll.dollName)
                        holder.setComposeRightText(R.id.il, APPUtils.subZeroAndDot(doll.dollPrice))
                        // pass touches on to the outer row so it still receives its clicks
                        holder.itemView.setOnTouchListener { _, event -> helper.itemView.onTouchEvent(event) }
                    }
                }

                val marginWidth = mContext.resources.getDimensionPixelSize(R.dimen.yu)
                val marginHeight = mContext.resources.getDimensionPixelSize(R.dimen.yh)
                rv.addItemDecoration(LinearDivider(marginWidth, marginHeight))
            }
            (rv.adapter as RecyclerAdapter<ShopLuckyBagDollVo>).setNewData(item.luckyBagDollList)

            // Tapping any row opens the list dialog with the whole shopData. The rows are filled
            // in reqData together with shopData.
            helper.setOnItemClickListener { _ ->
                ShopBagListDialog.newInstance(shopData!!).showAllowingLoss(supportFragmentManager, null)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, rename: String) {
            val intent = Intent(context, ShopBagActivity::class.java)
            intent.putExtra("doll", rename)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a dialog with a three-page pager and a tab indicator bound to it. Callers use one of two
 * factories, which set either `room` or `dollId` on the instance. `onViewCreated` makes sure
 * `room` is non-null before the pager adapter is attached. The adapter builds each page from
 * `room` on first request and caches it. Title taps move the pager, and `ViewPagerHelper` keeps
 * the indicator in step with swipes.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talrera.bean.others.EnterRoomInfo
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.view.CommonPagerIndicator
import com.talrera.view.KindTitleView
import com.talrera.voicebroadcast.databinding.DialogFanshangBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FanShangDialog : CompatDialogK<DialogFanshangBinding>() {
    /**
     * Comes from the room factory or is built in `onViewCreated`; `getItem` reads it with `!!`, so
     * it must be set before the adapter is attached.
     */
    private var room: EnterRoomInfo.RoomInfo? = null

    private var dollId: String? = null

    /**
     * The array's size is the page count for both the navigator and the pager adapter, so a new
     * page needs a title here and a branch in `getItem`.
     */
    private val names = arrayOf("欧气赏奖品", "抽赏记录", "抽赏说明")

    /**
     * Lazy, so `childFragmentManager` is first read in `setUpIndicator`, after the fragment is
     * attached.
     */
    private val adapter by lazy {
        MyAdapter(childFragmentManager)
    }

    /**
     * 领取数量
     */
    var lotteryNum = 0

    companion object {
        @JvmStatic
        fun newInstance(room: EnterRoomInfo.RoomInfo): FanShangDialog {

            val args = Bundle()

            // The factory sets the field directly, and the `Bundle` it attaches stays empty.
            val fragment = FanShangDialog()
            fragment.arguments = args
            fragment.room = room
            return fragment
        }

        @JvmStatic
        fun newInstance(dollId: String): FanShangDialog {

            val args = Bundle()

            val fragment = FanShangDialog()
            fragment.arguments = args
            fragment.dollId = dollId
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in `onCreate`: `setStyle` only affects the dialog if called before the dialog
        // is created.
        setStyle(STYLE_NO_TITLE, R.style.iu)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When opened by doll id, builds a `RoomInfo` that carries only that id, so every page can
        // read `room`; this has to happen before `setUpIndicator` attaches the adapter.
        if (room == null) {
            room = EnterRoomInfo.RoomInfo().apply {
                this.dollId = this@FanShangDialog.dollId
            }
        }

        setUpIndicator(viewBinding)
        viewBinding.close.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun setUpIndicator(binding: DialogFanshangBinding) {

        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Called once per index from 0 to `getCount() - 1`, so `names[index]` stays in
                // range.
                val titleView = KindTitleView(activity, R.layout.gh, index)

                titleView.textView.text = names[index]
                titleView.setUseBold(true)
                titleView.setUseGrandient(true)
                val pad = APPUtils.getWidth(context, 4f)
                titleView.textView.setPadding(pad, 0, pad, 0)



                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.eh))
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cb))

                // Only changes the pager; the indicator follows through the `ViewPagerHelper`
                // binding made below.
                titleView.setOnClickListener {
                    binding.viewpager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = CommonPagerIndicator(context)
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.gx))
                indicator.setMode(2)
                indicator.drawableHeight = (App.app.resources.getDimension(R.dimen.a0s))
                indicator.drawableWidth = (App.app.resources.getDimension(R.dimen.tj))
                indicator.yOffset = (App.app.resources.getDimension(R.dimen.z6))

                return indicator
            }

            override fun getCount(): Int {
                return names.size
            }
        }


        binding.viewpager.adapter = adapter
        binding.indicator.navigator = navigator
        ViewPagerHelper.bind(binding.indicator, binding.viewpager)

        // With three pages, a limit of 2 keeps every page alive once created, so swiping never
        // tears one down.
        binding.viewpager.offscreenPageLimit = 2

    }


    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Keyed by position, so a repeated `getItem` call for the same position returns the same
         * instance.
         */
        private val fragments = SparseArray<Fragment>()


        override fun getItem(position: Int): Fragment {

            var fra = fragments.get(position)

            if (fra == null) {
                // Position 0 gets the whole room, and position 1 gets only its doll id; any other
                // position falls to the explanation page.
                fra = when (position) {
                    0 -> ShangChiFragment.newInstance(room!!)
                    1 -> ScRecordFragment.newInstance(room!!.dollId)
                    else -> FanShangExplain.newInstance(room!!.dollId)
                }
                fragments.put(position, fra)
            }

            return fra
        }

        override fun getCount() = names.size

    }
}

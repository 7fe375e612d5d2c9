/*
 * Shows queued catch records one at a time, every 2000 ms on the main thread, alternating between
 * two views. fillDataAndPlay swaps in a new queue and starts a Runnable that reposts itself,
 * polling one record per run, and stops reposting once the queue is empty.
 */
package com.talrera.module.shop

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.talrera.bean.shop.ShopLuckBagCatchRecordVo
import com.talrera.module.base.BaseKtFragment
import com.talrera.voicebroadcast.databinding.FrShopBagCatchLayoutBinding
import java.util.LinkedList
import java.util.Queue

class ShopBagCatchLayoutFragment : BaseKtFragment<FrShopBagCatchLayoutBinding>() {
    /**
     * Counts the records shown so far; its parity picks the view that shows the next one.
     */
    private var state = 0
    private var queue: Queue<ShopLuckBagCatchRecordVo.FloatingGameRecordDtoVo> = LinkedList()

    fun fillDataAndPlay(list: List<ShopLuckBagCatchRecordVo.FloatingGameRecordDtoVo>) {
        queue.clear()
        queue.addAll(list)
        // Cancels the previous loop so that two Runnables never poll the same queue at once.
        handler.removeCallbacksAndMessages(null)
        launchData(0)
    }

    private fun show(binding: FrShopBagCatchLayoutBinding, data: ShopLuckBagCatchRecordVo.FloatingGameRecordDtoVo) {
        // state is bumped before this call, so the first record (state 1) goes to catch1, the
        // second (state 2) to catch2, and so on.
        if (state % 2 == 1) {
            binding.catch1.fillDataAndPlay(data)
        } else {
            binding.catch2.fillDataAndPlay(data)
        }
    }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun launchData(delay: Long) {

        handler.postDelayed(object : Runnable {
            override fun run() {
                if(!queue.isEmpty()) {
                    val record = queue.poll()
                    if(record != null) {
                        state++
                        viewBinding?.let { show(it, record) }
                    }

                    //延迟2000毫秒再次运行自己 形成一个循环，达到定时器的效果
                    handler.postDelayed(this, 2000)
                }
            }
        }, delay)

    }

    companion object {
        fun newInstance(): ShopBagCatchLayoutFragment {
            val bundle = Bundle()
            val fragment = ShopBagCatchLayoutFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

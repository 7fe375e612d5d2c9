/*
 * Shows a scratch-card reveal for one lottery result and then lets the user keep a points prize or
 * share a won item. onViewCreated loads the images, locks the close button and starts a ten-second
 * TimeCount whose ticks rewrite the prompt and the button label. The reveal in showResult can be
 * started by touching the decoration layer, by pressing the button while it shows the countdown,
 * or by the timer running out. Its start listener cancels the timer, and its end listener fills in
 * the prize text, unlocks the buttons and posts an EventBus event.
 */
package com.talrera.module.fanshang

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.talrera.bean.others.LotteryResultInfo
import com.talrera.fastwawa.R
import com.talrera.module.app.AppConfig
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.util.WebShareParam
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrFanshangAnimationBinding
import de.greenrobot.event.EventBus

class FanShangCardFragment : CompatDialogK<FrFanshangAnimationBinding>() {

    /**
     * Assigned directly by newInstance and not carried in the arguments Bundle, so the fragment
     * has to be created through newInstance before any view callback reads it.
     */
    private lateinit var lotteryResultInfo: LotteryResultInfo
    /**
     * Created in onViewCreated and cancelled when the reveal starts or the view is destroyed, so
     * onFinish cannot run the reveal after either point.
     */
    private var mTimer: TimeCount? = null

    companion object {
        @JvmStatic
        fun newInstance(lotteryResultInfo: LotteryResultInfo): FanShangCardFragment {
            val args = Bundle()
            val fragment = FanShangCardFragment()
            fragment.arguments = args
            fragment.lotteryResultInfo = lotteryResultInfo
            return fragment
        }
    }

    /**
     * Plays a one-second linear cross-fade that shows the prize image, prize label and close
     * button while hiding the decoration layer, and switches the texts when it ends.
     */
    private fun showResult() {
        viewBinding?.apply {
            val animIvShang = ObjectAnimator.ofFloat(ivShang, "alpha", 0f, 1f)
            val animCtvShang = ObjectAnimator.ofFloat(ctvShang, "alpha", 0f, 1f)
            val animIvDecoration = ObjectAnimator.ofFloat(ivDecoration, "alpha", 1f, 0f)
            val animClose = ObjectAnimator.ofFloat(close, "alpha", 0f, 1f)

            val set = AnimatorSet()
            set.interpolator = LinearInterpolator()
            set.duration = 1000
            set.playTogether(animIvShang, animCtvShang, animIvDecoration, animClose)

            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Stops the countdown so its later ticks cannot overwrite the in-progress text
                    // and its onFinish cannot start a second reveal.
                    mTimer?.cancel()
                    tvOk.isEnabled = false
                    title.text = "正在刮奖中\n请稍后..."
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ivTitle.setImageResource(R.drawable.a5f)
                    ctvShang.leftText = lotteryResultInfo.loRewName
                    title.text = lotteryResultInfo.loRewName + "赏：" + lotteryResultInfo.dollName
                    if (TextUtils.isEmpty(lotteryResultInfo.gameRecordId)) { //中的积分
                        tvOk.text = "开心收下"
                    } else {//中的娃娃
                        tvOk.text = "分享炫耀"
                    }
                    ivAnimGuang.startAnimation()
                    close.isEnabled = true
                    // Tells EventBus subscribers that the reveal has finished.
                    EventBus.getDefault().post(MsgEvent.obtain(2040))
                    tvOk.isEnabled = true
                }

            })
            set.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {

            if (!lotteryResultInfo.bgImg.isNullOrEmpty()) {
                ImageUtil.loadInto(this@FanShangCardFragment, lotteryResultInfo.bgImg, ivShang)
            }

            // Stays disabled until the reveal's end listener turns it on.
            close.isEnabled = false

            // Ten seconds in total with one tick per second; each tick updates the title and the
            // button label.
            mTimer = TimeCount(10 * 1000, 1000)
            mTimer?.start()

            // Downloads the item image as a bitmap and attaches it to the right side of ctvShang;
            // on failure nothing is shown there.
            ImageUtil.loadOnly(this@FanShangCardFragment, lotteryResultInfo.dollImg, object : ImageUtil.DownOnlyListener {
                override fun failed() {
                }

                override fun success(bitmap: Bitmap) {
                    ctvShang.setRightText(BitmapDrawable(resources, bitmap))
                }

            })
            // Returning false leaves the touch unconsumed, and disabling the decoration view marks
            // that the reveal has been triggered.
            ivDecoration.setOnTouchListener { v, event ->
                showResult()
                ivDecoration.isEnabled = false
                false
            }

            tvOk.setOnClickListener {
                // Only the countdown label from onTick contains this phrase, so a press before the
                // reveal starts it early instead of acting on the prize.
                if (tvOk.text.contains("全部刮开")) {
                    tvOk.isEnabled = false
                    showResult()
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(lotteryResultInfo.gameRecordId)) {//赏片换积分
                    dismissAllowingStateLoss()
                } else {//取到了
                    // A non-empty record id means an item was won, so pressing the button records
                    // the share and opens the share sheet.
                    ShareDialog.shareSuccess(lotteryResultInfo.gameRecordId)

                    val wsp = WebShareParam()
                    wsp.title = "娃娃机新玩法"
                    wsp.content = "一番赏上线啦！抓娃娃有机会开出幸运大奖！"
                    wsp.linkurl = AppConfig.DOWNLOAD_URL

                    // Share targets passed to ShareDialog by their string keys.
                    val shareObjs = mutableListOf("weixin", "weixin_friend", "sina", "qq")
                    val inviteFriendDialog = ShareDialog(context, null, shareObjs, wsp, "others")
                    inviteFriendDialog.show(childFragmentManager, "")
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before the binding is released so that ticks stop writing to views that are
        // being torn down.
        mTimer?.cancel()
        super.onDestroyView()
    }

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            showResult()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 9500 ms remaining shows as 9s.
            val time = millisUntilFinished / 1000
            viewBinding?.title?.text = "动动小手在刮奖区域刮出惊喜吧\n${time}s后系统自动刮开"
            viewBinding?.tvOk?.text = "全部刮开 ${time}s"
        }
    }
}

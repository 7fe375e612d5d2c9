/*
 * Builds a prompt for resuming an interrupted game from a GameRestoreMode. The status picks the
 * title and button labels, and for statuses above 4 a leftTime of 1 or less switches to wording
 * for an ended game. A countdown on the positive button runs for leftTime seconds; when it ends,
 * it clicks the negative button in code. The negative path may call handleGiveUp, which sends
 * giveUp for the machine and a game log, and then asks a BaseActivity host for reqBaoDiData. The
 * positive path clears a dialog-manager token and opens the live room for the doll and room.
 */
package com.talrera.module.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.talrera.bean.others.GameRestoreMode
import com.talrera.bean.wawaji.BasicRewardEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.compose.util.LogUtil
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.module.main.MainFragment
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogRestoreGameBinding

import com.talrera.module.wawajiLive.GiveUpKeepEntity

class GameRestoreDialog : CompatDialogK<DialogRestoreGameBinding>() {
    /**
     * Set only by newInstance, not passed through arguments.
     */
    private lateinit var gameInfo: GameRestoreMode

    companion object {
        @JvmStatic
        fun newInstance(gameInfo: GameRestoreMode): GameRestoreDialog {
            val args = Bundle()
            val instance = GameRestoreDialog()
            instance.arguments = args
            instance.gameInfo = gameInfo
            return instance
        }
    }

    /**
     * Kept so onDestroy can cancel it; stays null when no countdown was started.
     */
    private var timer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        var title = ""
        var negativeText = "放弃并下机"
        var positiveText = "继续游戏"

        when (gameInfo.status) {
            3, 4 -> title = "您还有正在进行中的游戏，是否继续游戏？"
            5 -> title = "您还有正在进行中的游戏，确定继续游戏？"
            7 -> {
                title = "您的霸机充值还未结束，是否进入房间继续霸机充值？"
                positiveText = "继续充值"
            }

            8 -> {
                title = "您已完成霸机充值，是否进入房间继续游戏？"
            }
        }

        // For statuses above 4, a leftTime of 1 or below counts as expired. Setting leftTime to 0
        // means no timer starts, so the else branch below gives up with type 22. For example,
        // status 7 with leftTime 1 gives positive 前往围观 and negative 休息一会.
        if (gameInfo.status > 4) {
            if (gameInfo.leftTime <= 1) {
                positiveText = "前往围观"
                negativeText = "休息一会"
                gameInfo.leftTime = 0
                when (gameInfo.status) {
                    5 -> {
                        title = "您的游戏已经结束，可前往房间继续围观"
                        negativeText = "查看结果"
                    }

                    7 -> title = "霸机失败，超时未充值，可前往房间继续围观"
                    8 -> {
                        title = "霸机失败，超时未上机，可前往房间继续围观"
                    }
                }

            }
        }

        binding.title.text = title
        binding.negative.text = negativeText
        binding.positive.text = positiveText

        // Statuses 3 and 4 only offer continuing, so the positive button is widened to 71.1% of
        // the parent at a 192:38 ratio.
        if(gameInfo.status == 3||gameInfo.status == 4){
            // 隐藏按钮，重新定向
            hide(binding.negative)
            with(binding.positive.layoutParams as ConstraintLayout.LayoutParams) {
                matchConstraintPercentWidth = 0.711F
                dimensionRatio = "192:38"
                binding.positive.layoutParams = this
            }
        }

        if (gameInfo.leftTime > 0) {
            // leftTime is in seconds; for example, 10 gives a 10000 ms timer that ticks each
            // second. Each tick floors the remaining milliseconds to whole seconds for the label.
            timer = object : CountDownTimer((gameInfo.leftTime * 1000), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.positive.text = String.format("%s（%ds）", positiveText, millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    // The flag is set before the negative listener is triggered, so the give-up
                    // path runs as if the user had tapped it.
                    MyContext.isBjRestoreTimeOut = true
                    binding.negative.performClick()
                }
            }.apply {
                start()
            }
        } else {
            if (gameInfo.status > 4) {
                // 放弃并下机
                handleGiveUp(22)
            }
        }

        binding.negative.setOnClickListener {
            // The action depends on the label text chosen above, so changing a label string
            // changes the behaviour. The result label opens the game record list, the rest label
            // does nothing, and any other label gives up with type 21.
            when (negativeText) {
                "查看结果" -> {
                    APPUtils.dealUrl(context, "app://gameRecordList")
                }

                "休息一会" -> {

                }

                else -> {
                    handleGiveUp(21)
                }
            }
            // Every negative choice, including rest, then calls reqBaoDiData on a BaseActivity
            // host with true and the doll and room ids before dismissing.
            val activity = activity
            if (activity is BaseActivity<*, *>) {
                activity.reqBaoDiData(true, gameInfo.dollId, gameInfo.roomId)
            }
            dismissAllowingStateLoss()
        }
        binding.positive.setOnClickListener {
            // Clears the dialog manager's token registered under BasicRewardEntity and 18 before
            // leaving for the room.
            MainFragment.mDialogManager.clearToken(BasicRewardEntity::class.java, 18)
            val data = WaWaListInfo()
            data.dollId = gameInfo.dollId
            data.roomId = gameInfo.roomId
            WaWaLiveRoomActivity.start(activity, data)
            dismissAllowingStateLoss()
            LogUtil.dx("弹出游戏恢复弹框：进入房间")
        }
        LogUtil.dx("弹出游戏恢复弹框：$title")
    }

    private fun handleGiveUp(type: Int) {
        val service = App.retrofit.create(DollService::class.java)
        // The reply is ignored and toasts are turned off; both logs below are sent at once without
        // waiting for the response.
        service.giveUp(gameInfo.machineId).enqueue(object : Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            override fun onCallback(result: BaseEntity<GiveUpKeepEntity>?, code: Int) {
            }
        }.showToast(false))
        LogUtil.dx("游戏恢复弹框：放弃游戏")
        APPUtils.sendGameLog(type)
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from clicking a button after the dialog is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

}

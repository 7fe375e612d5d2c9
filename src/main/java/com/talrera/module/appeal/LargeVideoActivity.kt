/*
 * Plays the video whose path arrives under the "data" extra. initData builds a TXVodPlayer that
 * draws into the layout's video view, and the player loads the video but does not start it. The
 * play button's activated state records whether the user wants playback: a tap flips it and
 * toggles pause or resume, onPause always pauses, and onResume resumes only while the flag is set.
 * Player events keep the progress bar and that flag current.
 */
package com.talrera.module.appeal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talrera.voicebroadcast.databinding.AcLargeVideoBinding
import com.talrera.module.base.BaseKtActivity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

class LargeVideoActivity : BaseKtActivity<AcLargeVideoBinding>() {

    private var videoUrl: String? = null
    private var txVodPlayer: TXVodPlayer? = null

    override fun initData() {
        super.initData()

        viewBinding?.let {
            videoUrl = intent.getStringExtra("data")

            txVodPlayer = TXVodPlayer(this)
            txVodPlayer?.setPlayerView(it.video)
            // With autoplay off, startVodPlay below only prepares the stream, and playback begins
            // with the first tap on the play button.
            txVodPlayer?.setAutoPlay(false)
            txVodPlayer?.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle) {
                    when (event) {
                        2005 -> {
                            // This event's bundle carries position and length in milliseconds. For
                            // example, 800 ms of 60000 shows a bar with max 60000 at 0, while 1500
                            // ms shows 1500.
                            var progress = param.getInt("EVT_PLAY_PROGRESS_MS")

                            // ignore progress below one second
                            if (progress < 1000) {
                                progress = 0
                            }

                            val duration = param.getInt("EVT_PLAY_DURATION_MS")
                            it.progressbar.max = duration
                            it.progressbar.progress = progress
                        }
                        2006 -> {
                            // Clearing the flag means onResume will not restart playback after
                            // this event.
                            it.ivPlay.isActivated = false
                        }
                        else -> {
                        }
                    }
                }

                override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
                }

            })
            txVodPlayer?.startVodPlay(videoUrl)

            it.ivPlay.setOnClickListener { _ ->
                it.ivPlay.apply {
                    // The flag is flipped without checking the player, so it tracks what the user
                    // asked for rather than what the player reports.
                    isActivated = !isActivated
                }

                txVodPlayer?.apply {
                    if (isPlaying) {
                        pause()
                    } else {
                        resume()
                    }
                }
            }

            it.ivClose.setOnClickListener {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before the view it renders into is destroyed.
        txVodPlayer?.stopPlay(true)

        viewBinding?.let {
            it.video.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        txVodPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()

        viewBinding?.let {
            if (it.ivPlay.isActivated) {
                txVodPlayer?.resume()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, path: String) {
            val intent = Intent(context, LargeVideoActivity::class.java)
            intent.putExtra("data", path)
            context.startActivity(intent)
        }
    }
}

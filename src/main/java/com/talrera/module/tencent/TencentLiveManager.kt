/*
 * Keeps one TRTC connection for a live room as a singleton. init creates the shared TRTCCloud,
 * tunes audio caching and decoding, and joins the room as the current account. The object observes
 * both the calling fragment's lifecycle and the process lifecycle. A process stop leaves the room,
 * a process start rejoins it, and the fragment's destroy tears everything down. After leaveRoom
 * nulls trtcCloud, a new init can start fresh.
 */
package com.talrera.module.tencent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.talrera.bean.others.EnterRoomInfo
import com.talrera.compose.util.LogUtil
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.wawajiLive.WaWaFragment
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

object TencentLiveManager : LifecycleObserver {

    private var trtcCloud: TRTCCloud? = null
    private var cloudImplListener: TRTCCloudImplListener? = null
    private var currentRoomInfo: EnterRoomInfo.RoomInfo? = null
    private var currentAnchorUserId: String? = null
    private var joinSuccess = false
    /**
     * Set only when leaving because the app went to the background; it tells the foreground
     * handler to rejoin. leaveChannel and leaveRoom clear it so that a deliberate leave is not
     * undone.
     */
    private var hasLeftForBackground = false
    private var appLifecycleRegistered = false

    /**
     * 配置低延迟模式
     */
    private fun configureLowLatency() {
        // 设置音频缓冲参数
        try {
            // Each setting is sent as {"api": name, "params": {...}} in its own try block, so a
            // JSON error in the first still lets the second be sent. Both calls do nothing while
            // trtcCloud is null.
            val configParams = JSONObject()
            configParams.put("api", "SetAudioCacheParams")
            val apiParams = JSONObject()
            apiParams.put("min_cache_time", 80)  // 最小缓冲时间
            apiParams.put("max_cache_time", 100) // 最大缓冲时间
            configParams.put("params", apiParams)
            
            trtcCloud?.callExperimentalAPI(String.format(Locale.ENGLISH, configParams.toString()))
        } catch (e: JSONException) {
            LogUtil.dx("设置音频缓冲失败：${e.message}")
        }
        
        // 设置解码策略
        try {
            val configParams = JSONObject()
            configParams.put("api", "setDecoderStrategy")
            val apiParams = JSONObject()
            apiParams.put("codecType", 1)
            configParams.put("params", apiParams)
            trtcCloud?.callExperimentalAPI(String.format(Locale.ENGLISH, configParams.toString()))
        } catch (e: JSONException) {
            LogUtil.dx("设置解码策略失败：${e.message}")
        }
    }

    fun init(fragment: Fragment, roomInfo: EnterRoomInfo.RoomInfo) {
        LogUtil.d("腾讯 TencentLiveManager init")
        
        // 如果已经初始化，延迟后重试
        if (trtcCloud != null) {
            val handler =(fragment as WaWaFragment).handler
            handler.postDelayed({
                init(fragment,roomInfo)
            }, 1000)
            return
        }
        
        // 首次初始化
        trtcCloud = TRTCCloud.sharedInstance(App.mContext.applicationContext)
        
        // 注册 Fragment 生命周期
        fragment.lifecycle.addObserver(this)
        currentRoomInfo = roomInfo
        
        // 注册 App 生命周期
        registerAppLifecycleObserver()
        
        // 加入房间前配置低延迟
        configureLowLatency()
        
        cloudImplListener = TRTCCloudImplListener(fragment as MyTRTCListener)

        joinRoom(roomInfo)
    }

    fun joinRoom(roomInfo: EnterRoomInfo.RoomInfo){
        currentRoomInfo = roomInfo

        trtcCloud?.addListener(cloudImplListener)

        val param = TRTCCloudDef.TRTCParams()
        // tencentAppId must be a numeric string; otherwise toInt throws NumberFormatException
        // before enterRoom is reached.
        param.sdkAppId = roomInfo.tencentAppId.toInt()
        param.role = 20
        param.strRoomId = roomInfo.machineId
        param.userId = Account.curUid()
        param.userSig = roomInfo.tencentSign

        trtcCloud?.enterRoom(param, 1)
        // The flag is set as soon as enterRoom is issued, not from a listener callback.
        joinSuccess = true
    }

    fun addAnchorVideo(uid: String?, videoView: TXCloudVideoView?) {
        LogUtil.dx("腾讯直播：加载主播视图")
        // Remembered so that a later background leave can stop this same remote view.
        currentAnchorUserId = uid
        trtcCloud?.startRemoteView(uid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoView)
    }

    /**
     * 注册 App 生命周期观察者
     */
    private fun registerAppLifecycleObserver() {
        if (appLifecycleRegistered) return
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appLifecycleRegistered = true
    }

    /**
     * 取消注册 App 生命周期观察者
     */
    private fun unregisterAppLifecycleObserver() {
        if (!appLifecycleRegistered) return
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        appLifecycleRegistered = false
    }

    /**
     * App 进入后台时自动离开频道
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(source: LifecycleOwner) {
        // Because the object also observes the fragment, this source check makes only process-wide
        // stops and starts act; the fragment's own stop is ignored.
        if (source == ProcessLifecycleOwner.get()) {
            handleAppEnteredBackground()
        }
    }

    /**
     * App 回到前台时自动重新加入房间
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(source: LifecycleOwner) {
        if (source == ProcessLifecycleOwner.get()) {
            handleAppEnteredForeground()
        }
    }

    private fun handleAppEnteredBackground() {
        if (!isJoinSuccess()) return
        LogUtil.dx("腾讯直播：App 完全进入后台，离开频道")
        hasLeftForBackground = true
        leaveChannelInternal(currentAnchorUserId)
    }

    private fun handleAppEnteredForeground() {
        // 如果之前因后台离开，且当前房间信息存在，则重新加入
        val roomInfo = currentRoomInfo ?: return
        // Rejoining also needs trtcCloud to still exist, so after leaveRoom a foreground event
        // does nothing.
        if (hasLeftForBackground && trtcCloud != null) {
            hasLeftForBackground = false
            LogUtil.dx("腾讯直播：App 回到前台，重新加入频道")
            // 重新加入房间
            joinRoom(roomInfo)
        }
    }

    private fun leaveChannelInternal(uid: String?) {
        joinSuccess = false
        LogUtil.dx("腾讯直播：离开频道")
        removeLiveVideoWhenOffline(uid)
        trtcCloud?.stopLocalAudio()
        trtcCloud?.exitRoom()
        trtcCloud?.addListener(null)
    }


    /**
     * 彻底离开房间并释放资源
     */
    private fun leaveRoom() {
        // Teardown runs in this order: stop audio and exit the room, drop the listeners, clear all
        // cached room and user state, then destroy the shared instance. Once this is done, a
        // pending init retry can proceed.
        unregisterAppLifecycleObserver()
        hasLeftForBackground = false
        joinSuccess = false
        trtcCloud?.stopLocalAudio()
        trtcCloud?.exitRoom()
        cloudImplListener?.removeListener()
        trtcCloud?.addListener(null)
        trtcCloud = null
        cloudImplListener = null
        currentRoomInfo = null
        currentAnchorUserId = null
        TRTCCloud.destroySharedInstance()
    }

    /**
     * 离开频道（外部调用，重置后台离开标记）
     */
    fun leaveChannel(uid: String) {
        hasLeftForBackground = false
        leaveChannelInternal(uid)
    }


    /**
     * There is no source filter here, because ON_DESTROY comes from the fragment; the process
     * lifecycle never dispatches it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        leaveRoom()
        LogUtil.dx("腾讯直播：退出房间，离开频道")
    }

    /**
     * 下架直播视图
     */
    private fun removeLiveVideoWhenOffline(uid: String?) {
        trtcCloud?.stopRemoteView(uid, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
    }


    fun isJoinSuccess(): Boolean {
        return trtcCloud != null && joinSuccess
    }

}

/*
 * Holds the coin-pusher room's UI state as LiveData, plus helpers for sounds, settings and chat.
 * initState must run first: it zeroes the coin and ticket counts, loads RoomConfig from JSON in
 * MMKV (or defaults), seeds the three sound toggles from it, and loads the comma-separated
 * sensitive-word list. saveRoomConfig writes the toggles back into that same config and persists
 * it. One MediaPlayer is reused for short asset sounds until releasePlayer. sendChatMessage
 * filters a message, then sends it through IMClient and posts it on EventBus.
 */
package com.talrera.module.pushcoin;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.talrera.bean.Data;
import com.talrera.bean.im.Message;
import com.talrera.bean.pushcoin.PushCoinRoom;
import com.talrera.bean.pushcoin.RoomConfig;
import com.talrera.module.app.App;
import com.talrera.net.im.IMClient;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

class PushCoinVM extends ViewModel {

    MutableLiveData<Integer> coinCount = new MutableLiveData<>();
    MutableLiveData<Integer> ticketCount = new MutableLiveData<>();
    MutableLiveData<Boolean> chatEnabled = new MutableLiveData<>();
    MutableLiveData<PushCoinRoom.Player> currentPlayer = new MutableLiveData<>();
    MutableLiveData<Boolean> bmgEnabled = new MutableLiveData<>();
    MutableLiveData<Boolean> videoSoundEnabled = new MutableLiveData<>();
    MutableLiveData<Boolean> buttonSoundEnabled = new MutableLiveData<>();

    MutableLiveData<Long> countdown = new MutableLiveData<>();

    /**
     * Starts at 0, so the first isRapidClick compares against time since boot and normally returns
     * false.
     */
    private long lastClickTime = 0;
    private RoomConfig roomConfig;
    private String[] sensitiveWords;

    private MediaPlayer mediaPlayer;

    void initState() {
        coinCount.setValue(0);
        ticketCount.setValue(0);
        loadRoomConfig();
        // Depends on loadRoomConfig having just set roomConfig, so these two steps cannot be
        // reordered.
        bmgEnabled.setValue(roomConfig.bmg);
        videoSoundEnabled.setValue(roomConfig.videoSound);
        buttonSoundEnabled.setValue(roomConfig.buttonSound);
        // The list is stored as one comma-separated string, so "a,b" becomes ["a","b"]. When the
        // key is empty or absent, sensitiveWords stays null and chat is not filtered.
        String string = MMKV.defaultMMKV().decodeString("save_sensitive_world");
        if (!TextUtils.isEmpty(string)) {
            sensitiveWords = string.split(",");
        }
    }

    /**
     * Valid only after initState has given bmgEnabled a value, since the Boolean is unboxed.
     */
    boolean isBmgEnabled() {
        return bmgEnabled.getValue();
    }

    /**
     * Returns true when called less than 101 ms after the previous call. The timestamp updates on
     * every call, including rapid ones: calls at 1000 and 1080 give 80 ms and true, and a
     * following call at 1200 gives 120 ms and false.
     */
    boolean isRapidClick() {
        boolean rapidClick = SystemClock.elapsedRealtime() - lastClickTime < 101;
        lastClickTime = SystemClock.elapsedRealtime();
        return rapidClick;
    }

    public RoomConfig getRoomConfig() {
        return roomConfig;
    }

    void playSound(String asset) {
        playSoundWithVolume(asset, 1.0f);
    }

    /**
     * Resets the shared player so it can be reused whatever its state. The source is the asset's
     * offset and length within its file descriptor, and the player prepares asynchronously,
     * applying the volume and starting in onPrepared. A new call before the previous one prepares
     * resets it, so only the latest sound plays. Errors such as a missing asset are printed and
     * swallowed.
     */
    void playSoundWithVolume(String asset, final float volume) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.reset();
            AssetFileDescriptor afd = App.mContext.getResources().getAssets().openFd(asset);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has returned.
            afd.close();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.setVolume(volume, volume);
                    mediaPlayer.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void releasePlayer() {
        if (null != mediaPlayer) {
            mediaPlayer.release();
        }
    }

    /**
     * Copies the current toggles into roomConfig, then serializes it under "room_config", the key
     * loadRoomConfig reads. It requires initState to have run.
     */
    void saveRoomConfig() {
        roomConfig.bmg = bmgEnabled.getValue();
        roomConfig.videoSound = videoSoundEnabled.getValue();
        roomConfig.buttonSound = buttonSoundEnabled.getValue();

        String json = new Gson().toJson(roomConfig);
        MMKV.defaultMMKV().encode("room_config", json);
    }


    private void loadRoomConfig() {
        // An empty default means a missing key falls through to a fresh RoomConfig with its
        // default values.
        String json = MMKV.defaultMMKV().decodeString("room_config", "");
        if (!TextUtils.isEmpty(json)) {
            roomConfig = new Gson().fromJson(json, RoomConfig.class);
        } else {
            roomConfig = new RoomConfig();
        }
    }

    /**
     * Returns false for empty content or a filtered message; only the filtered case shows a toast.
     * Matching is by substring, so a word "b" blocks "abc".
     */
    boolean sendChatMessage(String content, String roomId) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (sensitiveWords != null && sensitiveWords.length > 0) {
            for (String sensitiveWord : sensitiveWords) {
                if (content.contains(sensitiveWord)) {
                    ToastUtil.showToast(App.mContext, "聊天内容包含垃圾信息");
                    return false;
                }
            }
        }
        Message message = new Message();
        message.from = App.myAccount.data.user_id + "@mk";
        message.to = "live_route.mk";
        message.message_id = APPUtils.getRandomCharAndNumr(8);
        message.body = content;
        // Sender id, nickname and avatar all come from the logged-in account's data.
        Data data = App.myAccount.data;
        message.nick = data.nick;
        message.newstype = "text";
        message.type = "groupchat";//聊天房间的消息都是群聊的消息
        message.avatar = data.avatar;
        message.roomid = roomId;
        message.exceptUser = data.user_id;
        // Sent to the IM server and also posted on the local EventBus, so in-app subscribers
        // receive the message without waiting for the server.
        IMClient.getIns().sendObject(message);
        EventBus.getDefault().post(message);
        return true;
    }

    /**
     * Plain int constants rather than an enum, so they compare directly with integer status
     * values.
     */
    interface PlayerState {
        int WATCH = 0;
        int PLAYING = 1;
        int BALANCE = 2;
    }

    interface MachineState {
        int IDLE = 0;
        int PLAYING = 1;
        int ERROR = 2;
    }
}

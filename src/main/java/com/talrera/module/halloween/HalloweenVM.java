/*
 * Holds the room screen's state as LiveData: the room state, four machine states, four player
 * slots, the coin amount and three sound switches. It also owns media players for background
 * music, button clicks and video sound. initLiveData must run first. It loads the saved sound
 * settings from MMKV under "gun_room_config" and seeds the switches, amount, room state and
 * machine states. saveConfig later writes the switches back under the same key. Sounds play from
 * app assets through playAsset, and releasePlayers frees whichever players exist.
 */
package com.talrera.module.halloween;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.talrera.bean.Data;
import com.talrera.bean.halloween.GamePlayer;
import com.talrera.bean.halloween.GunRoomConfig;
import com.talrera.bean.halloween.HalloweenEntity;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HalloweenVM extends ViewModel {
    /**
     * Codes held by the machine state LiveData; initLiveData starts every machine at UNLINK.
     */
    interface MachineState {
        int ERROR = -1;
        int UNLINK = -2;
        int IDLE = 0;
        int PLAYING = 1;
    }

    interface PlayerState {
        int WATCH = 0;
        int PLAYING = 1;
        int BALANCE = 2;
    }

    int roomState;

    /**
     * Room state, set to 0 by initLiveData.
     */
    MutableLiveData<Integer> stateLive = new MutableLiveData<>();
    MutableLiveData<Integer> machine1StateLive = new MutableLiveData<>();
    MutableLiveData<Integer> machine2StateLive = new MutableLiveData<>();
    MutableLiveData<Integer> machine3StateLive = new MutableLiveData<>();
    MutableLiveData<Integer> machine4StateLive = new MutableLiveData<>();
    /**
     * Holds the same four LiveData objects as the named fields, so a machine can be reached by
     * index 0 to 3.
     */
    MutableLiveData<Integer>[] machineStateLives = new MutableLiveData[]{
            machine1StateLive,
            machine2StateLive,
            machine3StateLive,
            machine4StateLive
    };

    MutableLiveData<GamePlayer> player1Live = new MutableLiveData<>();
    MutableLiveData<GamePlayer> player2Live = new MutableLiveData<>();
    MutableLiveData<GamePlayer> player3Live = new MutableLiveData<>();
    MutableLiveData<GamePlayer> player4Live = new MutableLiveData<>();
    /**
     * Holds the same four player LiveData objects as the named fields, so a player slot can be
     * reached by index 0 to 3.
     */
    MutableLiveData<GamePlayer>[] playerLives = new MutableLiveData[]{
            player1Live,
            player2Live,
            player3Live,
            player4Live
    };

    /**
     * Coin amount as text, taken from the account's data or "0" when there is no account or no
     * data.
     */
    MutableLiveData<String> amountLive = new MutableLiveData<>();

    MutableLiveData<Boolean> bmgLive = new MutableLiveData<>();
    MutableLiveData<Boolean> videoSoundLive = new MutableLiveData<>();
    MutableLiveData<Boolean> buttonSoundLive = new MutableLiveData<>();

    HalloweenEntity entity;

    List<GamePlayer> gamePlayers = new ArrayList<>();

    long startTime;

    // 房间的配置
    private GunRoomConfig roomConfig;

    /**
     * Set true only at the end of initLiveData and read through isInit.
     */
    boolean initialized;

    private MediaPlayer bgmPlayer;
    // 音效
    private MediaPlayer buttonPlayer;
    private MediaPlayer videoPlayer;

    private void loadConfig() {
        MMKV mmkv = MMKV.defaultMMKV();
        String config = mmkv.decodeString("gun_room_config", "");
        // A missing or empty entry falls back to a default GunRoomConfig instead of parsing.
        if (!TextUtils.isEmpty(config)) {
            roomConfig = new Gson().fromJson(config, GunRoomConfig.class);
        } else {
            roomConfig = new GunRoomConfig();
        }
    }

    private void releasePlayer(MediaPlayer player) {
        if (player != null) {
            // Removes the prepared listener that playAsset set, then releases the player's native
            // resources.
            player.setOnPreparedListener(null);
            player.release();
        }
    }

    void initLiveData() {
        loadConfig();

        bmgLive.setValue(roomConfig.bmg);
        videoSoundLive.setValue(roomConfig.videoSound);
        buttonSoundLive.setValue(roomConfig.buttonSound);

        Account account = App.myAccount;
        Data data;
        if (account != null && (data = account.data) != null) {
            amountLive.setValue(data.amount);
        } else {
            amountLive.setValue("0");
        }

        stateLive.setValue(0);

        machine1StateLive.setValue(    MachineState.UNLINK);
        machine2StateLive.setValue(  MachineState.UNLINK);
        machine3StateLive.setValue( MachineState.UNLINK);
        machine4StateLive.setValue( MachineState.UNLINK);
        initialized = true;
    }

    /**
     * The player is reset first so it can take a new source even while it is playing. Reading the
     * asset through its file descriptor, start offset and length lets it play a file packed inside
     * the app. Volume and start wait for onPrepared because prepareAsync returns before the player
     * is ready. Any failure, such as a missing asset, is only printed, and nothing plays.
     */
    void playAsset(MediaPlayer mediaPlayer, String path, float volume) {
        try {
            mediaPlayer.reset();
            AssetFileDescriptor afd = App.mContext.getResources().getAssets().openFd(path);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // setDataSource leaves closing to the caller, and the player no longer needs the
            // descriptor once that call returns.
            afd.close();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 设置音量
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

    void playButtonSound() {
        // Needs initLiveData to have run first: before that, buttonSoundLive holds null and
        // unboxing it throws. When the switch is off, nothing is created or played.
        if (!buttonSoundLive.getValue()) return;
        // Created on first use and then reused for every click sound.
        if (buttonPlayer == null) {
            buttonPlayer = new MediaPlayer();
        }
        playAsset(buttonPlayer, "hallobtn.mp3", 1);
    }

    public GunRoomConfig getRoomConfig() {
        return roomConfig;
    }

    void releasePlayers() {
        releasePlayer(bgmPlayer);
        releasePlayer(buttonPlayer);
        releasePlayer(videoPlayer);
    }

    public boolean isInit() {
        return initialized;
    }

    void saveConfig() {
        // Depends on initLiveData having created roomConfig. The current switch values are copied
        // in so the saved JSON matches the screen.
        roomConfig.bmg = bmgLive.getValue();
        roomConfig.videoSound = videoSoundLive.getValue();
        roomConfig.buttonSound = buttonSoundLive.getValue();

        Gson gson = new Gson();
        String config = gson.toJson(roomConfig);
        MMKV mmkv = MMKV.defaultMMKV();
        // This is the same key that loadConfig reads, so the settings come back on the next
        // initLiveData.
        mmkv.encode("gun_room_config", config);
    }
}

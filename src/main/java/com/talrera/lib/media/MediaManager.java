/*
 * Static helpers that build audio recorders and a music player, and share one storage directory
 * for recording, deleting and downloading media. `createRecoder` with a max duration returns the
 * AAC-wrapping recorder, while the other recorder factories return `AudioRecorder` directly.
 * `appContext` is whatever `init` last stored.
 */
package com.talrera.lib.media;

import android.content.Context;
import android.os.Environment;

import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.lib.media.player.IMusicPlayerCallback;
import com.talrera.lib.media.player.IMusicPlayerEngine;
import com.talrera.lib.media.player.MusicPlayer;
import com.talrera.lib.media.recorder.AACAudioRecorder;
import com.talrera.lib.media.recorder.AudioRecorder;
import com.talrera.lib.media.recorder.IAudioRecordCallback;
import com.talrera.lib.media.recorder.IAudioRecorderEngine;

import java.io.File;

public class MediaManager {

    /**
     * Static, so shared by the whole process; stays null until `init` is called.
     */
    public static Context appContext = null;

    /**
     * Computed once when the class loads, from the external storage root; every default-path
     * factory, `delete` and `download` use this same directory.
     */
    public static final String MEDIA_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Talrera/Lib/Media";


    public static IAudioRecorderEngine createAmrRecoder(String path, int maxDuration, IAudioRecordCallback recordcallback) {
        return new AudioRecorder(path, maxDuration, recordcallback);
    }

    public static IAudioRecorderEngine createAmrRecoder(int maxDuration, IAudioRecordCallback recordcallback) {
        return new AudioRecorder(MEDIA_SAVE_PATH, maxDuration, recordcallback);
    }

    public static IMusicPlayerEngine createMusicPlayer(Context context, IMusicPlayerCallback callback) {
        return new MusicPlayer(context, callback);
    }


    public static IAudioRecorderEngine createRecoder(IAudioRecordCallback recordcallback) {
        // The limit comes from `AudioRecorder`'s own static `mMaxDuration`, not from the caller.
        return new AudioRecorder(MEDIA_SAVE_PATH, AudioRecorder.mMaxDuration, recordcallback);
    }

    public static IAudioRecorderEngine createRecoder(int maxDuration, IAudioRecordCallback recordcallback) {
        // The returned recorder records through `AdtsMixRecoder`, which in turn creates an inner
        // recorder via `createAmrRecoder` with its own save path.
        return new AACAudioRecorder(MEDIA_SAVE_PATH, maxDuration, recordcallback);
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static void delete(String key) {
        // `key` is resolved as a name inside the shared directory; the boolean result of `delete`
        // is not checked, so a missing file is silent.
        File file = new File(MEDIA_SAVE_PATH, key);
        file.delete();
    }

    public static void download(String url, String name, CommonDownloadListener callback) {
        // The downloaded file lands in the shared directory under `name`.
        TalreraHttp.createHttp().download(url, MEDIA_SAVE_PATH, name, true, true, callback);
    }

}

/*
 * Adapts `AdtsMixRecoder` to `IAudioRecorderEngine`: each engine method forwards to the wrapped
 * recorder, and each recorder event is posted to a main-looper handler before it reaches
 * `mCallback`. The caller's callback is used as is when it is a
 * `NoMusicControlCallBackFromRecorder`; otherwise it is wrapped in
 * `HasMusicControlCallBackFromRecorder`. `release` nulls the wrapped recorder, so it must be the
 * last call on an instance.
 */
package com.talrera.lib.media.recorder;

import android.os.Handler;
import android.os.Looper;

import com.blackbean.cnmeach.newpack.util.audio.aac.recorder.ALAudioRecordCallback;
import com.talrera.lib.http.TalreraHttp;

public class AACAudioRecorder implements IAudioRecorderEngine {
    AdtsMixRecoder aacRecorder;

    /**
     * Bound to the main looper whatever thread builds this object, so every posted callback below
     * runs on the main thread.
     */
    Handler handler =new Handler(Looper.getMainLooper());
    String mPath;
    private final int maxDuration;
    private final IAudioRecordCallback mCallback;


    @Override
    public String getFilePath() {
        // Returns the directory passed to the constructor, not the recorded file; the file is
        // delivered through `onRecordStop`.
        return aacRecorder.savePath;
    }

    @Override
    public int getMaxDuration() {
        return aacRecorder.getMaxDuration();
    }

    @Override
    public boolean isRecording() {
        // False before the first `start`, since the inner engine is only created by
        // `startWorking`.
        return aacRecorder.isWorking();
    }

    @Override
    public void release() {
        // Stops and then drops the reference; any later call on this object throws
        // `NullPointerException`.
        aacRecorder.stopWorking();
        aacRecorder = null;
    }

    @Override
    public void setMaxDuration(int maxDuration) {
        aacRecorder.setMaxDuration(maxDuration);
    }

    @Override
    public void start() {
        // Each call makes `AdtsMixRecoder` create a fresh inner recorder.
        aacRecorder.startWorking();
    }

    @Override
    public void stop() {
        aacRecorder.stopWorking();
    }

    /**
     * @param path        目录
     * @param maxDuration 最长录音时间
     * @param callback    录音回调，回调在主线程执行
     */
    public AACAudioRecorder(String path, int maxDuration, IAudioRecordCallback callback) {
        mPath = path;
        this.maxDuration = maxDuration;
        // A `NoMusicControlCallBackFromRecorder` callback is kept unchanged; any other callback is
        // wrapped with the application object held by `TalreraHttp`.
        if (callback instanceof NoMusicControlCallBackFromRecorder) {
            mCallback = callback;

        } else {
            mCallback = new HasMusicControlCallBackFromRecorder(TalreraHttp.application, callback);
        }
        // A one-element array lets the anonymous callback reach the recorder it is being passed
        // to; a plain local could not be referenced inside its own initializer. The slot is filled
        // before any event can fire.
        final AdtsMixRecoder[] recorder = new AdtsMixRecoder[1];
        aacRecorder = recorder[0] = new AdtsMixRecoder(mPath, new ALAudioRecordCallback() {
            @Override
            public void onAudioAmplitudeChanged(final int ratio) {

                // Like every event here, the value is captured and re-posted, so `mCallback` never
                // runs on the thread that raised it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onAudioAmplitudeChanged(ratio);
                    }
                });
            }

            @Override
            public void onAudioError(final AudioRecorder.ALAudioRecordErroCode errorType) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // `AdtsMixRecoder` always reports the unknown error code, whatever the
                        // inner engine sent.
                        mCallback.onAudioError(errorType);
                    }
                });
            }

            @Override
            public void onAudioMaxDurationReached() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onAudioMaxDurationReached();
                    }
                });
            }

            @Override
            public void onAudioProgressChanged(final int second) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onAudioProgressChanged(second);
                    }
                });
            }

            @Override
            public void onRecordStop() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The file is read when the posted task runs, not when the event fires;
                        // `AdtsMixRecoder` stores the file only after calling `onRecordStop`.
                        mCallback.onRecordStop(recorder[0].getGetFile());
                    }
                });
            }

            @Override
            public void onRecording() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onRecording();
                    }
                });
            }
        });
        // Hands the limit to `AdtsMixRecoder`, which passes it to each inner recorder it creates.
        setMaxDuration(maxDuration);
    }

}

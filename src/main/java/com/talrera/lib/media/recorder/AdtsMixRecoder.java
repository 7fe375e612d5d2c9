/*
 * Runs a recording session by creating, on each `startWorking`, an inner engine from
 * `MediaManager.createAmrRecoder` in `savePath`, and relays that engine's events to an
 * `ALAudioRecordCallback`. Progress events update `currentRecordTime`. An amplitude event that
 * finds this equal to a positive limit ends the session, and so does the inner engine's own
 * max-duration event. Each inner error reaches the listener as the unknown error code. The
 * recorded file is stored after `onRecordStop` and read back with `getGetFile`.
 */
package com.talrera.lib.media.recorder;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import com.blackbean.cnmeach.newpack.util.audio.aac.recorder.ALAudioRecordCallback;
import com.blackbean.cnmeach.newpack.util.audio.aac.recorder.AdtsEncoder;
import com.talrera.lib.media.MediaManager;

import java.io.File;

public class AdtsMixRecoder {
    public static final String TAG = "AdtsMixRecoder";
    private Context mContext;
    private String mPath;
    private String mName;

    private MediaRecorder mRecorder;

    private int blockSizeInBytes = 4096;
    private boolean isWorking = false;

    private int recordBlockSizeInBytes = 4096 / 2;
    private boolean isRecording = false;
    private AudioRecord audioRecord = null;
    private AdtsEncoder encoder = null;


    private final int UPDATE_AUDIO_TIME_PERIOD =1000;
    private final int UPDATE_AUDIO_AMPLITUDE_PERIOD = UPDATE_AUDIO_TIME_PERIOD / 4;
   private final int INVALID_MAX_DURATION = -1;
  private final int BEGIN_SECOND = 1;
 /**
  * -1 means no limit; the amplitude check in `startWorking` enforces only values above zero.
  */
 private  int mMaxDuration = INVALID_MAX_DURATION;

    private Handler mHandler = new Handler();

    private final String OUTPUT_FILE_NAME_PREFIX = "audio_";
    private final String OUTPUT_FILE_NAME_SUFFIX = ".aac";

    private String outputPath;
    private int currentRecordTime;
    private ALAudioRecordCallback mCallback;
    /**
     * 默认aac编码的采样频率和位数
     */
    private static final int DEFAULT_AAC_ENCODER_SAMPLES = 48000 / 2;
    private int amp = 0;

    /**
     * `savePath` stays null with this constructor, and `startWorking` passes it unchanged to
     * `createAmrRecoder`.
     */
    public AdtsMixRecoder(ALAudioRecordCallback callback) {

        this.mCallback = callback;
    }


    public AdtsMixRecoder(String savePath, ALAudioRecordCallback callback) {
        this.savePath = savePath;
        this.mCallback = callback;
    }

    /**
     * Null until an inner engine first reports `onRecordStop`; afterwards it holds the latest
     * recording.
     */
    public File getGetFile() {
        return recordFile;
    }

    public int getMaxDuration() {
        return mMaxDuration;
    }

    public int getmMaxDuration() {
        return mMaxDuration;
    }

    /**
     * False until `startWorking` has run; afterwards it reflects the most recently created inner
     * engine.
     */
    public boolean isWorking() {
        return recoder != null && recoder.isRecording();
    }


    public void setCallback(ALAudioRecordCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Engines already running keep the limit they were created with, but the amplitude check reads
     * this field live.
     */
    public void setMaxDuration(int audioMaxDuration) {
        this.mMaxDuration = audioMaxDuration;
    }

    public String savePath;


    File recordFile;
    IAudioRecorderEngine recoder;

    public void setRecordFile(File getFile) {
        this.recordFile = getFile;
    }

    public void setmMaxDuration(int mMaxDuration) {
        this.mMaxDuration = mMaxDuration;
    }

    public void startWorking() {

        // Reset so a progress count from an earlier session cannot trip the limit check.
        currentRecordTime = 0;
        // A new engine is created on every call and replaces the previous reference in `recoder`.
        recoder = MediaManager.createAmrRecoder(savePath, getMaxDuration(), new NoMusicControlCallBackFromRecorder() {

            @Override
            public void onAudioAmplitudeChanged(int ratio) {
                super.onAudioAmplitudeChanged(ratio);
                if (mCallback != null) {
                    mCallback.onAudioAmplitudeChanged(ratio);
                }
                // Example: with a limit of 60 and a last progress event of 60 seconds, the next
                // amplitude event reports max duration reached and stops. The test is equality, so
                // a progress value of 61 would not match.
                if (mMaxDuration > 0 && currentRecordTime == mMaxDuration) {

                    if (mCallback != null) {
                        mCallback.onAudioMaxDurationReached();
                    }

                    stopWorking();
                }
            }

            @Override
            public void onAudioError(AudioRecorder.ALAudioRecordErroCode errorType) {
                super.onAudioError(errorType);

                if (mCallback != null) {
                    // The received `errorType` is not forwarded; the listener always sees
                    // `AL_AUDIO_RECORD_TYPE_ERROR_UNKONW`.
                    mCallback.onAudioError(AudioRecorder.ALAudioRecordErroCode.AL_AUDIO_RECORD_TYPE_ERROR_UNKONW);

                }
            }

            @Override
            public void onAudioMaxDurationReached() {
                super.onAudioMaxDurationReached();

                if (mCallback != null) {
                    mCallback.onAudioMaxDurationReached();
                }
                // Stops the inner engine after the listener has been told, as the amplitude path
                // does.
                stopWorking();
            }

            @Override
            public void onAudioProgressChanged(int seconds) {
                super.onAudioProgressChanged(seconds);
                // Stored before forwarding, so the next amplitude event compares against the
                // newest second count.
                currentRecordTime = seconds;


                if (mCallback != null) {
                    mCallback.onAudioProgressChanged(seconds);
                }

            }

            @Override
            public void onRecordStop(File mRecordFile) {
                super.onRecordStop(mRecordFile);


                if (mCallback != null) {
                    // The listener is notified before the file is stored, so `getGetFile` called
                    // synchronously here still returns the previous file, or null on the first
                    // recording.
                    mCallback.onRecordStop();
                }
                setRecordFile(mRecordFile);
            }

            @Override
            public void onRecording() {
                super.onRecording();

                if (mCallback != null) {
                    mCallback.onRecording();
                }
            }

        });

        recoder.start();

    }

    public void stopWorking() {
        // Does nothing before the first `startWorking`.
        if (recoder != null) {
            recoder.stop();
        }
    }

}

/*
 * Drives one MediaRecorder session at a time: start builds and prepares a recorder for a new file,
 * then schedules two self-reposting tasks on a main-looper handler; stop cancels them, finishes
 * the file and releases the recorder. Failures during set-up release the recorder, delete the file
 * and report an error code instead of starting. The recording flag guards both start and stop, so
 * repeated calls are ignored.
 */
package com.talrera.lib.media.recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * AMR-NB voice recorder on MediaRecorder. Files are written as audio_<time>.amr into the directory
 * given to the constructor. Progress (each second) and level (four times a second) are reported
 * from the main looper; at the duration limit the recorder reports it and stops itself.
 */
public class AudioRecorder implements IAudioRecorderEngine {

    /**
     * Default limit in seconds, used when no duration is given.
     */
    public static int mMaxDuration = 60;

    public enum ALAudioRecordErroCode {
        AL_AUDIO_RECORD_TYPE_ERROR_UNKONW,
        AL_AUDIO_RECORD_TYPE_ERROR_PREPARE,
        AL_AUDIO_RECORD_TYPE_ERROR_START
    }

    /**
     * Periods in milliseconds of the level task and the progress task.
     */
    private static final long AMPLITUDE_PERIOD = 250L;
    private static final long PROGRESS_PERIOD = 1000L;

    private final String directory;
    private int maxDuration;
    private final IAudioRecordCallback callback;
    /**
     * Bound to the main looper, so both tasks, and the callbacks they make, run on the main thread
     * whatever thread called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder recorder;
    private File outputFile;
    private boolean recording;
    /**
     * Whole seconds counted by progressTask; reset to 0 on each successful start.
     */
    private int seconds;

    public AudioRecorder(String path, int maxDuration, IAudioRecordCallback callback) {
        this.directory = path;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    private final Runnable amplitudeTask = new Runnable() {
        @Override
        public void run() {
            if (!recording || recorder == null) {
                return;
            }
            int ratio = 0;
            try {
                // getMaxAmplitude gives the peak since the previous call, scaled here to 0-100 of
                // the 16-bit maximum; e.g. 16384 gives 16384*100/32767 = 50. A RuntimeException
                // leaves the ratio at 0.
                ratio = recorder.getMaxAmplitude() * 100 / 32767;
            } catch (RuntimeException ignored) {
            }
            if (callback != null) {
                callback.onAudioAmplitudeChanged(ratio);
            }
            handler.postDelayed(this, AMPLITUDE_PERIOD);
        }
    };

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            seconds++;
            if (callback != null) {
                callback.onAudioProgressChanged(seconds);
            }
            // With maxDuration 60, the 60th tick reports 60 seconds, then the limit, then calls
            // stop and returns without reposting; zero or a negative value means no limit.
            if (maxDuration > 0 && seconds >= maxDuration) {
                if (callback != null) {
                    callback.onAudioMaxDurationReached();
                }
                stop();
                return;
            }
            handler.postDelayed(this, PROGRESS_PERIOD);
        }
    };

    @Override
    public String getFilePath() {
        // Before the first start, or after a failed one, this returns the directory rather than a
        // file.
        return outputFile != null ? outputFile.getAbsolutePath() : directory;
    }

    @Override
    public int getMaxDuration() {
        return maxDuration;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public void setMaxDuration(int maxDuration) {
        // Also takes effect during a running recording, since progressTask reads the field on each
        // tick.
        this.maxDuration = maxDuration;
    }

    @Override
    public void start() {
        if (recording) {
            return;
        }
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond time gives each start its own file name unless two starts fall in the
        // same millisecond.
        outputFile = new File(dir, "audio_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs source, format, encoder and output file set in this order before
            // prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
        } catch (Exception e) {
            fail(ALAudioRecordErroCode.AL_AUDIO_RECORD_TYPE_ERROR_PREPARE);
            return;
        }
        try {
            recorder.start();
        } catch (RuntimeException e) {
            fail(ALAudioRecordErroCode.AL_AUDIO_RECORD_TYPE_ERROR_START);
            return;
        }
        // recording is set only after start succeeds, so after a failed start stop stays a no-op.
        recording = true;
        seconds = 0;
        if (callback != null) {
            callback.onRecording();
        }
        // The first level report comes after 250 ms and the first progress tick after 1 s.
        handler.postDelayed(amplitudeTask, AMPLITUDE_PERIOD);
        handler.postDelayed(progressTask, PROGRESS_PERIOD);
    }

    private void fail(ALAudioRecordErroCode code) {
        releaseRecorder();
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }
        if (callback != null) {
            callback.onAudioError(code);
        }
    }

    /**
     * Finishes the file and reports it. A recording too short to be finished by MediaRecorder is
     * deleted and reported as null.
     */
    @Override
    public void stop() {
        if (!recording) {
            return;
        }
        // Cleared first so a task already queued returns at its check instead of reposting itself.
        recording = false;
        handler.removeCallbacks(amplitudeTask);
        handler.removeCallbacks(progressTask);
        File file = outputFile;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            if (file != null) {
                file.delete();
            }
            file = null;
        }
        // The recorder is released before onRecordStop, so the callback may call start again on a
        // fresh recorder.
        releaseRecorder();
        if (callback != null) {
            callback.onRecordStop(file);
        }
    }

    @Override
    public void release() {
        // stop does nothing when idle and releaseRecorder checks for null, so release may be
        // called in any state and more than once.
        stop();
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // reset returns the recorder to its idle state before release; nulling the field makes
            // a second call a no-op.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }
}

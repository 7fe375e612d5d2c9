package com.talrera.lib.media.recorder;

import java.io.File;

/**
 * Events of a recorder engine. AACAudioRecorder delivers them on the main thread.
 */
public interface IAudioRecordCallback {

    void onRecording();

    /**
     * Input level in percent of full scale, several times a second.
     */
    void onAudioAmplitudeChanged(int ratio);

    void onAudioMaxDurationReached();

    void onAudioError(AudioRecorder.ALAudioRecordErroCode errorType);

    /**
     * Whole seconds recorded so far.
     */
    void onAudioProgressChanged(int second);

    /**
     * The finished file, or null when nothing usable was recorded.
     */
    void onRecordStop(File file);
}

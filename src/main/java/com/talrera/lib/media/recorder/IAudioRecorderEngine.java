/*
 * Controls one recording: start, stop and release it, with a cap in seconds.
 */
package com.talrera.lib.media.recorder;

public interface IAudioRecorderEngine {

    String getFilePath();

    /**
     * Longest recording in seconds.
     */
    int getMaxDuration();

    boolean isRecording();

    void release();

    void setMaxDuration(int maxDuration);

    void start();

    void stop();
}

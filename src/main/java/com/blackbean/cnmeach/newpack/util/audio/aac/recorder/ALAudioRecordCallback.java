package com.blackbean.cnmeach.newpack.util.audio.aac.recorder;

import com.talrera.lib.media.recorder.AudioRecorder;

/**
 * Events of a recording session as AdtsMixRecoder reports them. onRecordStop carries no file: the
 * recorder holds it (AdtsMixRecoder.getGetFile()).
 */
public interface ALAudioRecordCallback {

    void onRecording();

    void onAudioAmplitudeChanged(int ratio);

    void onAudioMaxDurationReached();

    void onAudioError(AudioRecorder.ALAudioRecordErroCode errorType);

    void onAudioProgressChanged(int second);

    void onRecordStop();
}

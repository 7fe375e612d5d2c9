package com.talrera.lib.media.recorder;

import java.io.File;

/**
 * Base for callbacks that want the events as they are, without the recorder pausing other audio.
 * AACAudioRecorder passes a callback of this type through unwrapped; every other callback is
 * wrapped in HasMusicControlCallBackFromRecorder. Subclasses override what they need.
 */
public class NoMusicControlCallBackFromRecorder implements IAudioRecordCallback {

    @Override
    public void onRecording() {
    }

    @Override
    public void onAudioAmplitudeChanged(int ratio) {
    }

    @Override
    public void onAudioMaxDurationReached() {
    }

    @Override
    public void onAudioError(AudioRecorder.ALAudioRecordErroCode errorType) {
    }

    @Override
    public void onAudioProgressChanged(int second) {
    }

    @Override
    public void onRecordStop(File file) {
    }
}

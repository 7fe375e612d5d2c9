/*
 * Decorates another IAudioRecordCallback with audio-focus handling. onRecording requests transient
 * focus before forwarding the event, and onRecordStop and onAudioError abandon it before
 * forwarding theirs. The other three events only pass through. The hasFocus flag is shared by both
 * focus helpers and the focus listener, so a repeated start does not request focus twice and a
 * stop without focus does not abandon it.
 */
package com.talrera.lib.media.recorder;

import android.content.Context;
import android.media.AudioManager;

import java.io.File;

/**
 * Wraps a callback so that other audio pauses while recording: transient audio focus is taken
 * when recording starts and given back when it stops or fails. Every event is passed on.
 */
public class HasMusicControlCallBackFromRecorder implements IAudioRecordCallback {

    private final AudioManager audioManager;
    private final IAudioRecordCallback callback;
    private boolean hasFocus;

    /**
     * Only a permanent loss clears hasFocus. A transient loss leaves it set, so giveBackFocus
     * still abandons the request later, and after a permanent loss the next onRecording requests
     * focus again.
     */
    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            hasFocus = false;
        }
    };

    public HasMusicControlCallBackFromRecorder(Context context, IAudioRecordCallback callback) {
        // A null context leaves audioManager null, which turns both focus helpers into no-ops
        // while every event is still forwarded.
        this.audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.callback = callback;
    }

    private void takeFocus() {
        if (audioManager != null && !hasFocus) {
            // hasFocus becomes true only when the request is granted; a refused or delayed answer
            // leaves it false, so giveBackFocus will not abandon anything.
            hasFocus = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    private void giveBackFocus() {
        if (audioManager != null && hasFocus) {
            audioManager.abandonAudioFocus(focusListener);
            hasFocus = false;
        }
    }

    @Override
    public void onRecording() {
        takeFocus();
        if (callback != null) {
            callback.onRecording();
        }
    }

    @Override
    public void onAudioAmplitudeChanged(int ratio) {
        if (callback != null) {
            callback.onAudioAmplitudeChanged(ratio);
        }
    }

    @Override
    public void onAudioMaxDurationReached() {
        if (callback != null) {
            callback.onAudioMaxDurationReached();
        }
    }

    @Override
    public void onAudioError(AudioRecorder.ALAudioRecordErroCode errorType) {
        giveBackFocus();
        if (callback != null) {
            callback.onAudioError(errorType);
        }
    }

    @Override
    public void onAudioProgressChanged(int second) {
        if (callback != null) {
            callback.onAudioProgressChanged(second);
        }
    }

    @Override
    public void onRecordStop(File file) {
        giveBackFocus();
        if (callback != null) {
            callback.onRecordStop(file);
        }
    }
}

package com.talrera.lib.media.player;

import android.content.Context;

/**
 * Player made by MediaManager.createMusicPlayer; it keeps the application context and the
 * listener it was created with.
 */
public class MusicPlayer implements IMusicPlayerEngine {

    private final Context context;
    private final IMusicPlayerCallback callback;

    public MusicPlayer(Context context, IMusicPlayerCallback callback) {
        this.context = context == null ? null : context.getApplicationContext();
        this.callback = callback;
    }
}

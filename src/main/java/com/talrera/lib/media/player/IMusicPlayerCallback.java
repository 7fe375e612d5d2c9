package com.talrera.lib.media.player;

/**
 * Listener handed to MediaManager.createMusicPlayer. No caller asks for player events yet.
 */
public interface IMusicPlayerCallback {
}

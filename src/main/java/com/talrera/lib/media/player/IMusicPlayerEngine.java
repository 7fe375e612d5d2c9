package com.talrera.lib.media.player;

/**
 * The player type MediaManager.createMusicPlayer returns. No caller drives it yet.
 */
public interface IMusicPlayerEngine {
}

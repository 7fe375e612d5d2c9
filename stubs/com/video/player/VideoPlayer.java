// Stand-in for the "DaNiu" live player SDK class com.video.player.VideoPlayer, which no registry serves. The app
// only declares a field of this type (DaNiuVideoView); the class has no members the app calls.
package com.video.player;

public class VideoPlayer {
}

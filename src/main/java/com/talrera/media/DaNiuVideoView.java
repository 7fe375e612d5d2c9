/*
 * A SurfaceView subclass that passes its two layout-inflation constructors straight to SurfaceView
 * and holds a player reference, starting as null, and a position, starting at zero.
 */
package com.talrera.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.video.player.VideoPlayer;

public class DaNiuVideoView extends SurfaceView
{
    private static final String TAG = "DaNiuVideoView";
    private VideoPlayer player = null; // 视频播放实例
    private long    position = 0;

    public DaNiuVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DaNiuVideoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
}

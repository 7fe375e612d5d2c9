// Stand-in for LiteAV's com.tencent.liteav.txcvodplayer.TXCVodVideoView (not in the served TRTC 13.2 AAR). Plain
// stand-in: the video view a catch-record row lays out; nothing plays into it, so it stays an empty frame.
package com.tencent.liteav.txcvodplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCVodVideoView extends FrameLayout {

    public TXCVodVideoView(Context context) {
        super(context);
    }

    public TXCVodVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TXCVodVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

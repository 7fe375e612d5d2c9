// Stand-in for LiteAV's com.tencent.rtmp.ITXVodPlayListener (not in the served TRTC 13.2 AAR, whose native
// libraries the JVM cannot load anyway): events of a video-on-demand player.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}

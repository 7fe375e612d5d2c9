// Stand-in for LiteAV/TRTC's com.tencent.trtc.TRTCCloudDef (served AAR needs native libraries the JVM cannot load):
// the room parameters, the quality report and the stream type the app uses.
package com.tencent.trtc;

public class TRTCCloudDef {

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public int role;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }
}

package com.talrera.recordscreen;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

/**
 * Video settings of a ScreenRecorder: size, bit rate (bit/s), frame rate, key-frame interval
 * (seconds), the encoder to use by name (null lets the platform pick one for mimeType), the
 * colour format (-1 for the encoder's Surface input) and an optional profile.
 */
public class VideoEncodeConfig {
    final int width;
    final int height;
    final int bitrate;
    final int framerate;
    final int iframeInterval;
    final String codecName;
    final String mimeType;
    final int colorFormat;
    final MediaCodecInfo.CodecProfileLevel codecProfileLevel;

    public VideoEncodeConfig(int width, int height, int bitrate, int framerate, int iframeInterval,
                             String codecName, String mimeType, int colorFormat,
                             MediaCodecInfo.CodecProfileLevel codecProfileLevel) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.iframeInterval = iframeInterval;
        this.codecName = codecName;
        this.mimeType = mimeType == null ? MediaFormat.MIMETYPE_VIDEO_AVC : mimeType;
        this.colorFormat = colorFormat;
        this.codecProfileLevel = codecProfileLevel;
    }

    MediaFormat toFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                colorFormat == -1 ? MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface : colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iframeInterval);
        // The profile is passed on; the level is left to the encoder, which derives it from size
        // and frame rate.
        if (codecProfileLevel != null && codecProfileLevel.profile > 0) {
            format.setInteger(MediaFormat.KEY_PROFILE, codecProfileLevel.profile);
        }
        return format;
    }

    @Override
    public String toString() {
        return "VideoEncodeConfig{" + width + "x" + height + ", bitrate=" + bitrate + ", framerate=" + framerate
                + ", iframeInterval=" + iframeInterval + ", codec=" + codecName + ", mime=" + mimeType + "}";
    }
}

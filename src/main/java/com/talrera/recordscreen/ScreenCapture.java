/*
 * Records the screen to an MP4 in the activity's external cache and hands each finished file to
 * UploadService. Callers take the consent intent from createIntent and pass its result to
 * startRecord with a tag. startRecord stops any current recording, builds the encoder config once,
 * creates a ScreenRecorder and starts it. A recording ends through stopRecorder with no tag or the
 * matching tag, or when the recorder reports onStop, which deletes the file on error or starts the
 * upload.
 */
package com.talrera.recordscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.talrera.service.UploadService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenCapture {
    public static final int FLAG_CAPTURE = 9753;
    private final Activity activity;
    private VideoEncodeConfig encodeConfig;
    /**
     * Set only when APPUtils.sdk(21) passes in the constructor; createIntent and startRecord rely
     * on it being set.
     */
    private MediaProjectionManager projectionManager;
    /**
     * The recorder that owns the current recording. It is replaced on each start and nulled by
     * stopRecorder, which lets callbacks from an older recorder see that they no longer own it.
     */
    private ScreenRecorder recorder;
    /**
     * Tag of the current recording; it goes into the file name and is matched by stopRecorder.
     */
    private String tag;

    public ScreenCapture(Activity activity) {
        this.activity = activity;
        if (APPUtils.sdk(21)) {
            projectionManager = (MediaProjectionManager) activity.getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }

    /**
     * Builds the encoder config once and caches it. It picks the first codec whose name contains
     * "encoder" and which lists a video/avc type, then lowers the bitrate for some names. The
     * default 600 becomes 600000, an Exynos name gives 300000, and TOPAZ, or a lowercase name
     * containing ilin, gives 250000.
     */
    private void initEncodeConfig() {
        if (encodeConfig != null) {
            return;
        }
        int bitrate = 600;
        MediaCodecList mediaCodecList = new MediaCodecList(0);
        MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
        String codecName = null;
        String mimeType = null;
        boolean hasGot = false;

        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            String encoderName = mediaCodecInfo.getName();
            // This name check ignores case, while the Exynos and TOPAZ checks below match the raw
            // name case-sensitively.
            if (!encoderName.toLowerCase().contains("encoder")) continue;

            String[] types = mediaCodecInfo.getSupportedTypes();
            for (String type : types) {
                if (!type.contains("video/avc")) continue;
                MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo.getCapabilitiesForType(type);
                MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                MediaCodecInfo.EncoderCapabilities encoderCapabilities = capabilities.getEncoderCapabilities();

                MediaFormat defaultFormat = capabilities.getDefaultFormat();
                LogUtil.d("视频def-> " + defaultFormat);
                String lowerName = encoderName.toLowerCase();
                if (encoderName.contains("Exynos")) {
                    bitrate = 300;
                } else if (encoderName.contains("TOPAZ") || lowerName.contains("ilin")) {
                    bitrate = 250;
                }

                LogUtil.d("视频编码 " + encoderName + " MineType:" + type);
                hasGot = true;
                codecName = encoderName;
                mimeType = type;
                break;
            }
            // Leaves the outer loop as well, so the first matching codec wins.
            if (hasGot) break;
        }

        // If nothing matched, codecName and mimeType are still null here.
        MediaCodecInfo.CodecProfileLevel codecProfileLevel = new MediaCodecInfo.CodecProfileLevel();
        codecProfileLevel.level = MediaCodecInfo.CodecProfileLevel.AACObjectMain;
        codecProfileLevel.profile = MediaCodecInfo.CodecProfileLevel.AACObjectMain;

        encodeConfig = new VideoEncodeConfig(240, 320, bitrate * 1000, 5,
                0, codecName, mimeType, -1, codecProfileLevel);

    }

    private void startRecording(MediaProjection projection) {
        if (!APPUtils.sdk(21)) return;
        initEncodeConfig();

        File dir = activity.getExternalCacheDir();
        // The name is a yyyy-MM-dd- date prefix plus the tag, so two recordings with the same tag
        // on the same day share one file path.
        String fileName = new SimpleDateFormat("yyyy-MM-dd-").format(new Date()) + tag + ".mp4";

        final File file = new File(dir, fileName);
        recorder = new ScreenRecorder(encodeConfig, 1, projection, file.getAbsolutePath());
        // Captured so the callback can tell whether this recorder is still current after a newer
        // recording has replaced it.
        final ScreenRecorder current = recorder;
        recorder.setCallback(new ScreenRecorder.Callback() {
            @Override
            public void onStart() {
                LogUtil.d("Capture" + tag + ": 开始录制");
            }

            private void stopOnUiThread() {
                // A late onStop from an older recorder must not stop the newer recording started
                // after it.
                if (recorder == current) {
                    stopRecorder(tag);
                }
            }

            @Override
            public void onRecording(long presentationTimeUs) {
            }

            @Override
            public void onStop(Throwable throwable) {
                // Posted to the UI thread, so the stop may run after the delete or upload below.
                activity.runOnUiThread(() -> stopOnUiThread());
                if (throwable != null) {
                    throwable.printStackTrace();
                    // Output from a failed recording is discarded instead of being uploaded.
                    file.delete();
                } else {
                    final Intent uploadIntent = new Intent(activity, UploadService.class)
                            .setData(Uri.fromFile(file));
                    uploadIntent.putExtra("key", fileName);
                    // From Android O on, a service started while the app may be in the background
                    // has to go through startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(uploadIntent);
                    } else {
                        activity.startService(uploadIntent);
                    }
                }
                LogUtil.d("Capture" + tag + ": 结束录制");
            }
        });
    }

    private void startRecorder() {
        // recorder stays null when startRecording returned early below API 21.
        if (recorder == null) return;
        recorder.start();
    }

    public Intent createIntent() {
        return projectionManager.createScreenCaptureIntent();
    }

    public void startRecord(int resultCode, Intent data, String tag) {
        if (!APPUtils.sdk(21)) return;

        // Any earlier recording is stopped regardless of its tag, before the tag is replaced.
        stopRecorder(null);

        this.tag = tag;
        MediaProjection projection = projectionManager.getMediaProjection(resultCode, data);
        // getMediaProjection yields null when consent was not granted; no recording is started
        // then.
        if (projection == null) {
            Log.e("@@", "media projection is null");
            return;
        }
        startRecording(projection);
        startRecorder();
    }

    public void stopRecorder(String tag) {
        if (!APPUtils.sdk(21)) return;

        // tag为空时总是停止,否则只有与正在录制的tag一致时才停止
        if (tag != null && tag.equals(this.tag) || tag == null) {
            if (recorder != null) {
                recorder.quit();
            }
            recorder = null;
        }
    }


}

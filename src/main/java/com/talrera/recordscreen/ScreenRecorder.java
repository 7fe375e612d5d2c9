/*
 * Captures a MediaProjection into an MP4. start() creates a HandlerThread whose first task builds
 * the encoder, its input surface, the virtual display that draws into it and the muxer, then posts
 * drainTask, which reposts itself after each pass. quit() only sets a volatile flag and posts
 * drainTask. The next run on the recorder thread signals end of input, drains until end of stream
 * or a bounded number of rounds, and calls finish. finish releases everything once, stops the
 * projection, reports onStop and quits the thread, so the encoder, display and muxer are touched
 * only on that thread.
 */
package com.talrera.recordscreen;

import android.annotation.TargetApi;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Records the screen of a MediaProjection into an MP4 file: a virtual display draws into the input
 * surface of a video encoder and the encoded frames are written by a MediaMuxer. All work runs on
 * the recorder's own thread, and so do the callbacks.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorder {

    public interface Callback {
        void onStart();

        /**
         * After each frame written, with its presentation time.
         */
        void onRecording(long presentationTimeUs);

        /**
         * Once, when recording has ended; the error that ended it, or null after quit().
         */
        void onStop(Throwable throwable);
    }

    /**
     * Timeout of each dequeueOutputBuffer call, 10 ms: a pass that finds no output returns after
     * this wait, so other queued tasks such as a quit can run.
     */
    private static final long DRAIN_TIMEOUT_US = 10000L;

    private final VideoEncodeConfig config;
    private final int dpi;
    private final MediaProjection projection;
    private final String dstPath;
    private Callback callback;

    private HandlerThread thread;
    private Handler handler;
    private MediaCodec encoder;
    private Surface inputSurface;
    private VirtualDisplay virtualDisplay;
    private MediaMuxer muxer;
    /**
     * Stays -1 until the encoder reports its output format and the track is added to the muxer.
     */
    private int trackIndex = -1;
    /**
     * Becomes true once the muxer has started; until then samples are dropped, and finish reports
     * a failure if it never became true.
     */
    private boolean muxerStarted;
    /**
     * Written by quit() from any thread and read on the recorder thread, hence volatile; cleared
     * once end of input is signalled so it is acted on only once.
     */
    private volatile boolean quitRequested;
    /**
     * Guards finish and drainTask so resources are released and onStop is sent once, even when a
     * drainTask copy is still queued.
     */
    private boolean stopped;
    /**
     * Reused for every dequeue; drain reads its flags, offset and size right after the call that
     * filled it.
     */
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    public ScreenRecorder(VideoEncodeConfig config, int dpi, MediaProjection projection, String dstPath) {
        this.config = config;
        this.dpi = dpi;
        this.projection = projection;
        this.dstPath = dstPath;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Synchronized so two concurrent calls cannot both create a thread; a second start throws even
     * after recording ended, because thread is never cleared.
     */
    public synchronized void start() {
        if (thread != null) {
            throw new IllegalStateException("already started");
        }
        thread = new HandlerThread("ScreenRecorder");
        thread.start();
        handler = new Handler(thread.getLooper());
        // Setup runs on the recorder thread, the same one that later drains. A failure in prepare
        // goes to finish, which still sends onStop with the error.
        handler.post(() -> {
            try {
                prepare();
                if (callback != null) {
                    callback.onStart();
                }
                // The drain loop begins only after onStart has returned.
                handler.post(drainTask);
            } catch (Exception e) {
                finish(e);
            }
        });
    }

    /**
     * Ends the recording: the encoder is told the input is over and the file is finished.
     */
    public void quit() {
        // The flag is set before posting so the posted run sees it; the loop's own queued copy
        // then finds stopped set and returns. If quit comes before start, handler is null and only
        // the flag is set, so the first drain pass after prepare ends the recording at once.
        quitRequested = true;
        Handler h = handler;
        if (h != null) {
            h.post(drainTask);
        }
    }

    private void prepare() throws Exception {
        // Order follows MediaCodec's rules: the input surface is created after configure and
        // before start, and the display is created only once that surface exists.
        MediaFormat format = config.toFormat();
        encoder = config.codecName != null
                ? MediaCodec.createByCodecName(config.codecName)
                : MediaCodec.createEncoderByType(config.mimeType);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();
        encoder.start();
        // The display has the encoder's width and height, so each drawn frame matches the encoder
        // input size.
        virtualDisplay = projection.createVirtualDisplay("ScreenRecorder-display", config.width, config.height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, inputSurface, null, null);
        // The muxer is created here but not started; drain starts it when the encoder reports its
        // output format.
        muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    private final Runnable drainTask = new Runnable() {
        @Override
        public void run() {
            // Returns for a copy left in the queue after finish, or when prepare failed before the
            // encoder existed.
            if (stopped || encoder == null) {
                return;
            }
            try {
                if (quitRequested) {
                    encoder.signalEndOfInputStream();
                    quitRequested = false;
                    drainUntilEnd();
                    return;
                }
                drain();
                // Reposting instead of looping keeps the looper free, so a quit posted meanwhile
                // runs between passes.
                handler.post(this);
            } catch (Exception e) {
                finish(e);
            }
        }
    };

    private void drainUntilEnd() {
        boolean ended = false;
        // The encoder may need a few rounds to hand back the end-of-stream buffer.
        for (int i = 0; i < 300 && !ended; i++) {
            ended = drain();
        }
        finish(null);
    }

    /**
     * Writes every output buffer that is ready. Returns true once the end of stream is seen.
     */
    private boolean drain() {
        // Loops until the encoder has nothing ready (false) or hands back the end-of-stream buffer
        // (true); other negative indices are skipped.
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, DRAIN_TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return false;
            }
            // The format arrives before the first data buffer, so the track is added and the muxer
            // started here; a second change throws because a started muxer cannot take a new
            // track.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (muxerStarted) {
                    throw new IllegalStateException("output format changed twice");
                }
                trackIndex = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
                continue;
            }
            if (index < 0) {
                continue;
            }
            ByteBuffer data = encoder.getOutputBuffer(index);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                // The codec config travels in the format passed to addTrack.
                bufferInfo.size = 0;
            }
            // Zero-size samples and samples before the muxer started are dropped; position and
            // limit are narrowed to the valid bytes before writing.
            if (bufferInfo.size > 0 && muxerStarted && data != null) {
                data.position(bufferInfo.offset);
                data.limit(bufferInfo.offset + bufferInfo.size);
                muxer.writeSampleData(trackIndex, data, bufferInfo);
                if (callback != null) {
                    callback.onRecording(bufferInfo.presentationTimeUs);
                }
            }
            // Released in every case, so the encoder gets the buffer back even when nothing was
            // written.
            encoder.releaseOutputBuffer(index, false);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return true;
            }
        }
    }

    /**
     * Releases in dependency order: first the display that feeds the surface, then encoder,
     * surface, muxer and finally the projection.
     */
    private void finish(Throwable error) {
        if (stopped) {
            return;
        }
        stopped = true;
        Throwable failure = error;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (encoder != null) {
            try {
                // stop can throw if the codec is already in an error state; release still runs
                // after it.
                encoder.stop();
            } catch (Exception ignored) {
            }
            encoder.release();
            encoder = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (muxer != null) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                } else if (failure == null) {
                    failure = new IllegalStateException("no frame was recorded");
                }
            } catch (Exception e) {
                // The first error wins: a muxer stop failure only fills an empty failure.
                if (failure == null) {
                    failure = e;
                }
            }
            muxer.release();
            muxer = null;
        }
        if (projection != null) {
            projection.stop();
        }
        if (callback != null) {
            // onStop runs on the recorder thread before it is told to quit.
            callback.onStop(failure);
        }
        if (thread != null) {
            // quitSafely lets messages already due run; any drainTask copies among them return at
            // once because stopped is set.
            thread.quitSafely();
        }
    }
}

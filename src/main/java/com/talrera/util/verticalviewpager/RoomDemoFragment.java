/*
 * Fragment that plays one video stream in an IjkVideoView and shows a preview image until the
 * first frame renders. setRes must supply the stream URL before initData runs, because initData
 * parses mediaUrl. After layout, the measured height of the video view sizes the preview image
 * request. The info listener hides the preview when rendering starts, and onDestroyView stops
 * playback. The other lifecycle overrides only log.
 */
package com.talrera.util.verticalviewpager;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class RoomDemoFragment extends BaseFragment {

    @BindView(R.id.amk)
    IjkVideoView videoView;

    @BindView(R.id.sp)
    ImageView iv_preview;
    private String mediaUrl;
    int videoHeight;

    /**
     * Hides the preview once rendering starts and returns false, so every info event is reported
     * as not handled.
     */
    private boolean onVideoInfo(IMediaPlayer mp, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (iv_preview != null) iv_preview.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i("-fragment--onCreate--");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("-fragment--onDestroy--");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback is stopped together with the view, so the stream does not outlive the
        // fragment's layout.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        LogUtil.i("-fragment--onDestroyView--");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i("-fragment--onPause--");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("-fragment--onResume--");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.i("-fragment--onStop--");
    }

    @Override
    protected int setContentView() {
        return R.layout.h5;
    }

    @Override
    protected void initData() {
        // Posting waits until the view is laid out, so the measured size is known. For example, a
        // screen width of 1080 and a height of 600 add "?imageView2/2/w/1080/h/600" to the image
        // request.
        videoView.post(new Runnable() {
            @Override
            public void run() {
                videoHeight = videoView.getMeasuredHeight();
                LogUtil.e("--宽高-video-" + videoView.getMeasuredWidth() + "--h-" + videoHeight);
                ImageUtil.loadImg(iv_preview, "http://ks3-cn-beijing.ksyun.com/doll/record/live/ks_e012_front/picture/ks_e012_front.jpg" + "?imageView2/2/w/" + App.screen_width + "/h/" + videoHeight);
            }
        });

        videoView.setVideoURI(Uri.parse(mediaUrl));

        videoView.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
        videoView.start();
    }

    /**
     * Must be called before the fragment's data is initialised, since initData reads mediaUrl.
     */
    public void setRes(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

}

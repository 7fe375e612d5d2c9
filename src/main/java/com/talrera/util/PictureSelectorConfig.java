/*
 * Opens the PictureSelector gallery for a single image or video and wires in how picked files are
 * compressed and copied. The result reaches the calling activity through its activity-result
 * callback under request code 188. Compression goes through Luban, and each picked URI is copied
 * into the app sandbox by the library's sandbox helper.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PictureSelectorConfig {

    public static void startSingleVideoOrPicture(Activity activity) {
        // Shows images and videos together, one item at most, in 4 columns, with previews but no
        // camera tile. Videos are limited to 2 * 60 = 120 seconds, and files outside the size and
        // duration limits are filtered out. An empty selection is still returned to the caller.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)//设置为一个一个模式进行选择
                .isPreviewImage(true)
                .isPreviewVideo(true)//预览视频
                .isPreviewAudio(false)//预览音频
                .isDisplayCamera(false)
                .isWithSelectVideoImage(true)
                .isAutomaticTitleRecyclerTop(true)
                .setSelectMaxDurationSecond(2 * 60)
                .isEmptyResultReturn(true)
                .isFilterSizeDuration(true)
                .setCompressEngine((CompressFileEngine) (context, source, call) -> {
                    // `ignoreBy(100)` tells Luban to leave files under 100 KB uncompressed. The
                    // callback maps each source to its compressed file's absolute path.
                    Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (call != null)
                                call.onCallback(source, compressFile.getAbsolutePath());
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            // On failure the source is mapped to null, so the selector still gets
                            // an answer for that file instead of waiting on it.
                            if (call != null)
                                call.onCallback(source, null);
                        }
                    }).launch();
                })
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        // The sandbox copy is keyed by the original path, so the selector can
                        // match the new path to the item it picked.
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));

                        }
                    }
                })
                .forResult(188);
    }
}

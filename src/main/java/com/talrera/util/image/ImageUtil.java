/*
 * Static image helpers built on two loaders: Universal Image Loader, with display options prepared
 * once in the static block, and Glide, with RequestOptions built per call. Relative paths get
 * App.LOADIMAGE_URL prepended on the UIL side and go through APPUtils.getImgUrl on the Glide side.
 * Most Context-based Glide calls return early when the Activity is destroyed, because Glide
 * refuses loads for a destroyed Activity. Other helpers create image files under App.ICON_PATH,
 * resize and compress them, save bitmaps, decode resources, and start picture picking or camera
 * capture through intents.
 */
package com.talrera.util.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    /**
     * Default UIL options use memory and disk caching, integer-factor downsampling, and RGB_565,
     * which takes 2 bytes per pixel instead of the 4 of ARGB_8888.
     */
    public static DisplayImageOptions options;
    /**
     * glideOption caches both source and transformed results on disk and is used by loadLocal;
     * glideOption2 skips disk caching; glideOption3 only raises the priority.
     */
    public static RequestOptions glideOption;
    public static RequestOptions glideOption2;
    public static RequestOptions glideOption3;
    private static DisplayImageOptions roundImageOptions;
    private static DisplayImageOptions overShapeImageOptions;
    private static DisplayImageOptions noCacheImageOptions;
    public static int ROUND_IMAGE = 1000000;
    public static int SQUARE_IMAGE = 1000001;
    public static String url = "http://www.2cto.com/uploadfile/Collfiles/20140615/20140615094106112.jpg";

    static {
        options = new DisplayImageOptions.Builder().cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).resetViewBeforeLoading(false)
                .build();
        glideOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        glideOption2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        glideOption3 = new RequestOptions().priority(Priority.HIGH);
        // Rounded displayers take a radius in pixels: 180 px rounds a square image up to 360 px
        // wide into a circle, while overShapeImageOptions uses 20 px.
        roundImageOptions = new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(180 // 已圆角显示图片
        )) // 已圆角显示图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).build();
        overShapeImageOptions = new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(20 // 已圆角显示图片

        )) // 已圆角显示图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).build();
        // Both caches are off, so each display fetches the image again.
        noCacheImageOptions = new DisplayImageOptions.Builder().cacheInMemory(false) // 设置下载的图片不缓存在内存中
                .cacheOnDisk(false).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).resetViewBeforeLoading(false).build();
    }

    /**
     * Returns false only for an Activity context destroyed on API 17 and later, where isDestroyed
     * exists, or for a fragment with no Activity or one that is detached. Null arguments and older
     * APIs count as alive.
     */
    private static boolean isContextAlive(Context context, Fragment fragment) {
        boolean isContextOk = true;
        if (context != null && context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) context;
                isContextOk = !activity.isDestroyed();
            }
        }
        boolean isFragmentOk = true;
        if (fragment != null) {
            isFragmentOk = fragment.getActivity() != null && !fragment.isDetached();
        }
        return isContextOk && isFragmentOk;
    }

    private static String createImageFileName() {
        // Keeps the last 10 digits of the millisecond clock, so names repeat after 10^10 ms (about
        // 116 days), and two calls in the same millisecond give the same name.
        String time = String.valueOf(System.currentTimeMillis());
        time = time.substring(time.length() - 10, time.length());
        return time + ".png";
    }

    private static File createImageFile() throws IOException {
        File dir = new File(App.ICON_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File imageFile = new File(dir, createImageFileName());
        // An existing file of that name is returned as is, so a later write replaces its contents.
        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        return imageFile;
    }

    public static File compressImage(Context context, String path) {
        // A true width check picks a 1280x768 target box and a false one picks 768x1280; that box
        // is passed to BitmapUtil.getResizeBitmap.
        boolean w = BitmapUtil.isBitmapWidthGreaterThanHeight(path);
        int reqWidth = 1280;
        int reqHeight = 768;
        if (!w) {
            reqWidth = 768;
            reqHeight = 1280;
        }

        File file = new File(path);
        // A missing or empty file is left alone. Otherwise the resized bitmap is written back to
        // the same file's Uri, and the same File object is returned either way.
        if (file.exists() && file.length() > 0) {
            Bitmap bm = BitmapUtil.getResizeBitmap(path, reqWidth, reqHeight);
            Uri uri = Uri.fromFile(file);
            BitmapUtil.compressBitmap(context, bm, uri);
        }
        return file;
    }

    public static String getRealUrl(String oldUrl) {
        return "http://" + oldUrl;
    }

    public static boolean isUiThread() {
        // Returns false on a thread without a Looper, since myLooper is then null.
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    //显示本地资源
    public static void loadImg(ImageView mImgView, Integer localResId) {
        try {
            String uri = "drawable://" + localResId;
            ImageLoader.getInstance().displayImage(uri, mImgView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGifInto(Context context, String url, ImageView targetView, RequestListener<GifDrawable> listener) {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(targetView.getDrawable());
        Glide.with(context)
                .asGif()
                .load(APPUtils.getImgUrl(url))
                .apply(options)
                .listener(listener)
                .into(targetView);
    }


    public static void loadImg(ImageView mImgView, String imgUrl) {
        try {
            // A null or empty URL shows the launcher icon. Anything starting with "http", https
            // included, is used as is, and any other path gets App.LOADIMAGE_URL in front, so
            // "a/b.png" becomes App.LOADIMAGE_URL + "a/b.png".
            if (TextUtils.isEmpty(imgUrl)) {
                loadImg(mImgView, R.drawable.app_launcher);
            } else {
                if (imgUrl.startsWith("http")) {
                    ImageLoader.getInstance().displayImage(imgUrl, mImgView, options);
                } else {
                    ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + imgUrl, mImgView, options);
                }
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so the caller gets no error and the view is left
            // as it was.
            e.printStackTrace();
        }
    }

    public static void loadImgWithChange(ImageView mImgView, String imgUrl) {
        try {
            // Drops the disk-cache entry under the same key the display below uses, forcing a
            // fresh download. The memory cache is not cleared, so a bitmap still held there can
            // still be shown. A null imgUrl throws here and is caught.
            ImageLoader.getInstance().getDiskCache().remove(imgUrl.startsWith("http") ? imgUrl : App.LOADIMAGE_URL + imgUrl);
            if (imgUrl.startsWith("http")) {
                ImageLoader.getInstance().displayImage(imgUrl, mImgView, options);
            } else {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + imgUrl, mImgView, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadInto(Context context, String url, ImageView targetView) {
        // Glide throws for a destroyed Activity, so the load is skipped instead.
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .error(R.drawable.a2o);
        Glide.with(context)
                .load(APPUtils.getImgUrl(url))
                .apply(options)
                .into(targetView);

    }

    //将整个图片显示在布局中
    public static void loadIntoUseFitWidth(final ImageView showView, String url) {
        ImageLoader.getInstance().displayImage(url, showView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (showView == null) {
                    return;
                }

                ViewGroup.LayoutParams lps = showView.getLayoutParams();

                // Content width is the view width minus horizontal padding. Before layout this is
                // 0 or less, which gives a height of at most the vertical padding.
                int width = showView.getWidth() - showView.getPaddingLeft() - showView.getPaddingRight();
                Drawable d = new BitmapDrawable(App.mContext.getResources(), loadedImage);

                // Scale fits the image to the content width: a drawable of intrinsic size 1080x720
                // in 540 px gives 0.5, and a height of 360 px plus vertical padding.
                float scale = width / (float) d.getIntrinsicWidth();
                // An image narrower than the view (scale above 1) switches to FIT_CENTER, which
                // scales it up, keeping its aspect ratio, to fill the width and the new height.
                if (scale > 1) {
                    showView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                lps.height = Math.round(d.getIntrinsicHeight() * scale) + showView.getPaddingTop() + showView.getPaddingBottom();

                showView.setLayoutParams(lps);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    //按照比例显示图片
    public static void loadIntoWithCenter(Context context, String url, ImageView targetView) {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }
        //设置图片显示方式为按照比例显示
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.a2o);
        Glide.with(context)
                .load(APPUtils.getImgUrl(url))
                .apply(options)
                .into(targetView);
    }

    //显示失败占位图
    public static void loadIntoWithPlace(Context context, String url, ImageView targetView) {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(targetView.getDrawable())
                .priority(Priority.HIGH)
                .error(R.drawable.app_launcher);
        Glide.with(context)
                .load(APPUtils.getImgUrl(url))
                .apply(options)
                .into(targetView);
    }

    public static void loadLocal(Context context, String filePath, ImageView imageView) {
        // There is no destroyed-Activity check and no getImgUrl mapping; filePath goes to Glide as
        // given.
        Glide.with(context)
                .load(filePath)
                .apply(glideOption)
                .into(imageView);
    }

    //显示不缓存数据的图片
    public static void loadNoCacheImg(ImageView mImgView, String imgUrl) {
        try {
            // Follows the same http-or-prefix rule as loadImg but without the empty check, so a
            // null URL throws and is caught.
            if (imgUrl.startsWith("http")) {
                ImageLoader.getInstance().displayImage(imgUrl, mImgView, noCacheImageOptions);
            } else {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + imgUrl, mImgView, noCacheImageOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //下载图片，通过listener回调返回bitmap对象
    public static void loadOnly(Fragment fragment, String url, DownOnlyListener downOnlyListener) {
        // The request follows the fragment's lifecycle. SimpleTarget's default size asks Glide for
        // the original dimensions, and both callbacks run on the main thread.
        Glide.with(fragment).asBitmap().load(APPUtils.getImgUrl(url)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (downOnlyListener != null) {
                    downOnlyListener.success(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (downOnlyListener != null) {
                    downOnlyListener.failed();
                }
            }
        });
    }

    //下载图片，通过listener回调返回bitmap对象
    public static void loadOnlyForHtmlSupport(Context context, String url, DownOnlyListener downOnlyListener) {
        RequestOptions options = new RequestOptions()
            .dontAnimate();//不加动画
        // Works like loadOnly but is bound to a Context rather than a Fragment, with no destroyed
        // check and no animation.
        Glide.with(context).asBitmap().load(APPUtils.getImgUrl(url)).fitCenter()
            .apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (downOnlyListener != null) {
                    downOnlyListener.success(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (downOnlyListener != null) {
                    downOnlyListener.failed();
                }
            }
        });
    }

    public static Bitmap loadOnlySync(Context context, String url) {
        Bitmap result = null;
        // A dead Activity returns null at once instead of letting Glide throw.
        boolean isAlive = isContextAlive(context, null);
        if (!isAlive) {
            return null;
        }
        try {
            // submit().get() blocks until decoding finishes, and Glide rejects it on the main
            // thread; that error and any load failure are caught and return null.
            result = Glide.with(context).asBitmap().load(APPUtils.getImgUrl(url)).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //显示图片呈圆角显示
    public static void loadOverShapeImg(ImageView mImgView, String imgUrl) {
        try {
            // Corners use the 20 px radius of overShapeImageOptions, with the same URL rule as
            // loadNoCacheImg.
            if (imgUrl.startsWith("http")) {
                ImageLoader.getInstance().displayImage(imgUrl, mImgView, overShapeImageOptions);
            } else {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + imgUrl, mImgView, overShapeImageOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示图片呈圆形显示
    public static void loadRoundImg(ImageView mImgView, Integer integer) {
        try {
            String uri = "drawable://" + integer;
            ImageLoader.getInstance().displayImage(uri, mImgView, roundImageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundImg(ImageView mImgView, String imgUrl) {
        try {
            if (imgUrl.startsWith("http")) {
                ImageLoader.getInstance().displayImage(imgUrl, mImgView, roundImageOptions);
            } else {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + imgUrl, mImgView, roundImageOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadSmallRoundImg(ImageView showView, String imgUrl, int hPix) {
        try {
            // Builds fresh options on each call without cacheInMemory or cacheOnDisk, so UIL's
            // builder defaults apply; hPix is the corner radius in pixels.
            DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(hPix // 已圆角显示图片
            )).build();
            // Unlike the other String loaders, this always prepends App.LOADIMAGE_URL, even to a
            // full http URL.
            ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + imgUrl, showView, displayImageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //压缩图片读取
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 halves memory compared with ARGB_8888 and drops alpha.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            // decodeStream returns null for undecodable data; the finally block closes the stream
            // whether decoding returns or throws.
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static String savePictureToLocal(Context context, Bitmap bitmap) throws IOException {
        File it = createImageFile();
        BufferedOutputStream out = new BufferedOutputStream(
                new FileOutputStream(it));
        // PNG is lossless, so the quality argument 80 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
        out.flush();
        out.close();

        // Broadcasts a media-scanner request for the new file so gallery apps can index it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(it);
        intent.setData(uri);
        context.sendBroadcast(intent);

        return it.getAbsolutePath();
    }

    public static void selectPicture(Activity activity, int requestCode) {
        try {
            Intent ori = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            ori.setType("image/*");

            // Wraps the pick in a chooser with no title; failures such as no matching app are
            // printed and swallowed.
            Intent in = Intent.createChooser(ori, null);
            if (activity != null) {
                activity.startActivityForResult(in, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File takePhoto(Activity activity, int requestCode) {
        File it = null;
        try {
            it = createImageFile();
            Uri fileUri = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                fileUri = Uri.fromFile(it);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(
                        MediaStore.Images.Media.DATA,
                        it.getAbsolutePath());
                fileUri = activity.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
            }

            Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            in.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            if (activity != null) {
                activity.startActivityForResult(in, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the target file even when the camera launch failed, and returns null only if
        // creating the file threw.
        return it;
    }

    //加载gif图，失败时按普通图片加载
    public static void loadGifInto(Context context, final String url, final ImageView targetView) {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }
        Glide.with(context)
                .asGif()
                .load(APPUtils.getImgUrl(url))
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        loadImg(targetView, url);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(targetView);
    }

    public static void loadInto(Fragment fragment, String url, ImageView targetView) {
        // Returns early for a null fragment, one with no Context, or one that is detached or has
        // no Activity, since Glide.with(fragment) throws when the fragment is not attached.
        if (fragment == null) {
            return;
        }
        if (fragment.getContext() == null) {
            return;
        }
        boolean isAlive = isContextAlive(null, fragment);
        if (!isAlive) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.app_launcher);
        Glide.with(fragment)
                .load(APPUtils.getImgUrl(url))
                .apply(options)
                .into(targetView);
    }

    /**
     * Callback for loadOnly and loadOnlyForHtmlSupport: success receives the decoded bitmap, and
     * failed carries no reason.
     */
    public interface DownOnlyListener {
        void success(Bitmap bitmap);

        void failed();
    }
}

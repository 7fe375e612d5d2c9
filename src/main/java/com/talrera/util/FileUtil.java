/*
 * Writes bitmaps to storage, registers the saved images with the system media store, and moves,
 * deletes or looks up files by path or content Uri. The saving variants that request
 * WRITE_EXTERNAL_STORAGE through XXPermissions do their work inside the granted callback. They
 * therefore return nothing, and report the saved path later through a FilePathListener, an
 * EventBus event, or a toast. Saved files are registered by addImage, which builds the row in
 * insertMediaStoreImage. saveBitmapFromView renders a view, halves it and hands it to the
 * toast-and-scan variant of saveBitmap.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.EventTypes;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileUtil {
    /**
     * 获取输出文件夹路径
     */
    public static File getOutputPath(Context context, String DIR_NAME) {
        // Below Android 11 (R) this uses the app's own external files folder; from R on it uses
        // the shared public folder of that name. Either way it adds an "images" subfolder, so
        // DIRECTORY_PICTURES gives ".../Pictures/images". It creates the subfolder only when it is
        // not already a directory.
        File dir = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            dir = App.mContext.getExternalFilesDir(DIR_NAME);
        } else {
            dir = Environment.getExternalStoragePublicDirectory(DIR_NAME);
        }
        File file = new File(dir, "images");
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }


    /**
     * 保存bitmap到本地
     */
    public static void saveBitmap(Bitmap bmp, String name, Bitmap.CompressFormat format) {
        // The name is resolved inside App.ICON_PATH, and an existing file of that name is
        // overwritten because FileOutputStream truncates it. Quality is fixed at 100, and an
        // IOException is only printed, so the caller gets no sign of failure.
        File file = new File(App.ICON_PATH, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(format, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存Drawable到本地
     */
    public static void saveDrawableById(int id, String name, Bitmap.CompressFormat format) {
        // drawableToBitmap casts to BitmapDrawable, so the resource id must name a bitmap
        // drawable; any other drawable type makes the cast throw ClassCastException.
        saveBitmap(drawableToBitmap(idToDrawable(id)), name, format);
    }

    /**
     * Receives the absolute path of the saved image, or null when compressing or registering the
     * image threw.
     */
    public interface FilePathListener {
        void getPath(String path);
    }

    /**
     * 保存图片到本地
     *
     * @param format   图片格式
     */
    public static void saveBitmap(Activity activity, final int shareType, Bitmap bitmap, final Bitmap.CompressFormat format, FilePathListener filePathListener) {
        // Single-element arrays let the anonymous callback assign a result that the enclosing
        // method declared.
        final String[] path = {null};
        final FilePathListener listener = filePathListener;
        XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                File file = getOutputPath(activity, Environment.DIRECTORY_PICTURES);
                // Only PNG gets ".png"; every other format, including WEBP, is named ".jpg".
                String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
                // Naming by the current time in milliseconds gives names such as
                // "1234567890123.png", so two saves in the same millisecond would share one file.
                File imageFile = new File(file, System.currentTimeMillis() + suffix);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(imageFile);
                    bitmap.compress(format, 100, fos);
                    path[0] = imageFile.getAbsolutePath();
                    // The file must be fully written before addImage runs, since the media row
                    // records the file's length at that moment.
                    FileUtil.addImage(activity.getContentResolver(), path[0]);
                } catch (Exception e) {
                    // Clearing the path here makes both the event and the listener receive null
                    // after any failure in compressing or registering.
                    path[0] = null;
                    e.printStackTrace();
                } finally {

                    // If opening the stream threw, fos stays null and neither the event nor the
                    // listener is fired, so the caller hears nothing.
                    if (fos != null) {
                        try {
                            // The ShareGetPath event carries both the path and the shareType
                            // passed in, so subscribers can tell which share request produced the
                            // file.
                            EventTypes.ShareGetPath shareGetPath = new EventTypes.ShareGetPath();
                            shareGetPath.path = path[0];
                            shareGetPath.shareType = shareType;
                            EventBus.getDefault().post(shareGetPath);
                            fos.close();
                            if (listener != null) {
                                listener.getPath(path[0]);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // When permission is denied only this toast is shown; no event is posted and the
                // listener is never called.
                ToastUtil.showToast(activity, "获取不到存储权限");
            }
        });

    }


    /**
     * 保存图片到本地
     */
    public static void saveBitmap(Activity activity, Bitmap bmp, String name) {
        String filePath;
        //保存图片到SD卡
        if (Build.BRAND.equals("Xiaomi")) {
            filePath = App.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()
                    + File.pathSeparator + name;
        } else {
            filePath = App.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()
                    + "/DCIM/" + name;
        }
        File file = new File(filePath);
        // Creates the missing parent folders first, so the stream below can open a path inside a
        // folder that did not exist yet.
        file.getParentFile().mkdirs();
        // Deleting a same-named file first means the new image fully replaces the old one.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream os;
        try {
            os = new FileOutputStream(file);
            // JPEG is always used at quality 90 here, whatever extension the name carries.
            boolean isok = bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
            os.close();
            // The image is added to the system gallery only if compress reported success.
            if (isok) {
                //保存图片后插入系统图库
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), name, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The scan broadcast and the toast run unless opening or writing the file threw.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath));
        activity.sendBroadcast(intent);
        ToastUtil.showToast(activity, R.string.r4);

    }

    /**
     * 保存图片到本地
     *
     * @param format   图片格式
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, final Bitmap.CompressFormat format, FilePathListener filePathListener) {
        // Behaves like the shareType variant above except that no EventBus event is posted, and
        // the listener is called before the stream is closed.
        final String[] path = {null};
        final FilePathListener listener = filePathListener;
        XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                File file = getOutputPath(activity, Environment.DIRECTORY_PICTURES);
                String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
                File imageFile = new File(file, System.currentTimeMillis() + suffix);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(imageFile);
                    bitmap.compress(format, 100, fos);
                    path[0] = imageFile.getAbsolutePath();
                    FileUtil.addImage(activity.getContentResolver(), path[0]);
                } catch (Exception e) {
                    path[0] = null;
                    e.printStackTrace();
                } finally {

                    if (fos != null) {
                        try {
                            if (listener != null) {
                                listener.getPath(path[0]);
                            }
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.showToast(activity, "获取不到存储权限");
            }
        });

    }

    /**
     * Returns null for a null drawable; otherwise it returns the drawable's own bitmap rather than
     * drawing a new one.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) // drawable
    // 转换成bitmap
    {
        if (null == drawable) {
            return null;
        }
        return ((BitmapDrawable) drawable).getBitmap();
    }

    public static Drawable idToDrawable(int id) {
        return App.mContext.getResources().getDrawable(id);
    }

    /**
     * Deletes only regular files; directories and missing paths are left alone, and the delete
     * result is discarded.
     */
    public static void deleteOldFile(String oldPath) {
        File delFile = new File(oldPath);
        if (delFile.isFile() && delFile.exists()) {
            delFile.delete();
        }
    }

    /**
     * 删除对应文件
     */
    public static boolean deleteFile(final String path) {
        // Returns false for directories and missing paths as well as when the delete itself fails.
        final File uriFile = new File((path));
        if (uriFile.isFile() && uriFile.exists()) {
            return uriFile.delete();
        }
        return false;
    }

    /**
     * 复制单个文件，复制完成后删除原文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public static void copyFile(String oldPath, String newPath) {
        // Moves rather than copies: the source is deleted only after the try-with-resources block
        // has closed both streams without throwing. A failed copy therefore keeps the source, and
        // a missing source does nothing at all.
        try {
            File oldFile = new File(oldPath);
            if (oldFile.exists()) {
                //文件存在时
                try (InputStream inStream = new FileInputStream(oldPath);
                     //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    // Reads in 1444-byte chunks and prints the running byte total after each
                    // chunk; a 3000-byte file prints 1444, 2888 and 3000.
                    byte[] buffer = new byte[1444];
                    int length;
                    int byteSum = 0;
                    while ((length = inStream.read(buffer)) != -1) {
                        //字节数 文件大小
                        byteSum += length;
                        System.out.println(byteSum);
                        fs.write(buffer, 0, length);
                    }
                }
                deleteOldFile(oldPath);
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }

    /**
     * The string constants below are the media store column keys used by insertMediaStoreImage;
     * DATA is the same "_data" column that getFilePathByUri reads.
     */
    private static final Uri mediaImagesUri = Uri.parse("content://media/external/images/media");
    public static final String TITLE = "title";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String DATE_TAKEN = "datetaken";
    public static final String DISPLAY_NAME = "_display_name";
    public static final String MIME_TYPE = "mime_type";
    public static final String SIZE = "_size";
    public static final String ORIENTATION = "orientation";
    public static final String DATA = "_data";

    /**
     * The size is read from the file when this is called, so it must come after writing. MIME type
     * is always image/jpeg, including for the ".png" files saved above. Only element 0 of the
     * orientation array is used. Latitude and longitude are added only when a location is given.
     */
    private static Uri insertMediaStoreImage(ContentResolver cr,
                                             String title, long dateTaken, Location location,
                                             String parent, String fileName, int orientation[]) {

        File file = new File(parent, fileName);
        long size = file.length();

        ContentValues values = new ContentValues(9);
        values.put(TITLE, title);
        values.put(DISPLAY_NAME, fileName);
        values.put(DATE_TAKEN, dateTaken);
        values.put(MIME_TYPE, "image/jpeg");
        values.put(ORIENTATION, orientation[0]);
        values.put(DATA, file.getAbsolutePath());
        values.put(SIZE, size);
        if (location != null) {
            values.put(LATITUDE, location.getLatitude());
            values.put(LONGITUDE, location.getLongitude());
        }

        //更新插入
        return cr.insert(mediaImagesUri, values);
    }

    /**
     * Splits the name at its last dot, so "12345.png" gives title "12345". A name with no dot
     * makes substring(0, -1) throw StringIndexOutOfBoundsException. The rebuilt fileName equals
     * the original name, the orientation is 0, and the date taken is now.
     */
    public static Uri addImage(ContentResolver cr, String filePath) {
        File f = new File(filePath);
        String fileName = f.getName();
        int index = fileName.lastIndexOf(".");
        String title = fileName.substring(0, index);
        int[] degree = new int[1];

        fileName = title + fileName.substring(index);
        Uri newUri = insertMediaStoreImage(cr, title, System.currentTimeMillis(),
                null, f.getParent(), fileName, degree);
        return newUri;
    }

    public static void saveBitmapFromView(final Activity activity, final View view) {
        XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The view must already be laid out, because a zero width or height makes
                // createBitmap throw IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);//根据分辨率创建一个bitmap

                Canvas canvas = new Canvas(bitmap);   //创建一张画布
                view.draw(canvas);   //将传进来的view绘制到画布上

                Matrix matrix = new Matrix();
                matrix.postScale(0.5f, 0.5f);//长和宽缩放的比例
                // Halving both sides turns a 1080x1920 capture into 540x960, with filtering
                // enabled.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                String saveTime = sDateFormat.format(new Date());
                // The name is the second-resolution timestamp plus ".JPEG", so two saves within
                // the same second reuse the name and the later one replaces the earlier.
                FileUtil.saveBitmap(activity, bitmap, saveTime + ".JPEG");
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

                ToastUtil.showToast(activity, "获取不到存储权限");
            }
        });
    }

    /**
     * 将uri转换成对应的文件路径
     * 返回_data字段中的真实路径
     */
    public static String getFilePathByUri(Uri uri) {
        String path = null;
        // Returns null when the query gives no cursor or no rows; only the first row's _data value
        // is read, and the cursor is closed in both cases.
        Cursor cursor = App.mContext.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

}

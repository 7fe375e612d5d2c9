/*
 * Takes a frame from the first player that yields one, crops its bottom 20% strip, marks the
 * chosen box with a red rectangle, and stamps the user id, time and task id on it. The result is
 * saved as a JPEG named by the task id and then uploaded. On success the upload key goes to
 * report, which deletes the local file only on a positive response code. getFolder supplies the
 * per-user directory that both run and report's file live in.
 */
package com.talrera.module.halloween;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

import com.talrera.bean.BaseEntity;
import com.talrera.lib.upload.IUpload;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.view.ijkvideo.IjkVideoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class UploadScreenshotTask implements Runnable {

    /**
     * Tried in array order, and the first non-null frame wins.
     */
    private IjkVideoView[] videos;
    private long taskId;
    private int boxIndex;

    public UploadScreenshotTask(IjkVideoView[] videos, long taskId, int boxIndex) {
        this.videos = videos;
        this.taskId = taskId;
        // Stored zero-based, so a box number of 1 to 5 becomes 0 to 4. Any value outside that
        // range draws no rectangle.
        this.boxIndex = boxIndex - 1;
    }

    /**
     * Returns the private "hallo" app directory, or a subfolder named by the current uid when one
     * is set, and creates it if it is missing. Every task for that user therefore writes to the
     * same path.
     */
    public static File getFolder() {
        File folder;
        String uid = Account.curUid();
        if (TextUtils.isEmpty(uid)) {
            File rootDir = App.mContext.getDir("hallo", Context.MODE_PRIVATE);
            folder = rootDir;
        } else {
            File rootDir = App.mContext.getDir("hallo", Context.MODE_PRIVATE);
            File temp = new File(rootDir, uid + "");
            folder = temp;
        }

        if (!folder.isDirectory()) {
            folder.mkdirs();
        }

        return folder;
    }

    public static void report(String key, File file, long taskId) {
        App.retrofit.create(DollService.class).reportScreenShot(taskId, key)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> response, int code) {
                        // A code of zero or below leaves the file on disk. Only a positive code
                        // deletes it.
                        if(code <= 0){
                            return;
                        }
                        file.delete();
                    }
                }.acceptNullData(true).showToast(false));
    }

    @Override
    public void run() {
        IjkVideoView[] videoPlayers = videos;
        Bitmap bitmap = null;
        for (IjkVideoView video : videoPlayers) {
            bitmap = video.getBitmap();
            if (bitmap != null) break;
        }

        // An empty array, or players that all return null, end here: the failure is logged and
        // nothing is written or uploaded.
        if (bitmap == null) {
            LogService.writeLog(App.mContext, "播放器截图失败");
        }

        if (bitmap != null) {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();

            float percentBand = 0.26f;
            int bandWidthDist = (int) (bw * percentBand);
            // Example: a 1000 by 600 frame gives a box width of 260 and a strip 120 high that
            // starts at y 480.
            int bandHeightDist = (int) (bitmap.getHeight() * 0.2f);

            int crops = bh - bandHeightDist;
            Bitmap crop = Bitmap.createBitmap(bitmap, 0, crops, bw, bandHeightDist);

            Canvas canvas = new Canvas(crop);

            //画红框 0 - 4 盒子位置
            if (boxIndex >= 0 && boxIndex <= 4) {
                // With a box width of 260, box 2 spans x 520 to 780.
                int boxLeft = boxIndex * bandWidthDist;
                int boxRight = boxLeft + bandWidthDist;

                // The last box is pinned to the right edge. 4 times 260 would start at 1040, past
                // a 1000-wide strip, so it becomes 740 to 1000.
                if (boxIndex == 4) {
                    boxLeft = bw - bandWidthDist;
                    boxRight = bw;
                }

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(6);
                paint.setColor(Color.RED);
                canvas.drawRect(new Rect(boxLeft, 0, boxRight, bandHeightDist), paint);
            }

            //画时间和uid
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(new Date());

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(20);

            // The two text baselines sit at y 20 and 50, inside the top of the strip.
            canvas.drawText(Account.curUid() + "     " + time, 0, 20, textPaint);
            canvas.drawText(taskId + "", 0, 50, textPaint);


            File recycleImageDir = getFolder();
            // The name depends only on the task id, so a second run for the same task overwrites
            // the earlier file.
            File f = new File(recycleImageDir, String.format("%d.jpg", taskId));
            try {
                FileOutputStream out = new FileOutputStream(f);

                boolean success = crop.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                // If compression fails, the file stays on disk and no upload or report happens.
                if (success) {
                    //上传文件

                    Type type = new Type("PhotoServlet", "jpg", "imeach");
                    IUpload upload = TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type);
                    LogService.writeLog(App.mContext, "上传截图");
                    upload.upload(null, f.getAbsolutePath(), new IUploadCallback() {
                        @Override
                        public void onComplete(String key) {
                            //上传成功
                            LogUtil.d(APPUtils.getImgUrl(key));
                            report(key, f, taskId);
                        }

                        @Override
                        public void onUploadFail(int code) {
                            //上传失败
                            LogService.writeLogx("上传截图失败 " + code);
                        }
                    });
                }

                // The bitmaps are released after the upload starts, since the upload reads the
                // saved file by path rather than the bitmap.
                bitmap.recycle();
                crop.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

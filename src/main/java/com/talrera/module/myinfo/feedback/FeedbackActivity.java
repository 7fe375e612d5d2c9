/*
 * Collects free-text feedback and submits it, along with device and app details, through
 * IFeedBackModel.commitFeedBack; the screen closes after an HTTP 200 response. initData wires the
 * title, the input hint, the text watcher, the submit button and a long-press on the QR image. The
 * long-press either asks for storage permission or renders the image view into a PNG that FileUtil
 * saves, with a toast for the outcome. feedbackText, updated after every edit, is the state that
 * the submit click reads.
 */
package com.talrera.module.myinfo.feedback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.talrera.bean.BaseBean;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;
import com.talrera.util.FileUtil;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.TitleBar;

import java.text.SimpleDateFormat;

/**
 * 反馈Activity
 * (已废弃)
 */
@Deprecated
public class FeedbackActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Limit used for the remaining-characters counter in tvTextCount.
     */
    int maxTextLength = 300;
    /**
     * Holds the latest text from afterTextChanged. It is null until the first edit, and onClick
     * treats null the same as empty.
     */
    String feedbackText = null;
    @BindView(R.id.sq)
    ImageView ivQrCode;

    @BindView(R.id.abx)
    TitleBar titleBar;

    @BindView(R.id.kx)
    EditText etInputFeedback;

    @BindView(R.id.amx)
    TextView tvTextCount;

    @BindView(R.id.af5)
    TextView tvCommit;

    @Override
    protected int getContentView() {
        return R.layout.bw;
    }

    /**
     * Sends the content with the user id from App.myAccount and the current time. It also sends
     * the app version, platform, OS version, device model, download URL and free ROM space, plus
     * an app name that is a fixed value when AppConfig.isPlugin is set. The third argument is an
     * empty string. Only an HTTP 200 shows the success toast and finishes; any other status leaves
     * the screen open with no message here.
     */
    private void submitFeedback(String content) {
        String userId = App.myAccount.data.userId;
        String nowTime = String.valueOf(TransitionTime.getSystemTimes());
        App.retrofit.create(IFeedBackModel.class)
                .commitFeedBack(userId, content, "", App.curVersion, App.platForm, SystemUtil.getSystemVersion(),
                        SystemUtil.getSystemModel(), App.downLoadUrl, nowTime, (AppConfig.isPlugin ? "duimian" : AppConfig.appname), SystemUtil.getRomAvailableSize(FeedbackActivity.this))
                .enqueue(new NetCallback<>(new BaseCallBack<BaseBean>() {
                    @Override
                    public void onResult(BaseBean data, int statusCode) {
                        if (statusCode == 200) {
                            ToastUtil.showToast(FeedbackActivity.this, "反馈成功，我们会尽快处理");
                            finish();
                        }
                    }
                }));
    }

    private void requestStoragePermission() {
        // Request code 18 must match the case in onRequestPermissionsResult so that the result is
        // handled there and not passed to the superclass.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 18);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 18:
                // A cancelled request delivers an empty grantResults array, which is read as
                // denied.
                int result = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;

            default:
                // Any other request code is passed on to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        feedbackText = s.toString();
        // Shows the characters left, e.g. 300 - 120 = 180. Once the length goes past 300, the
        // counter keeps its last value.
        if (feedbackText.length() <= maxTextLength) {
            tvTextCount.setText("" + (maxTextLength - feedbackText.length()));
        }
    }

    @Override
    protected void initData() {
        titleBar.setTitle(getString(R.string.el));
        etInputFeedback.addTextChangedListener(this);
        tvCommit.setOnClickListener(this);
        if (AppConfig.isPlugin) {
            etInputFeedback.setHint(R.string.en);
        } else {
            etInputFeedback.setHint(R.string.em);
        }
        ivQrCode.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Checked on every long-press. Without the grant on API 23 or higher it only
                // requests permission and saves nothing, so the user must long-press again after
                // granting. Below API 23 a missing grant does nothing.
                int readPermission = getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName());
                if (readPermission != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestStoragePermission();
                    }
                } else {
                    Drawable drawable = ivQrCode.getDrawable();
                    // Saves only when the image is a BitmapDrawable. The new bitmap takes the
                    // view's size and is filled by drawing the pressed view v, which is ivQrCode
                    // itself, onto its canvas.
                    if(drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = Bitmap.createBitmap(ivQrCode.getWidth(), ivQrCode.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        v.draw(canvas);

                        // FileUtil reports the saved path through the listener. A null path means
                        // the save failed and shows R.string.qx instead of R.string.qz.
                        FileUtil.saveBitmap(FeedbackActivity.this, bitmap, Bitmap.CompressFormat.PNG, new FileUtil.FilePathListener() {
                            @Override
                            public void getPath(String path) {
                                if (path != null) {
                                    ToastUtil.showToast(FeedbackActivity.this, R.string.qz);
                                } else {
                                    ToastUtil.showToast(FeedbackActivity.this, R.string.qx);
                                }
                            }
                        });
                    }
                }
                // Returning true consumes the long-press, so no click or context-menu handling
                // follows it.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Null or empty text shows R.string.eo instead of submitting. Text made only of whitespace
        // is still sent.
        if (!TextUtils.isEmpty(feedbackText)) {
            submitFeedback(feedbackText);
        } else {
            ToastUtil.showToast(this, getString(R.string.eo));
        }
    }

}

/*
 * Shows the appeal form for one game record. The presenter loads the record and the reason
 * catalog, and showMyAppeal fills the header, the text box and the adapter. The user picks one
 * reason, types a description and may attach one image or video. Submitting checks the text,
 * uploads any attached file first, then posts the appeal with the returned URL; isSubmitting
 * blocks repeat taps in the meantime. Once the loaded record already carries a reason, reason taps
 * are ignored and the button shows the status text; a non-zero status also locks the text box.
 */
package com.talrera.module.appeal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.PictureSelectorConfig;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 游戏申诉页面
 */
public class AppealActivity extends BaseActivity<IAppealMVP.Model, AppealPresenter> implements IAppealMVP.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.v5)
    ConstraintLayout layout;
    @BindView(R.id.afa)
    TextView tvContent;
    @BindView(R.id.al1)
    TextView tvQuestion;
    @BindView(R.id.ue)
    ImageView ivWawa;
    @BindView(R.id.ajm)
    TextView tvName;
    @BindView(R.id.amz)
    TextView tvTime;
    @BindView(R.id.ak4)
    TextView tvOrder;
    @BindView(R.id.amn)
    TextView tvStatus;
    @BindView(R.id.a5w)
    RecyclerView rv;
    @BindView(R.id.l7)
    EditText et_reason;
    @BindView(R.id.anb)
    TextView tvTitle;
    @BindView(R.id.amq)
    TextView tvSubmit;
    @BindView(R.id.adl)
    TextView tvAppealTip1;
    @BindView(R.id.ans)
    TextView tvVideoTip;
    @BindView(R.id.ant)
    TextView tvVideoTip2;
    @BindView(R.id.w_)
    LinearLayout llData;
    @BindView(R.id.ka)
    TextView edit_tip;
    @BindView(R.id.fu)
    CusImageView civVideo;
    @BindView(R.id.ua)
    ImageView ivVideoPlay;
    @BindView(R.id.apc)
    RelativeLayout vEmpty;
    @BindView(R.id.dh)
    TextView bnJump;
    @BindView(R.id.u_)
    ImageView ivVideoDel;
    @BindView(R.id.akb)
    TextView tvOtherRecord;

    /**
     * Holds the latest input of the 其他 row, which the adapter posts through EventBus each time it
     * binds that row.
     */
    private EditText focusedEditText;
    private List<AppealListInfo> appealListInfos;
    private AppealListAdapter appealListAdapter;
    private String gameRecordId;//从娃娃记录带出来的
    private Handler handler = new Handler();
    /**
     * 0 leaves the text box editable; any other value locks it (see showMyAppeal).
     */
    private int appealStatus;
    /**
     * Only the first item is used. Null or empty means nothing is attached, so submit posts the
     * appeal without an upload.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The reason id already stored on the server for this record; when it is non-empty,
     * onItemClick ignores taps so the choice cannot change.
     */
    private String selectedReasonId;
    /**
     * selectedReasonName and reasonId come from the tapped row; reasonContent is the checked text
     * sent with the appeal.
     */
    private String selectedReasonName, reasonId, reasonContent;
    /**
     * Starts as the local path after picking and is replaced by the upload result before
     * submitAppeal2. It goes back to the local path if the appeal fails, so a retry uploads the
     * file again.
     */
    private String mediaUrl;
    private String roomId;
    private boolean isSubmitting;

    /**
     * 根据申诉状态取按钮和状态文案
     */
    private String getStatusText(int status) {
        // Codes 1 to 4 each map to their own string resource; 0 and any other code give an empty
        // string, so no status word is shown.
        String text = "";
        switch (status) {
            case 1:
                text = getString(R.string.b7);
                break;
            case 2:
                text = getString(R.string.b8);
                break;
            case 3:
                text = getString(R.string.b9);
                break;
            case 4:
                text = getString(R.string.b_);
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Both ids travel as extras and are read back in initData; they go unchanged to loadMyAppeal,
     * even when null.
     */
    public static void start(Context context, String recordId, String roomId) {
        Intent i = new Intent(context, AppealActivity.class);
        i.putExtra("gameRecordId", recordId);
        i.putExtra("roomId", roomId);
        context.startActivity(i);
    }

    @Override
    protected int getContentView() {
        return R.layout.a6;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initData() {
        //初始化界面
        vEmpty.setVisibility(View.VISIBLE);
        gameRecordId = getIntent().getStringExtra("gameRecordId");
        roomId = getIntent().getStringExtra("roomId");
        appealListInfos = new ArrayList<>();
        appealListAdapter = new AppealListAdapter(R.layout.a7, appealListInfos);
        // Vertical scrolling is turned off for the reason list, so the list itself never scrolls.
        rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(appealListAdapter);
        appealListAdapter.setOnItemClickListener(this);

        // Submit stays disabled until a reason is selected and the text box is non-empty; the text
        // watcher and onItemClick re-check both conditions, and loadMyAppeal then requests the
        // record.
        tvSubmit.setEnabled(false);

        //申诉记录
        mPresenter.loadMyAppeal(App.myAccount.data.sessionId, gameRecordId, roomId);

        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 50, e.g. 12 typed characters give
                // 12/50; the loop below enables submit only if some row is flagged and the text is
                // non-empty.
                edit_tip.setText(et_reason.getText().length() + "/50");
                boolean isSelected = false;
                for (int k = 0; k < appealListInfos.size(); k++) {
                    if (appealListInfos.get(k).isSelceted) {
                        isSelected = true;
                        break;
                    }
                }

                if (!isSelected) {
                    tvSubmit.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(et_reason.getText())) {
                        tvSubmit.setEnabled(false);
                    } else {
                        tvSubmit.setEnabled(true);
                    }
                }
            }
        });

        // The global layout listener runs on each layout pass, including when the soft keyboard
        // opens or closes, and shifts the page so the input stays in view.
        getWindow().getDecorView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return here and keep any earlier attachment.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 188:
                List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                mediaList = medias;
                if (mediaList == null || mediaList.isEmpty()) return;
                // Only the first picked item becomes the attachment.
                final LocalMedia media = mediaList.get(0);
                // On Android Q and later the sandbox path is used, otherwise the plain path;
                // submit later checks this path with File.exists before uploading.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mediaUrl = media.getSandboxPath();
                } else {
                    mediaUrl = media.getPath();
                }

                // Images load as a plain preview; anything else is treated as video, previewed
                // centre-cropped with the play icon shown.
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    ImageUtil.loadLocal(AppealActivity.this, mediaUrl, civVideo);
                } else {
                    Glide.with(this).load(mediaUrl).centerCrop().into(civVideo);
                    showView(ivVideoPlay);
                }

                showView(ivVideoDel);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving, so it does not stay open over the previous
        // screen.
        APPUtils.hideInputMethod(AppealActivity.this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed finish posted after a successful submit, so it cannot run once the
        // activity is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEventMainThread(String recoveryId) {
        // A record id received through EventBus replaces the current one; submit is disabled and
        // the form reloads for that record with the same roomId.
        gameRecordId = recoveryId;
        tvSubmit.setEnabled(false);
        mPresenter.loadMyAppeal(App.myAccount.data.sessionId, recoveryId, roomId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Once the loaded record already carries a reason, the selection can no longer change.
        if (!TextUtils.isEmpty(selectedReasonId)) return;

        // Single choice: only the tapped row is flagged and all others are cleared; the tapped
        // row's name is kept for submission.
        for (int i = 0; i < appealListInfos.size(); i++) {
            if (i == position) {
                appealListInfos.get(i).setSelected(true);
                selectedReasonName = appealListInfos.get(i).reasonName;
            } else {
                appealListInfos.get(i).setSelected(false);
            }
        }

        reasonId = appealListInfos.get(position).reasonId;
        appealListAdapter.notifyDataSetChanged();

        // As in the text watcher, submit also needs a non-empty description besides the chosen
        // reason.
        tvSubmit.setEnabled(true);
        if (TextUtils.isEmpty(et_reason.getText())) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }

    }

    @OnClick({R.id.amq, R.id.al1, R.id.fu, R.id.akb, R.id.u_, R.id.dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amq:
                // The checks run in this order: empty, fewer than 8 characters, then emoji; each
                // failing check shows a toast and stops.
                String content = et_reason.getText().toString();

                if (content.isEmpty()) {
                    ToastUtil.showToast(this, "提交内容不能为空");
                    return;
                }
                if (content.length() < 8) {
                    ToastUtil.showToast(this, "提交内容不少于8个字");
                    return;
                }

                if (APPUtils.containsEmoji(content)) {
                    ToastUtil.showToast(this, "不支持输入表情或特殊符号");
                    return;
                }

                // Taps while a submit is in flight are ignored. The flag is cleared on upload
                // failure, on a missing file and on a failed appeal response.
                if (isSubmitting) break;
                reasonContent = content;

                isSubmitting = true;
                showLoadingProgress();
                //提交申诉
                if (mediaList == null || mediaList.isEmpty()) {
                    // With no attachment, the appeal is posted right away.
                    submitAppeal2();
                } else {
                    if (!TextUtils.isEmpty(mediaUrl)) {
                        // The picked file must still exist; if not, loading is dismissed and the
                        // flag is reset so the user can try again.
                        final File file = new File(mediaUrl);
                        if (!file.exists()) {
                            isSubmitting = false;
                            dismissLoadingProgress();
                            ToastUtil.showToast(this, "选择图片或者视频失败！");
                            return;
                        }

                        // The upload type follows the first item's MIME type: images go as png,
                        // anything else as mp4.
                        String type = PictureMimeType.isHasImage(mediaList.get(0).getMimeType()) ? "png" : "mp4";
                        final String uploadUrl = App.qiNiuUploadUrl;
                        ComposeManager.upload(this, new UploadType(uploadUrl, "PhotoServlet", type, "imeach", file.getAbsolutePath()), new HttpAdapter() {
                            @Override
                            public void onHttpFail(@Nullable Throwable e) {
                                super.onHttpFail(e);
                                ToastUtil.show("上传失败");
                                isSubmitting = false;
                                dismissLoadingProgress();
                            }

                            @Override
                            public void onHttpSuccess(@Nullable String result) {
                                super.onHttpSuccess(result);
                                // The upload result string replaces the local path and becomes the
                                // media URL sent with the appeal.
                                mediaUrl = result;
                                submitAppeal2();
                            }
                        });

                    }


                }

                break;
            case R.id.al1:
                //申诉规则
                WebViewActivity.toWebView(this, AppConfig.QUESTION_URL);
                break;
            case R.id.fu:
                //查看媒体
                if (mediaList == null || mediaList.isEmpty()) {
                    // With nothing attached, a tap shows a tips dialog whose callback asks for
                    // storage permission and then opens the picker.
                    APPUtils.showShareTipsDialog(1, this, AppealActivity.this::requestStoragePermission);
                    return;
                }
                // With an attachment, the same tap opens a full-screen image or video viewer on
                // mediaUrl, which holds a server URL for records loaded as locked.
                if (PictureMimeType.isHasImage(mediaList.get(0).getMimeType())) {
                    LargeAppealPicActivity.start(this, mediaUrl);
                } else {
                    LargeVideoActivity.start(this, mediaUrl);
                }
                break;
            case R.id.akb:
                //选择其他游戏记录
                DollsRecordActivity.startDollsSelectorActivity(this, App.myAccount.data.userId, 1, 1);
                break;
            case R.id.u_:
                //删除
                mediaUrl = null;
                // Clearing both fields makes the next submit skip the upload; the preview falls
                // back to the default drawable.
                mediaList = null;
                civVideo.setImageResource(R.drawable.o8);
                hideView(ivVideoDel, ivVideoPlay);
                break;
            case R.id.dh:
                //去逛逛
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the record id, the reason name and id, the description and mediaUrl. A positive error
     * value is handled as success: when a message comes back, the keyboard is hidden, the message
     * is toasted, event 2005 is posted and the screen finishes one second later. On failure the
     * flag is cleared and mediaUrl returns to the picked file's local path.
     */
    private void submitAppeal2() {
        getApi().submitAppeal(gameRecordId, selectedReasonName, reasonId, reasonContent, mediaUrl)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> entity, int error) {
                        // Loading is dismissed on every response, whether it succeeded or not.
                        dismissLoadingProgress();
                        if (error > 0) {
                            //成功
                            if (!TextUtils.isEmpty(entity.msg)) {
                                APPUtils.hideInputMethod(AppealActivity.this);
                                ToastUtil.show(entity.msg);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);

                                EventBus.getDefault().post(2005);
                            }
                        } else {
                            //失败
                            isSubmitting = false;
                            // Without an attachment there is no local path to restore.
                            if (mediaList == null || mediaList.isEmpty()) return;
                            final LocalMedia media = mediaList.get(0);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                mediaUrl = media.getSandboxPath();
                            } else {
                                mediaUrl = media.getPath();
                            }
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * A missing entity, data or record shows the empty view. Otherwise the record fills the
     * header, and the adapter gets the stored reason id and text so the matching row renders as
     * already chosen. The reason catalog then replaces the list contents.
     */
    @Override
    public void showMyAppeal(BaseEntity<AppealEntity> entity, int error) {
        //初始化界面
        if (entity == null || entity.data == null) {
            showEmptyView();
            return;
        }
        AppealGameRecord item = entity.data.appealInfoInfoVo;
        if (item == null) {
            showEmptyView();
            return;
        }
        // Setting the stored caption also runs the text watcher, which updates the counter.
        et_reason.setText(item.caption);

        vEmpty.setVisibility(View.GONE);
        llData.setVisibility(View.VISIBLE);

        selectedReasonId = item.selectedId;
        appealListAdapter.setSelectedId(selectedReasonId);
        appealListAdapter.setOtherContent(item.caption);

        // The record's gameId replaces the intent's id, so a later submit targets the record the
        // server returned.
        gameRecordId = item.gameId;
        ImageUtil.loadImg(ivWawa, item.icon);
        tvName.setText(item.dollName);
        tvTime.setText(getString(R.string.l1, TransitionTime.formartAppealTime(item.time)));
        tvOrder.setText(getString(R.string.kz, item.machineId));

        appealStatus = item.status;
        String statusText = getStatusText(appealStatus);
        tvStatus.setText(Html.fromHtml(getString(R.string.l0, statusText)));

        //已申诉的按钮显示状态文案
        if (!TextUtils.isEmpty(selectedReasonId)) {
            tvSubmit.setText(statusText);
        } else {
            tvSubmit.setText("提交申诉");
        }

        // A fileIds value ending in mp4 is treated as a video, with the play icon shown and the
        // cover loaded centred; any other non-empty value loads as an image.
        if (!TextUtils.isEmpty(item.fileIds)) {
            if (item.fileIds.endsWith("mp4")) {
                showView(ivVideoPlay);
                ImageUtil.loadIntoWithCenter(this, item.fileIds, civVideo);
            } else {
                ImageUtil.loadInto(this, item.fileIds, civVideo);
            }
        }
        List<AppealListInfo> listdatas = entity.data.appealCatalog;
        // The list is cleared and refilled in place, because the adapter holds this same list
        // instance.
        appealListInfos.clear();
        if (listdatas != null && !listdatas.isEmpty()) {
            appealListInfos.addAll(listdatas);
        }
        appealListAdapter.notifyDataSetChanged();

        // Status 0 keeps the form editable. Other statuses lock the text box, and the media view
        // stays enabled only when a file exists, so it can still be opened.
        if (appealStatus == 0) {
            et_reason.setEnabled(true);
            civVideo.setEnabled(true);
        } else {
            //不可编辑，不可上传图片
            if (TextUtils.isEmpty(item.fileIds)) {
                civVideo.setEnabled(false);
            } else {
                // A LocalMedia with only a MIME type lets onViewClicked choose the image or video
                // viewer, while mediaUrl holds the full URL built from fileIds.
                LocalMedia media = new LocalMedia();
                media.setMimeType(item.fileIds.endsWith("mp4") ? "video/mp4" : "image/jpeg");
                mediaUrl = APPUtils.getImgUrl(item.fileIds);
                mediaList = new ArrayList<>();
                mediaList.add(media);
            }
            et_reason.setEnabled(false);

        }

    }

    @Override
    public void showSendAppealResult(String errmsg) {

    }

    private void showEmptyView() {
        vEmpty.setVisibility(View.VISIBLE);
        llData.setVisibility(View.GONE);
    }

    /**
     * 接收列表中“其他”原因的输入框
     */
    public void onEventMainThread(EditText et) {
        focusedEditText = et;
    }

    private void requestStoragePermission() {
        // Both storage permissions must be granted before the single picture-or-video picker
        // opens; a partial grant or a denial only shows a toast.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            PictureSelectorConfig.startSingleVideoOrPicture(AppealActivity.this);
                        } else {
                            ToastUtil.show("请前往设置页面授权存储权限，才能使用该功能");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show("请前往设置页面授权存储权限，才能使用该功能");

                    }
                });
    }

    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            AppealActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Screen height minus the visible frame's bottom gives the covered height. E.g. a
            // 1920px screen whose frame ends at 1100 gives 820, above the 640 third, so the page
            // moves up 820px; a 120px navigation bar stays under the threshold.
            int heightDiff = ALDisplayMetricsManager.getScreenHeight(App.mContext) - (r.bottom);
            boolean isKeyboardShown = heightDiff > ALDisplayMetricsManager.getScreenHeight(App.mContext) / 3;/*键盘高度阀值忽略虚拟导航栏*/
            if (isKeyboardShown) {
                //键盘弹出
                //解决手机遮住输入框
                layout.animate().translationY(-heightDiff).setDuration(0).start();
            } else {
                //键盘收起
                //回弹到原来的位置
                layout.animate().translationY(0).start();
            }
        }
    };
}

/*
 * Builds the app's pop-up dialogs and, in one case, a custom toast. Each public static method
 * inflates a layout into an EasyDialog, fills in its views, and wires click handlers that report
 * the user's choice back through an IDialogSelect-style callback as an integer index. The meaning
 * of each index is set by each method on its own. Most methods end by calling toggleDialog to show
 * the dialog, and handlers call it again to close it. A few methods return without showing the
 * dialog, so the caller must show it. The only shared mutable state is the static
 * rankCountDownTimer, which showRankUpOrDownDialog sets and its dismiss listener clears.
 */
package com.talrera.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrera.bean.im.ReceiveBenefitsIq;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.module.inviteqrcode.ShareDialogForInviteNew;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginSignInfo;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.SignChargeTask;
import com.talrera.module.main.SignCompleteInfo;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.BabushkaText;
import com.talrera.view.ComposeTextView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.PickerScrollView;
import com.talrera.view.Pickers;
import com.talrera.view.ShapeText;
import com.talrera.view.dialog.EasyDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 弹窗公共类
 */
public class DialogUtils {
    /**
     * View ids of the per-day cells that bindSignDays looks up by zero-based day index i.
     */
    private static int[] dayViewIds = new int[]{R.id.aq3, R.id.aq4};
    /**
     * Index values passed to IDialogSelect.onSelected. Only showBaiwawaDialog (RIGHT_BTN) and
     * showWeekCardTipDialog (LEFT_BTN) use these names; the other methods pass literal 0, 1 or 2
     * with their own meanings.
     */
    public static final int LEFT_BTN = 0;
    public static final int RIGHT_BTN = 1;

    /**
     * 日签到奖励
     */
    private static void bindSignDays(EasyDialog easyDialog, Activity context, LoginSignInfo dayResEntity, IDialogSelect onDayEntityClickListener) {
        // Day numbers are 1-based (index = i + 1) and are compared with signCurDay. With
        // signCurDay = 3, days 1 and 2 are signed and show the yig and du markers, day 3 is today
        // and gets the icon plus a click handler, and later days are left as the layout defines
        // them. Each background also gets image level i, which picks that day's drawable level.
        for (int i = 0; i < 7; i++) {
            int index = i + 1;
            boolean isSigned = index < dayResEntity.signCurDay;//是否签到
            boolean isToDay = index == dayResEntity.signCurDay;//是否今日签到
            View view = easyDialog.getView(dayViewIds[i]);
            ImageView bg = view.findViewById(R.id.tc);
            bg.setImageLevel(i);
            ImageView yig = view.findViewById(R.id.r7);
            TextView du = view.findViewById(R.id.ai6);
            ImageView icon = view.findViewById(R.id.t1);
            if (isSigned) {
                yig.setVisibility(View.VISIBLE);
                du.setVisibility(View.VISIBLE);
            } else if (isToDay) {
                icon.setVisibility(View.VISIBLE);
                // Only today's background is clickable. The click reports index 1 to the listener
                // and does not dismiss, so closing the dialog after signing is up to the callback.
                bg.setOnClickListener(v -> {
                    LogService.writeLog(App.mContext, "点击了 新版签到奖励");
                    if (onDayEntityClickListener != null) {
                        onDayEntityClickListener.onSelected(easyDialog, 1);
                    }
                });
            }

        }
    }

    /**
     * 跳转通知设置
     */
    public static void gotoNotificationSetting(Activity mContext) {
        // Opens the system notification settings for this app and waits for a result with request
        // code 985, so the calling activity's onActivityResult receives that code when the user
        // returns.
        ApplicationInfo appInfo = mContext.getApplicationInfo();
        String pkg = mContext.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // API 21 and up use the app-notification settings action. The extras carry the package
            // and uid both under the platform keys and under the plain "app_package"/"app_uid"
            // keys, so settings screens that read either form can find the app. API 19 alone falls
            // back to the app-details screen, and anything older opens the general settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                mContext.startActivityForResult(intent, 985);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                mContext.startActivityForResult(intent, 985);
            } else {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                mContext.startActivityForResult(intent, 985);
            }
        } catch (Exception exception) {
            // If starting the chosen settings screen throws (for example, no activity handles that
            // action), the general settings page is opened instead with the same request code.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            mContext.startActivityForResult(intent, 985);
        }
    }

    /**
     * 弹出召唤弹窗
     */
    public static EasyDialog showBaiwawaDialog(Context mContext, String sendContent, String callFirst, IDialogSelect iDialogSelect) {
        // Logs the dialog, builds layout ff, shows it and returns it. iDialogSelect must be
        // non-null, because the confirm button calls it without a check.
        LogService.writeLog(App.mContext, "弹出召唤" + sendContent + "弹窗");
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.ff, false);
        TextView message = easyDialog.getView(R.id.message);
        // An empty or null callFirst hides the message row completely instead of showing an empty
        // line.
        if (TextUtils.isEmpty(callFirst)) {
            message.setVisibility(View.GONE);
        } else {
            message.setVisibility(View.VISIBLE);
            message.setText(callFirst);
        }
        easyDialog.getView(R.id.a1i).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogService.writeLog(App.mContext, "召唤" + sendContent + "弹窗：点击召唤小哥哥");
                // The callback receives RIGHT_BTN while the dialog is still open. The following
                // toggleDialog then closes it, so the callback must not close it again itself.
                iDialogSelect.onSelected(easyDialog, RIGHT_BTN);
                easyDialog.toggleDialog();
            }
        });
        easyDialog.getView(R.id.a03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogService.writeLog(App.mContext, "召唤" + sendContent + "弹窗：点击取消召唤");
                easyDialog.toggleDialog();
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 报价引导
     */
    public static void showBaoJiaGuideDialog(final Activity mContext, IDialogSelect onDialogSelect) {
        // Shows a full-image guide that closes on tap and then reports index 0. The whole setup
        // sits in a try block, so if building or showing fails, the stack trace is printed and no
        // dialog appears.
        final EasyDialog easyDialog = new EasyDialog(mContext, R.layout.dj, false, true);
        try {
            ImageView one_price_guide = (ImageView) easyDialog.getView(R.id.r4);
            one_price_guide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    easyDialog.dismissDialog();
                    if (null != onDialogSelect) {
                        onDialogSelect.onSelected(easyDialog, 0);
                    }
                    // After the callback, the image's drawing cache is captured and recycled if it
                    // is still alive. The callback therefore should not hold on to that cached
                    // bitmap.
                    one_price_guide.setDrawingCacheEnabled(true);
                    Bitmap tmpBitmap = one_price_guide.getDrawingCache();
                    one_price_guide.setDrawingCacheEnabled(false);
                    if (tmpBitmap != null && !tmpBitmap.isRecycled()) {
                        tmpBitmap.recycle();
                    }
                }
            });
            easyDialog.toggleDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 居中弹框（图片）
     */
    public static EasyDialog showBgImageOneBtnDialog(final Context mContext, @DrawableRes int imgId, String tips, String content, IDialogSelect iDialogSelect) {
        // Centers layout dm and fills it from the arguments. The confirm button reports 0 and the
        // close button reports 1. Neither handler dismisses the dialog, so the callback must close
        // it.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.dm, false);
        LogService.writeLog(mContext, "首页0元拉新弹框：立刻开启我的0元抢");
        easyDialog.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        TextView confirm = easyDialog.getView(R.id.ahy);
        TextView tipsView = easyDialog.getView(R.id.amw);
        ImageView img = easyDialog.getView(R.id.qh);
        // A zero imgId or an empty tips string leaves the image or text that the layout already
        // defines.
        if (imgId != 0) img.setImageResource(imgId);
        if (!TextUtils.isEmpty(tips)) tipsView.setText(tips);
        // When content is empty, the confirm button is hidden and gets no click handler, so only
        // the close button can report (index 1).
        if (!TextUtils.isEmpty(content)) {
            confirm.setText(content);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iDialogSelect.onSelected(easyDialog, 0);
                }
            });
        } else {
            confirm.setVisibility(View.GONE);
        }
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogService.writeLog(mContext, "首页0元拉新弹框：点击关闭");
                iDialogSelect.onSelected(easyDialog, 1);
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 免费送币
     */
    public static EasyDialog showBroughtGold(Activity mContext, final IDialogSelect iDialogSelect) {
        // Builds layout dn but does not call toggleDialog, so the caller decides when it appears.
        // The close button dismisses first and then reports 0. The amj button reports 1 and leaves
        // the dialog open.
        final EasyDialog easyDialog = new EasyDialog(mContext, R.layout.dn, false);
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
                if (null != iDialogSelect) {
                    iDialogSelect.onSelected(easyDialog, 0);
                }
            }
        });
        TextView checkMy = easyDialog.getView(R.id.amj);
        checkMy.setTag(false);
        checkMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iDialogSelect) {
                    iDialogSelect.onSelected(easyDialog, 1);
                }
            }
        });
        return easyDialog;
    }

    /**
     * 收藏弹窗
     */
    public static EasyDialog showCollectionDialog(Activity mContext, String collectState, IDialogSelect iDialogSelect) {
        // Uses the five-argument constructor and tapping gx dismisses the dialog. The wl button
        // reports 0 and w2 reports 1, and each then closes the dialog with toggleDialog after its
        // callback.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.dv, true, true, true);
        easyDialog.getView(R.id.gx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
            }
        });
        ImageView ivCollectionStatus = easyDialog.getView(R.id.qu);
        TextView tvCollectionStatus = easyDialog.getView(R.id.ahi);
        // Only the exact string "1" counts as already collected and switches the text to
        // cancel-collection. Null, empty or any other value shows the collect state, because
        // TextUtils.equals treats null as unequal to "1".
        if (TextUtils.equals("1", collectState)) {
            ivCollectionStatus.setImageResource(R.drawable.a68);
            tvCollectionStatus.setText("取消收藏");
        } else {
            ivCollectionStatus.setImageResource(R.drawable.a67);
            tvCollectionStatus.setText("收藏");
        }
        easyDialog.getView(R.id.wl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogSelect.onSelected(easyDialog, 0);
                easyDialog.toggleDialog();
            }
        });
        easyDialog.getView(R.id.w2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogSelect.onSelected(easyDialog, 1);
                easyDialog.toggleDialog();
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 提示优惠券
     */
    public static void showCoupon(Activity context, String msg) {
        // Shows msg in a toast with custom layout dz, centered on screen and kept for the long
        // duration. No dialog is involved, so nothing needs dismissing.
        Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dz, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        TextView tvMsg = (TextView) view.findViewById(R.id.amw);
        tvMsg.setText(msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Help dialog with one button (ak1) that only dismisses it. No callback is reported.
     */
    public static void showDollCommitHelpDialog(final Activity context) {
        final EasyDialog easyDialog = new EasyDialog(context, R.layout.e1, false, true);
        easyDialog.getView(R.id.ak1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();

            }
        });
        easyDialog.toggleDialog();
    }

    /**
     * 娃娃列表
     */
    public static void showDollListHelpDialog(final Activity context) {
        // Same as showDollCommitHelpDialog with layout e2, but both ak1 and the pz close button
        // dismiss.
        final EasyDialog easyDialog = new EasyDialog(context, R.layout.e2, false, true);
        easyDialog.getView(R.id.ak1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
            }
        });
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
            }
        });
        easyDialog.toggleDialog();
    }

    /**
     * Shows a scrolling picker filled from values and reports the current choice as a string
     * through IDialogSelect1. Button a1b reports 0 and then dismisses. Button a1d reports 1 and
     * leaves the dialog open.
     */
    public static EasyDialog showEditJiedao(Context mContext,final String[] values,final IDialogSelect1 iDialogSelect) {

        // A one-element array so the anonymous listeners can overwrite the choice. It stays ""
        // until the picker draws or selects an item, so a confirm before either callback reports
        // an empty string.
        final String[]selectString={""};
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.e4, false);

        PickerScrollView dataScrollView =  (PickerScrollView)easyDialog.getView(R.id.a1c);
        List<Pickers> dataList = new ArrayList<Pickers>();
        for (int i = 0; i < values.length; i++) {
            // Picker ids are 1-based position strings: values {"A","B"} become ids "1" and "2".
            dataList.add(new Pickers(values[i],i+1+""));
        }
        dataScrollView.setData(dataList);
        dataScrollView.setOnDrawListener(new PickerScrollView.onDrawListener() {
            @Override
            public void onDraw(String showContent) {
                // Both the draw callback and the select callback overwrite the choice, so
                // whichever fires last wins. When the user stops scrolling, that is normally the
                // item in view.
                selectString[0]=showContent;
            }
        });

        dataScrollView.setOnSelectListener(new PickerScrollView.onSelectListener() {
            @Override
            public void onSelect(Pickers pickers){
                System.out.println(pickers.getShowId()+"--"+pickers.getShowConetnt());
                selectString[0]=pickers.getShowConetnt();

            }
        });
        easyDialog.getView(R.id.a1b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iDialogSelect) {
                    iDialogSelect.onSelected(easyDialog, 0,selectString[0]);
                }

                easyDialog.dismissDialog();
            }
        });
        easyDialog.getView(R.id.a1d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iDialogSelect) {
                    iDialogSelect.onSelected(easyDialog, 1,selectString[0]);
                }
            }
        });

        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 首次邀请分享弹窗
     */
    public static EasyDialog showFirstInviteShareDialog(final Activity mContext, final IDialogSelect selectResult) {
        // Bottom-anchored sheet using animation style a4t. The cross only dismisses. The xp button
        // reports 0 without dismissing, and selectResult must be non-null for it.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.fh, true);
        LogService.writeLog(App.mContext, "弹出 首次邀请分享弹框");
        easyDialog.setAnimations(R.style.a4t);
        easyDialog.setGravity(Gravity.BOTTOM);
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 叉叉 关闭 首次邀请分享弹框");
            }
        });
        TextView bottomTip = easyDialog.getView(R.id.aif);
        // The tip text is a string resource parsed as HTML, so markup in that resource is rendered
        // rather than shown literally.
        bottomTip.setText(Html.fromHtml(mContext.getString(R.string.ds)));
        easyDialog.getView(R.id.xp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectResult.onSelected(easyDialog, 0);
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * After an SMS invite to phone succeeded (lebi = coins the invite earns): the "continue
     * sharing" prompt of the invite page (layout fh, as showFirstInviteShareDialog). Its xp button
     * opens the invite share dialog, when one has been built.
     */
    public static EasyDialog showPhoneDialog(final Activity mContext, String phone, final ShareDialogForInviteNew shareDialog, String lebi) {
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.fh, true);
        easyDialog.setAnimations(R.style.a4t);
        easyDialog.setGravity(Gravity.BOTTOM);
        easyDialog.getView(R.id.pz).setOnClickListener(v -> easyDialog.dismissDialog());
        TextView bottomTip = easyDialog.getView(R.id.aif);
        bottomTip.setText(Html.fromHtml(mContext.getString(R.string.ds)));
        easyDialog.getView(R.id.xp).setOnClickListener(v -> {
            easyDialog.dismissDialog();
            if (shareDialog != null) shareDialog.show();
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 显示礼券
     */
    public static void showGetBenifitsDialog(final Activity context, ReceiveBenefitsIq iq) {
        // Shows a coupon's name and image, read from iq.coupon_name and iq.coupon_type, with
        // close, copy and save-image actions. The dialog is not returned, so only its own close
        // button dismisses it.
        final EasyDialog easyDialog = new EasyDialog(context, R.layout.ea, false, true);
        easyDialog.setText(R.id.aoa, App.mContext.getString(R.string.sq, iq.coupon_name));
        ImageUtil.loadImg((ImageView) easyDialog.getView(R.id.sf), iq.coupon_type);
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
            }
        });
        easyDialog.getView(R.id.afg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the coupon name to the clipboard and shows the confirmation toast,
                // leaving the dialog open.
                APPUtils.copyToClipboard(App.mContext, iq.coupon_name);
                ToastUtil.showToast(context, App.mContext.getString(R.string.d6));
            }
        });
        easyDialog.getView(R.id.alv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // To save an image, a second copy of the coupon view (layout eb) is inflated
                // off-screen. It is measured at exactly the screen width with unbounded height and
                // then laid out, so it has a real size before anything is drawn into a bitmap.
                View view = View.inflate(App.mContext, R.layout.eb, null);
                int popWidth = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(context), View.MeasureSpec.EXACTLY);
                int popHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(popWidth, popHeight);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                final ImageView icon = view.findViewById(R.id.sf);
                TextView text = view.findViewById(R.id.aoa);
                text.setText(App.mContext.getString(R.string.sq, iq.coupon_name));
                // The icon is loaded from App.LOADIMAGE_URL plus coupon_type. Only after it
                // arrives is the view drawn and saved, so the saved picture contains the image. A
                // failed load shows a network toast and saves nothing.
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + iq.coupon_type, icon, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                        int width = view.getMeasuredWidth();
                        int height = view.getMeasuredHeight();
                        // 若大于默认宽度以原始比例缩放
                        width = Math.min(width, 750);
                        // Height keeps the aspect ratio in integer math. For example, a 1080x1500
                        // view gives width 750 and newHeight 750*1500/1080 = 1041, and the canvas
                        // is scaled by 750/1080 (about 0.694) so the full view fits the smaller
                        // bitmap.
                        int newHeight = width * height / view.getMeasuredWidth();
                        Bitmap bitmap = Bitmap.createBitmap(width, newHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        float scale = 1f;
                        if (width != view.getMeasuredWidth()) {
                            scale = (float) width / view.getMeasuredWidth();
                        }
                        canvas.scale(scale, scale);
                        view.draw(canvas);
                        // An IOException while saving shows a retry toast instead of the success
                        // toast. Other failures are not caught here.
                        try {
                            ImageUtil.savePictureToLocal(context, bitmap);
                            ToastUtil.showToast(context, App.mContext.getString(R.string.qv));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(context, "保存图片失败,请重试!");
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        ToastUtil.showToast(context, "下载图片失败,请检查网络后重试!");
                    }
                });
            }
        });
        easyDialog.toggleDialog();
    }

    /**
     * 首页活动弹框
     */
    public static EasyDialog showHomeActDialog(Activity mContext, final String imageUrl, final IDialogSelect selectResult) {
        // Shows an activity image with a close button (reports 0) and an image tap (reports 1).
        // Neither handler dismisses, so selectResult has to close the dialog.
        final EasyDialog easyDialog = new EasyDialog(mContext, R.layout.eh, false);
        LogService.writeLog(App.mContext, "弹出 首页活动弹框");
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 0);
                }
            }
        });
        final ImageView img = easyDialog.getView(R.id.q9);
        // The sizing runs in post so the image has been attached and laid out, and its layout
        // params hold their final width before the height is derived from it.
        img.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(imageUrl)) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) img.getLayoutParams();
                    // Height is width / 0.75, giving a 3:4 box. For example, a width of 600
                    // becomes a height of 800. The image then loads into that box.
                    lp.height = (int) (lp.width / 0.75f);
                    LogUtil.e("--广告弹窗--w-" + lp.width + "--h-" + lp.height);
                    img.setLayoutParams(lp);
                    ImageUtil.loadOverShapeImg(img, imageUrl);
                }
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 1);
                }
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * Share-activity dialog. The close button reports 1 and then dismisses. The amd button reports
     * 0 and leaves the dialog open.
     */
    public static EasyDialog showHomeShareDialog(Activity mContext,String tipTitle,String tipContent,String tipBtn,final IDialogSelect selectResult) {
        final EasyDialog easyDialog = new EasyDialog(mContext, R.layout.ek, false);
        LogService.writeLog(App.mContext, "弹出分享活动弹窗");
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 1);
                }
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "关闭分享活动弹窗");
            }
        });
        // Each empty argument keeps the layout's default text for that view, so callers can
        // override only the parts they need.
        if(!TextUtils.isEmpty(tipContent)){ easyDialog.setText(R.id.aho,tipContent);}
        if(!TextUtils.isEmpty(tipTitle)) {easyDialog.setText(R.id.ahs,tipTitle);}
        if(!TextUtils.isEmpty(tipBtn))easyDialog.setText(R.id.amd,tipBtn);
        easyDialog.getView(R.id.amd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 0);
                }

            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 显示问题节点
     */
    public static EasyDialog showIS(final FragmentActivity activity) {
        // Shows a blocking dialog that the back key cannot close. Its only exit is the leave
        // button, which also finishes the given activity.
        APPUtils.sendGameLog(29);

        final EasyDialog easyDialog = new EasyDialog(activity, R.layout.fq, false);

        easyDialog.setOnKeyDown(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key consumes it, so back presses never close this
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        TextView leaveBtn = (TextView) easyDialog.getView(R.id.a1i);
        leaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EventBus posts the integers 1000 and 2031 to subscribers before the activity
                // finishes. The dialog is then toggled closed.
                EventBus.getDefault().post(1000);
                EventBus.getDefault().post(2031);
                activity.finish();
                easyDialog.toggleDialog();
            }
        });

        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 登录 签到 弹窗提示
     */
    public static EasyDialog showLoginAwardDialog(Activity mContext, String signInfo, String content, final IDialogSelect selectResult) {
        // Builds the login/sign-in reminder but does not call toggleDialog, so the caller shows
        // it. The close button dismisses and then reports 0. The amj button reports 1 and leaves
        // the dialog open.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.ej, false);
        LogService.writeLog(App.mContext, "弹出登录 签到");
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "关闭登录签到");
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 0);
                }
            }
        });
        TextView contentTv = easyDialog.getView(R.id.an4);
        contentTv.setText(signInfo);
        final TextView btnTv = easyDialog.getView(R.id.amj);
        btnTv.setTag(false);
        btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即签到
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 1);
                }
            }
        });
        return easyDialog;
    }

    /**
     * 显示到你上场了
     *
     * @param mContext activity
     * @param time     弹窗显示时间
     */
    public static EasyDialog showMyTrunDialog(Activity mContext, long time, final IDialogSelect selectResult) {
        // Shows a countdown of time milliseconds. Give-up and timeout both report 0, and start
        // reports 1. Every path dismisses the dialog before reporting.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.g3, false, false, true);
        LogService.writeLog(App.mContext, "弹出到你上场了弹窗");
        final ComposeTextView countdown = easyDialog.getView(R.id.afl);
        // The timer ticks once per second. When it finishes, the user is treated as having given
        // up: the dialog closes and index 0 is reported.
        final CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are shown as whole seconds, rounded down by integer
                // division. For example, 9800 ms left shows "9".
                countdown.setLeftText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "到你上场了弹窗：超时自动放弃");
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 0);
                }
            }
        };
        countDownTimer.start();
        easyDialog.getView(R.id.a03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons cancel the timer first, so the timeout cannot fire later and report
                // a second result for a dialog that has already been answered.
                countDownTimer.cancel();
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "到你上场了弹窗：点击放弃");
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 0);
                }
            }
        });
        easyDialog.getView(R.id.a1i).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "到你上场了弹窗：点击马上开始");
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 1);
                }
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 新版登录签到奖励
     */
    public static EasyDialog showNewLoginAwardDialog(final Activity mContext, LoginSignInfo dayResEntity, final IDialogSelect selectResult) {
        // Shows the 7-day sign-in grid built by bindSignDays. Back presses are swallowed, so the
        // dialog closes only through its pz cross (reports 0) or through what the callback does
        // after today's cell reports 1.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.eo, false, true);
        easyDialog.setOnKeyDown(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        LogService.writeLog(App.mContext, "弹出 新版签到奖励");
        TextView tv = easyDialog.getView(R.id.ag_);
        // The header text shows the raw signCurDay, for example "当前第3天" when signCurDay is 3.
        tv.setText("当前第" + dayResEntity.signCurDay + "天");
        bindSignDays(easyDialog, mContext, dayResEntity, selectResult);
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 叉叉 关闭 新版签到奖励");
                if (null != selectResult) {
                    selectResult.onSelected(easyDialog, 0);
                }
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 完成签到后跳转相应的充值页面
     */
    public static void showNewSignDialog(final Activity activity, final SignCompleteInfo info) {
        // Shows the post-sign-in reward with a frame animation and a scale-in image. Its button
        // either opens a charge flow or follows a URL. The activity must be a HomeActivity, since
        // it is cast to one to reach the "main" fragment.
        EasyDialog dialog = new EasyDialog(activity, R.layout.es, false, true);
        LogService.writeLog(App.mContext, "弹出 签到完成之后的框");
        ImageView tip = (ImageView) dialog.getView(R.id.tv);
        ImageView img = (ImageView) dialog.getView(R.id.re);
        FrameAnimiImage anim = (FrameAnimiImage) dialog.getView(R.id.ol);
        if (!TextUtils.isEmpty(info.getSignImg())) ImageUtil.loadInto(activity, info.getSignImg(), img);
        anim.startAnimation();
        // The reward image grows from 10% to full size on both axes over 500 ms. The tip image
        // becomes visible only when that animation ends.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(img, "scaleX", 0.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(img, "scaleY", 0.1f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tip.setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
        dialog.setText(R.id.aek, info.getButtonText());
        dialog.setText(R.id.afa, info.getSignContent());
        FragmentManager manager = ((HomeActivity) activity).getSupportFragmentManager();
        MainFragment main = (MainFragment) manager.findFragmentByTag("main");
        dialog.getView(R.id.aek).setOnClickListener((v) -> {
            animatorSet.cancel();
            if (info.getButtonUrl().startsWith("app://amountPrice")) {
                String url = info.getButtonUrl();
                String getsign_priceid = APPUtils.getValueByName(url, "id");
                SignChargeTask paySign = new SignChargeTask(getsign_priceid, dialog, main);
                paySign.showPayDialog();
            } else {
                // Any other URL stops the frame animation, hands a non-empty URL to
                // APPUtils.dealUrl, and closes the dialog.
                anim.cancel();
                if (!TextUtils.isEmpty(info.getButtonUrl())) {
                    APPUtils.dealUrl(activity, info.getButtonUrl());
                }
                dialog.toggleDialog();
            }
        });
        dialog.getView(R.id.pz).setOnClickListener((v) -> dialog.toggleDialog());
        dialog.toggleDialog();
    }

    /**
     * 充值页面的粘贴弹窗1，选分享应用
     */
    public static EasyDialog showPasteDialog1(final Activity mContext, final String mText) {
        // First step of the paste flow: the user picks one of two targets. Each choice opens
        // showPasteDialog2 with type "0" (jb) or "1" (jc) and then closes this dialog. The hi
        // button only closes it.
        final EasyDialog easyDialog = new EasyDialog(mContext, R.layout.fj, true, true, true);
        ImageView mQQ = (ImageView) easyDialog.getView(R.id.jb);
        ImageView mWX = (ImageView) easyDialog.getView(R.id.jc);
        mQQ.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPasteDialog2(mContext, "0", mText);
                easyDialog.toggleDialog();
            }
        });
        mWX.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPasteDialog2(mContext, "1", mText);
                easyDialog.toggleDialog();
            }
        });
        ImageView closeImageview = (ImageView) easyDialog.getView(R.id.hi);
        closeImageview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                easyDialog.toggleDialog();
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 充值页面的粘贴弹窗2
     */
    public static EasyDialog showPasteDialog2(final Activity mContext, final String type, final String msg) {
        // Second step of the paste flow. Type "0" or "1" selects the icon and, on confirm, which
        // app to launch. Any other type leaves the layout's icon and launches nothing.
        final EasyDialog easyDialog = new EasyDialog(mContext, R.layout.fk, true, true, true);
        ImageView appIcon = (ImageView) easyDialog.getView(R.id.j9);
        if (type.equals("0")) {
            appIcon.setImageResource(R.drawable.a53);
        } else if (type.equals("1")) {
            appIcon.setImageResource(R.drawable.a51);
        }
        View ok = easyDialog.getView(R.id.j_);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fixed invite text with msg appended is copied before this dialog closes and
                // the other app is launched, so the text is on the clipboard when the user arrives
                // there.
                APPUtils.copyText(mContext, "Hi~亲爱的老朋友，我在【星星游戏】送你一张畅玩卡，快来使用吧" + msg);
                easyDialog.toggleDialog();
                if (type.equals("0")) {
                    // Type "0" asks the package manager for the launch intent of the named
                    // package. A null result means that package has no launcher entry, and nothing
                    // is started.
                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                    if (intent != null) {
                        mContext.startActivity(intent);
                    }
                } else if (type.equals("1")) {
                    // Type "1" targets an explicit launcher activity by component name, in a new
                    // task. It starts only if resolveActivity finds it, which avoids an
                    // ActivityNotFoundException when that app is absent.
                    Intent intent = new Intent();
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(comp);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                    }
                }

            }
        });
        ImageView closeImageview = (ImageView) easyDialog.getView(R.id.hi);
        closeImageview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                easyDialog.toggleDialog();
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }


    /**
     * 支付运费
     */
    public static EasyDialog showPayPostage(FragmentActivity activity, String pop_title, String text, String text_money, int discount, int stamp_preferential, IDialogSelect iDialogSelect) {

        // Postage payment dialog. It shows titles and amounts, chooses which pay rows are visible
        // and pre-selected from the account's pay type and flags, and reports row taps: 0 for the
        // WX row, 1 for the ZFB row, and the current choice followed by 2 for the akc button.
        EasyDialog easyDialog = new EasyDialog(activity, R.layout.ez, false, true);
        LogService.writeLog(App.mContext, "弹窗 支付邮费弹窗");
        final TextView tv_loading = easyDialog.getView(R.id.a0p);

        final OrderCreateLoadingManager orderCreateLoadingManager = new OrderCreateLoadingManager(tv_loading, activity.getString(R.string.lw), 10);

        if (!TextUtils.isEmpty(pop_title)){
            TextView tvTitle = easyDialog.getView(R.id.ami);
            tvTitle.setText(pop_title);
        }

        ((TextView) easyDialog.getView(R.id.aj_)).setText(text);
        ((TextView) easyDialog.getView(R.id.ak7)).setText(text_money);
        ImageView ivWX = easyDialog.getView(R.id.uo);
        ImageView ivZFB = easyDialog.getView(R.id.oj);
        ConstraintLayout llFoldWechatPay = easyDialog.getView(R.id.gq);
        ShapeText tvStampPreferential = easyDialog.getView(R.id.a9r);

        // The extra-coin badge text is set only for a positive stamp_preferential. For example, 5
        // gives "加送5币". Otherwise the layout's text stays.
        if (stamp_preferential > 0){
            tvStampPreferential.setText(String.format("加送%d币", stamp_preferential));
        }

        ImageView ivDiscount = easyDialog.getView(R.id.t7);
        APPUtils.handleDiscountPay(ivDiscount, activity.getSupportFragmentManager());

        // popFoldWechat decides how the WX row appears when both pay types are on. 0 shows it
        // directly. Any other value hides it behind the folded gq row until that row is tapped.
        int flag = App.myAccount.data.switchData.popFoldWechat;
        View llWX = easyDialog.getView(R.id.xl);
        View llZFB = easyDialog.getView(R.id.vw);
        View llZFBWaxpay = easyDialog.getView(R.id.akc);
        Account.PayType payType = Account.getPayType();
        // With both pay types, discount == 1 always pre-selects ZFB. Otherwise flag 0 pre-selects
        // WX and a folded WX pre-selects ZFB, so a hidden row is never the active one.
        if (payType == Account.PayType.All) {
            if (flag == 0) {
                llWX.setVisibility(View.VISIBLE);
            } else {
                llFoldWechatPay.setVisibility(View.VISIBLE);
                llWX.setVisibility(View.GONE);
            }
            if (discount == 1) {
                ivZFB.setActivated(true);
            } else {
                if (flag == 0) {
                    ivWX.setActivated(true);
                } else {
                    ivZFB.setActivated(true);
                }
            }
        } else if (payType == Account.PayType.Zfb) {
            llWX.setVisibility(View.GONE);
            ivWX.setActivated(false);
            ivZFB.setActivated(true);
        } else if (payType == Account.PayType.Wx) {
            llZFB.setVisibility(View.GONE);
            ivWX.setActivated(true);
            ivZFB.setActivated(false);
        } else {
            //两种支付都不开启时全部隐藏
            llWX.setVisibility(View.GONE);
            llZFB.setVisibility(View.GONE);
            llZFBWaxpay.setVisibility(View.GONE);
        }

        // Expanding the folded row swaps it for the normal WX row. It does not change which pay
        // type is active.
        llFoldWechatPay.setOnClickListener((v)->{
            llFoldWechatPay.setVisibility(View.GONE);
            llWX.setVisibility(View.VISIBLE);
        });

        llWX.setOnClickListener((v)->{
            ivWX.setActivated(true);
            ivZFB.setActivated(false);
            iDialogSelect.onSelected(easyDialog, 0);
        });

        llZFB.setOnClickListener((v)->{
            ivWX.setActivated(false);
            ivZFB.setActivated(true);
            iDialogSelect.onSelected(easyDialog, 1);
        });

        // The akc button first reports the active choice (1 if ZFB is activated, else 0) and then
        // reports 2, so the callback knows which pay type to use before it acts on index 2.
        llZFBWaxpay.setOnClickListener((v)->{
            boolean actived = ivZFB.isActivated();
            iDialogSelect.onSelected(easyDialog, actived ? 1 : 0);
            iDialogSelect.onSelected(easyDialog, 2);
        });

        // The cross closes the dialog without calling the callback, so no pay choice is reported
        // when the user backs out this way.
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                easyDialog.toggleDialog();
                LogService.writeLog(App.mContext, "按 叉叉 关闭 支付邮费弹窗");
            }
        });

        easyDialog.toggleDialog();

        return easyDialog;
    }

    /**
     * Shows the rating prompt. It also stores true in MMKV under "apppraisedialog" plus the user
     * id as soon as the dialog is built, whether or not the user taps anything.
     */
    public static void showPraiseDialog(final Activity activity, final IDialogSelect iDialogSelect) {
        MMKV.defaultMMKV().encode("apppraisedialog" + App.myAccount.data.userId, true);
        final EasyDialog easyDialog = new EasyDialog(activity, R.layout.eq, false, true);
        LogService.writeLog(App.mContext, "弹出 app好评弹框");
        easyDialog.getView(R.id.ako).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userRoi is parsed as a double to bucket the user for the analytics event. 0
                // gives "free", values below 1 give "roi<1", and anything from 1 up, including
                // exactly 1, gives "roi>1". Non-numeric text makes parseDouble throw
                // NumberFormatException.
                double roi = Double.parseDouble(App.myAccount.data.userRoi);
                String roiType;
                if (roi == 0d) {
                    roiType = "free";
                } else if (roi < 1) {
                    roiType = "roi<1";
                } else {
                    roiType = "roi>1";
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("userType", roiType);
                MobclickAgent.onEvent(App.mContext, "box_assess_nice", map);
                // After the event, the app market is opened, the dialog is dismissed and index 0
                // is reported. The akk button instead logs a refusal event, dismisses and reports
                // 1.
                AppMarketUtils.gotoMarket(activity);
                easyDialog.dismissDialog();
                if (iDialogSelect != null) {
                    iDialogSelect.onSelected(easyDialog, 0);
                }
            }
        });
        easyDialog.getView(R.id.akk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(App.mContext, "box_assess_refuse");
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 再玩一会 关闭  app好评弹框");
                if (iDialogSelect != null) {
                    iDialogSelect.onSelected(easyDialog, 1);
                }
            }
        });
        easyDialog.toggleDialog();
    }

    /**
     * Callback variant that also passes a string, used by showEditJiedao to report the picker's
     * current text.
     */
    public interface IDialogSelect1 {
        void onSelected(EasyDialog dialog, int index, String upDoll);
    }

    public interface IDialogSelectData {
        void onSelected(EasyDialog dialog, int index, CouponBean.DataBean.ChargeCouponBean bean);
    }

    /**
     * Main callback for these dialogs. index is the button or outcome code, defined per dialog,
     * and dialog is the EasyDialog that raised it so the receiver can close it.
     */
    public interface IDialogSelect {
        void onSelected(EasyDialog dialog, int index);
    }

    /**
     * Countdown of the currently shown rank dialog. It is static, so starting a new rank dialog
     * replaces the reference. The dismiss listener cancels whatever timer is stored here and sets
     * it back to null.
     */
    private static CountDownTimer rankCountDownTimer = null;

    /**
     * 排行榜上升下降提醒
     * <p>
     * rankChange.isRise 1上升 0下降
     * time-上升下降提醒时间(秒)：-1和0不显示倒计时，大于0展示
     */
    public static void showRankUpOrDownDialog(final Activity activity, GiveUpKeepEntity.RankChange rankChange, long time) {
        // Shows a rank change: rise or fall art, current rank, the user's avatar and name, and for
        // ranks below first the gap to the next rank. It can auto-close after time seconds. The
        // dialog is not returned, so it closes only through gx, the timer or dismissal.
        final EasyDialog easyDialog = new EasyDialog(activity, R.layout.f8, true, true, true);
        LogService.writeLog(App.mContext, "弹出排行榜排名提示");
        final ImageView topBg = easyDialog.getView(R.id.su);   //上方背景
        final FrameAnimiImage animImg = easyDialog.getView(R.id.r3);  //帧动画
        final ImageView rankBg = easyDialog.getView(R.id.sv);   //排名背景
        final TextView rankNum = easyDialog.getView(R.id.al5);  //排名数字
        final ImageView myAvatar = easyDialog.getView(R.id.s2);  //我的头像
        final TextView myName = easyDialog.getView(R.id.ajq);  //我的名字
        final TextView defeat = easyDialog.getView(R.id.agc);  //打败第xx名
        final ImageView nextRankAvatar = easyDialog.getView(R.id.sa);  //前一名的头像
        final BabushkaText difference = easyDialog.getView(R.id.ao5);  //与前一名差距几个娃娃

        final LinearLayout ll_rank_time = easyDialog.getView(R.id.w9);   //排行榜上升下降提醒时间
        final LinearLayout ll_rank = easyDialog.getView(R.id.w8);   //排行榜数据展示LinearLayout
        final LinearLayout ll_vs_data = easyDialog.getView(R.id.wa);   //打败xx名 xx娃娃展示LinearLayout
        final TextView txt_rank_time = easyDialog.getView(R.id.afl);  //排行榜上升下降提醒时间文字
        final TextView txt_isFirst = easyDialog.getView(R.id.ajy);  //第一名的文字

        // ll_rank's layout params are edited in the switch below and applied later with
        // setLayoutParams. This raises the rank block by a 50dp top margin only for a rise.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_rank.getLayoutParams();

        //关闭按钮
        ConstraintLayout close = easyDialog.getView(R.id.gx);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    easyDialog.dismissDialog();
                }
            });
        }
        /*--------------------------------设置排名不同情况下的弹窗样式----------------------------*/
        switch (rankChange.isRise) {
            // isRise 1 uses the raise art and starts the frame animation, and 0 uses the flat art
            // and hides the animation. Any other value changes neither, so the layout defaults
            // apply. rankType 1 picks one pair of rank backgrounds and every other rankType picks
            // the other pair.
            case 1:
                //排名上升图片展示
                layoutParams.setMargins(0, App.dip2px(50), 0, 0);
                topBg.setBackgroundResource(R.drawable.a65);  //上移
                //上升图标显示
                if (rankChange.rankType == 1) {
                    rankBg.setBackgroundResource(R.drawable.rg);
                } else {
                    rankBg.setBackgroundResource(R.drawable.rj);
                }
                animImg.startAnimation();  //开启动画
                break;
            case 0:
                //排名下降图片展示
                layoutParams.setMargins(0, 0, 0, 0);
                topBg.setBackgroundResource(R.drawable.a66); //不上移
                animImg.setVisibility(View.GONE); //隐藏动画
                //下降图标显示
                if (rankChange.rankType == 1) {
                    rankBg.setBackgroundResource(R.drawable.rh);
                } else {
                    rankBg.setBackgroundResource(R.drawable.rk);
                }
                break;
        }


        /*--------------------------------设置排名 头像展示，文字展示----------------------------*/

        ll_rank.setLayoutParams(layoutParams);
        rankNum.setText("第" + rankChange.currentRank + "名");

        //设置我的头像
        if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
            ImageUtil.loadImg(myAvatar, App.myAccount.data.avatar);
        } else {
            ImageUtil.loadImg(myAvatar, R.drawable.a2o);
        }
        myName.setText(App.myAccount.data.nick);  //设置我的名字

        // Rank 1 has no one above it, so the comparison block is hidden and only the first-place
        // text is shown.
        if (rankChange.currentRank == 1) {//第一名  隐藏vs布局 显示第一名图标
            txt_isFirst.setVisibility(View.VISIBLE);
            ll_vs_data.setVisibility(View.GONE);
        } else {//不是第一名 显示vs布局 隐藏第一名图标
            ll_vs_data.setVisibility(View.VISIBLE);
            txt_isFirst.setVisibility(View.GONE);

            // The label names the rank just above the user. For example, currentRank 5 gives
            // "打败第4名", and the gap text then reads "还差" + nextRankDolls + "个娃娃" in three colours.
            defeat.setText("打败第" + (rankChange.currentRank - 1) + "名");
            if (!TextUtils.isEmpty(rankChange.nextRankUserAvatar)) {
                ImageUtil.loadImg(nextRankAvatar, rankChange.nextRankUserAvatar);
            } else {
                //默认头像
                ImageUtil.loadImg(nextRankAvatar, R.drawable.a2o);
            }
            // reset clears earlier pieces before the three new ones are added, so the text does
            // not pile up across calls. display then renders the added pieces.
            difference.reset();
            //还差：
            BabushkaText.Piece piece1 = new BabushkaText.Piece.Builder("还差")
                    .textColor(activity.getResources().getColor(R.color.sj))
                    .build();
            //差距的数额：
            BabushkaText.Piece piece2 = new BabushkaText.Piece.Builder(rankChange.nextRankDolls)
                    .textColor(activity.getResources().getColor(R.color.f0))
                    .build();
            //个娃娃
            BabushkaText.Piece piece3 = new BabushkaText.Piece.Builder("个娃娃")
                    .textColor(activity.getResources().getColor(R.color.sk))
                    .build();
            difference.addPiece(piece1);
            difference.addPiece(piece2);
            difference.addPiece(piece3);
            difference.display();
        }
        /*--------------------------------设置排行榜上升下降提示显示隐藏时间----------------------------*/
        if (time != -1) {
            // time is in seconds and converted to milliseconds. -1 and 0 hide the countdown row,
            // and a positive value shows it. For example, 90 starts a 90000 ms timer that ticks
            // each second and dismisses the dialog when it ends.
            if (time * 1000 > 0) {
                //大于0显示
                ll_rank_time.setVisibility(View.VISIBLE);
                final long timeLong = time * 1000;
                rankCountDownTimer = new CountDownTimer(timeLong, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining time is formatted by DateUtils.getHMSTime and split on
                        // ':'. The formatted string must have at least three parts, because
                        // indexes 0 to 2 are read.
                        String showtime = DateUtils.getHMSTime(millisUntilFinished);
                        String[] split = showtime.split(":");
                        txt_rank_time.setText(split[0] + ":" + split[1] + ":" + split[2]);
                        txt_rank_time.setTextColor(activity.getResources().getColor(R.color.f0));
                    }

                    @Override
                    public void onFinish() {
                        easyDialog.dismissDialog();
                    }
                };
                rankCountDownTimer.start();
            } else {
                ll_rank_time.setVisibility(View.GONE);
            }
        } else {
            //-1 不显示倒计时
            ll_rank_time.setVisibility(View.GONE);
        }

        // Any dismissal (gx, timer end or other) stops the frame animation and cancels and clears
        // the shared timer. This keeps a timer from ticking into a closed dialog.
        easyDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                LogUtil.e("关闭排行榜排名提示");
                animImg.cancel();
                if (rankCountDownTimer != null){
                    rankCountDownTimer.cancel();
                    rankCountDownTimer = null;
                }
            }
        });
        easyDialog.toggleDialog();

    }

    /**
     * 充值中
     */
    public static EasyDialog showRecharging(Activity mContext) {
        // Shows the charging indicator with no buttons. The caller must keep the returned dialog
        // to close it.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.f9, false);
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 首页现金红包弹框
     */
    public static EasyDialog showRedPacketDialog(Activity activity, String url, IDialogSelect dialogSelect) {
        // Red-packet dialog. pz and q0 both report 0, ak3 reports 1, and aec reports 2. None of
        // them dismisses, so the callback closes the dialog.
        LogService.writeLog(activity, "首页现金红包弹窗：点击开启");
        EasyDialog easyDialog = new EasyDialog(activity, R.layout.f_, false);
        LogService.writeLog(App.mContext, "弹出 首页红包弹框和领取成功弹框");
        if (!TextUtils.isEmpty(url)) {
            ImageView img = (ImageView) easyDialog.getView(R.id.u8);
            // When a url is given, the image is fetched from App.LOADIMAGE_URL plus url, and the
            // pz close button is made visible only after the image arrives. With an empty url, pz
            // keeps its layout visibility.
            ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + url, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    img.setImageBitmap(loadedImage);
                    easyDialog.getView(R.id.pz).setVisibility(View.VISIBLE);
                }
            });
        }
        easyDialog.getView(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialogSelect) {
                    LogService.writeLog(activity, "首页现金红包弹窗：点击关闭");
                    dialogSelect.onSelected(easyDialog, 0);
                }

            }
        });

        easyDialog.getView(R.id.q0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialogSelect) {
                    LogService.writeLog(activity, "首页现金红包弹窗：点击关闭");
                    dialogSelect.onSelected(easyDialog, 0);
                }
            }
        });

        easyDialog.getView(R.id.ak3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick filters quick repeat taps, so the more-cash action reports 1 only
                // once per burst. The other buttons have no such guard.
                if (!APPUtils.isFastClick() && null != dialogSelect) {
                    LogService.writeLog(activity, "首页现金红包弹窗：点击获取更多现金");
                    dialogSelect.onSelected(easyDialog, 1);
                }

            }
        });

        easyDialog.getView(R.id.aec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialogSelect) {
                    dialogSelect.onSelected(easyDialog, 2);
                }

            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }


    /**
     * 显示邮费文字通知
     */
    public static EasyDialog showStampTipDialog(Activity activity, String newPostage) {
        // Shows the postage notice with newPostage filled into an HTML string resource.
        final EasyDialog easyDialog = new EasyDialog(activity, R.layout.fn, false, true);
        LogService.writeLog(App.mContext, "弹窗 显示邮费通知");
        TextView tv = easyDialog.getView(R.id.aml);
        tv.setText(Html.fromHtml(activity.getString(R.string.rs,
                TextUtils.isEmpty(newPostage) ? "0" : newPostage)));
        easyDialog.getView(R.id.ak1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping ak1 stores false under "show_order_postage" in MMKV before dismissing.
                MMKV.defaultMMKV().encode("show_order_postage", false);
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 知道了 关闭 显示邮费通知");
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * Prompts the user to turn on notifications. open reports 0, logs an event, opens the settings
     * through gotoNotificationSetting and closes the dialog. ignore, or a released back key,
     * reports 1. select must be non-null.
     */
    public static EasyDialog showTurnOnNotifycationDialog(final Activity activity, final IDialogSelect select) {
        final EasyDialog easyDialog = new EasyDialog(activity, R.layout.ev, true, true, true);
        easyDialog.setOnKeyDown(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one back press reports 1 once instead of once for
                // down and once for up. Returning false still lets the default back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    select.onSelected(easyDialog, 1);
                }
                return false;
            }
        });
        TextView open = (TextView) easyDialog.getView(R.id.j6);
        TextView ignore = (TextView) easyDialog.getView(R.id.j8);
        // Sets the underline flag on the ignore text's paint, with anti-aliasing, to draw it as a
        // link.
        ignore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ignore.getPaint().setAntiAlias(true);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "notice_open");
                select.onSelected(easyDialog, 0);
                gotoNotificationSetting(activity);
                easyDialog.toggleDialog();
            }
        });
        ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "notice_abandon");
                select.onSelected(easyDialog, 1);
                easyDialog.toggleDialog();
            }
        });
        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 一行文本两个按钮 的dialog
     */
    public static EasyDialog showTwoBtnSimpleDialog(Context mContext, String contentText, String btnLeftText, String btnRightText, IDialogSelect iDialogSelect) {
        // One-line message with two buttons. a03 reports 0 and a1i reports 1. Neither closes the
        // dialog, so the callback must dismiss it.
        EasyDialog easyDialog = new EasyDialog(mContext, R.layout.ef, false);
        LogService.writeLog(App.mContext, "弹窗 含有两个按钮，一个文本的dialog");
        TextView text = easyDialog.getView(R.id.afa);
        text.setText(contentText);

        ShapeText btnLeft = easyDialog.getView(R.id.a03);
        btnLeft.setText(btnLeftText);

        ShapeText btnRight = easyDialog.getView(R.id.a1i);
        btnRight.setText(btnRightText);

        easyDialog.getView(R.id.a03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogSelect != null) {
                    iDialogSelect.onSelected(easyDialog, 0);
                }
            }
        });

        easyDialog.getView(R.id.a1i).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogSelect != null) {
                    iDialogSelect.onSelected(easyDialog, 1);
                }
            }
        });

        easyDialog.toggleDialog();
        return easyDialog;
    }

    /**
     * 显示周月卡tip
     */
    public static void showWeekCardTipDialog(Activity activity, PurchaseEntity entity ,final IDialogSelect select) {
        // Shows how many coins a week or month card gives. chargeType 4 shows the title with "周卡"
        // and any other value with "月卡". chargeType 5 counts 30 days and any other value counts 7.
        EasyDialog easyDialog = new EasyDialog(activity, R.layout.fy, false, true);
        LogService.writeLog(App.mContext, "弹窗 显示 周月卡");
        int getType = entity.getChargeType();
        int day = getType == 5 ? 30 : 7;
        easyDialog.setText(R.id.anb, App.mContext.getString(R.string.c6,
                getType == 4 ? "周卡" : "月卡"));
        // The getTimes field is the daily amount. For example, chargeType 4, getTimes "10" and
        // amount "100" give times = 10*7 = 70 and count = 170, shown as "+170". Non-numeric
        // strings make parseInt throw NumberFormatException.
        int times = Integer.parseInt(entity.getTimes) * day;
        int count = Integer.parseInt(entity.getAmount()) + times;

        easyDialog.setText(R.id.aew, "+" + count);
        easyDialog.setText(R.id.abd, App.mContext.getString(R.string.cd,
                entity.getAmount()));
        easyDialog.setText(R.id.abe, App.mContext.getString(R.string.ce,
                "" + times, "" + day,
                "" + entity.getTimes, "" + count));
        // Tapping ak1 dismisses and then reports LEFT_BTN if a callback was given. The dialog is
        // not returned, so this button is its only way out.
        easyDialog.getView(R.id.ak1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyDialog.dismissDialog();
                LogService.writeLog(App.mContext, "按 知道了 关闭 显示 周月卡");
                if(select != null) {
                    select.onSelected(easyDialog, LEFT_BTN);
                }
            }
        });
        easyDialog.toggleDialog();
    }
}

/*
 * Shows a bottom share sheet that sends an invite link or an image to the wechat, wechat-circle,
 * qq, qzone and sina weibo targets through ShareManager, and opens a face-to-face invite screen.
 * Each click handler first sets the shared platform field, then either sends a fixed invite card
 * built from shareUrl (when neither shareBitmap nor webShareParam is given) or calls
 * buildShareParams, which sets useBitmap. In bitmap mode the qq, qzone and weibo handlers save
 * shareBitmap through FileUtil. A later ShareGetPath event uploads the saved file and finishes the
 * share with the uploaded image URL.
 */
package com.talrera.module.inviteqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.EventTypes;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.common.share.core.WechatShare;
import com.talrera.fastwawa.R;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseDialog;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ShareDialogForInviteNew extends BaseDialog {
	
	@BindView(R.id.xl)
	LinearLayout llTwo;
	@BindView(R.id.xr)
	LinearLayout llWxPengyouquan;
	@BindView(R.id.xp)
	LinearLayout llWxHaoyou;
	@BindView(R.id.x0)
	LinearLayout llQqZone;
	@BindView(R.id.xd)
	LinearLayout llSinaWeibo;
	@BindView(R.id.wb)
	LinearLayout llFaceToFace;
	@BindView(R.id.wz)
	LinearLayout llQq;
	
	/** 微信 */
	public static final int WECHAT = 100;
	/** 朋友圈 */
	public static final int CIRCLE = 200;
	/**
	 * These codes, together with WECHAT and CIRCLE, are stored in clickShareType and posted with
	 * event code 1013. QQ, QZONE and WEIBO are also passed to FileUtil.saveBitmap and read back in
	 * uploadAndShare to pick the target.
	 */
	public static final int QZONE = 300;
	public static final int WEIBO = 400;
	public static final int QQ = 500;
	
	public static final String WAWA = "wawa";
	public static final String WAWA_DETAILS = "wawa_details";
	public static final String INVITE = "invite";
	public static final String INVITELOCAL = "invite_local";
	public static final String OTHERS = "others";
	public static final String WORDCUP = "wordcup";
	/**
	 * Holds the current target name: "weixin", "weixin_friend", "qq", "qzone", "sina" or "face".
	 * Each handler sets it before buildShareParams, which matches it against isPic and uses it to
	 * choose the text layout and thumbnail.
	 */
	public String platform;
	PercentRelativeLayout shareLayout;
	private Context context;
	private String shareUrl;
	private String appName;
	private String shareText;
	private int iconResId;
	private ShareParams shareParams;
	
	/**
	 * 使用位图(保存后上传)的形式分享
	 */
	private boolean useBitmap = true;

	/**
	 * Only the first constructor sets this, and initView splices it into shareUrl.
	 */
	private String inviteCode;

	/**
	 * 32K
	 */
	public static final int IMAGE_SIZE = 32 * 32 * 32;
	/**
	 * 分享的位图
	 */
	private Bitmap shareBitmap;
	private WebShareParam webShareParam;
	/**
	 * Only the third constructor sets this. When it is non-null, initView shows only the listed
	 * buttons. When it is null or empty, buildShareParams returns empty params.
	 */
	List<String> platforms;
	/**
	 * Records the code of the last target tapped.
	 */
	public int clickShareType;

	/**
	 * Invite-code form: shareBitmap and webShareParam stay null, so every click handler takes its
	 * fixed-text branch that links to shareUrl.
	 */
	public ShareDialogForInviteNew(@NonNull Context context, PercentRelativeLayout shareLayout, String inviteCode) {
		super(context, R.style.g1);
		this.context = context;
		this.shareLayout = shareLayout;
		this.inviteCode = inviteCode;
		setGravity(Gravity.BOTTOM);
	}

	/**
	 * Bitmap-only form: webShareParam and platforms stay null. Handlers therefore take the bitmap
	 * branch, where buildShareParams returns empty params and the bitmap is attached or saved for
	 * upload.
	 */
	public ShareDialogForInviteNew(Context context, Bitmap msgContent) {
		super(context, R.style.h_);
		this.context = context;
		shareBitmap = msgContent;
		setGravity(Gravity.BOTTOM);

	}

	/**
	 * Full form: platforms limits the buttons, and webShareParam supplies the title, content,
	 * links and the isPic list. webShareParam must be non-null whenever platforms is non-empty,
	 * because buildShareParams and the single-sina path dereference it.
	 */
	public ShareDialogForInviteNew(Context context, Bitmap msgContent,
	                               List<String> platforms,
	                               WebShareParam webShareParam, String s) {
		super(context, R.style.h_);
		this.context = context;
		shareBitmap = msgContent;
		this.platforms = platforms;
		this.webShareParam = webShareParam;
		setGravity(Gravity.BOTTOM);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.f6;
	}

	@Override
	protected void initView() {
		// The window is not focusable, is not cancelled by outside touches and has no dim, so the
		// content behind it stays fully visible.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		setCanceledOnTouchOutside(false);
		getWindow().setDimAmount(0);
		appName = App.mContext.getString(R.string.app_name);
		// Picks the invite URL by environment. In OPERATION the id query value comes from matching
		// app_name against four names, with 1 as the fallback. An environment outside these cases
		// leaves shareUrl unchanged.
		switch(AppConfig.environment) {
			//开发环境
			case DEVELOP:
				shareUrl = "http://ksmd.invite.example/share/index?invite_code="+inviteCode+"&id=1";
				break;
			//测试环境
			case TEST:
				shareUrl = "http://ksmt.invite.example/share/index?invite_code="+inviteCode+"&id=1";
				break;
			//运营环境
			case OPERATION:
				int id;
				switch(appName) {
					case "叮叮抓娃娃":
						id = 1;
						break;
					case "多多夹娃娃":
						id = 3;
						break;
					case "乐萌抓娃娃":
						id = 4;
						break;
					case "小鸡抓娃娃":
						id = 5;
						break;
					default:
						id = 1;
				}

				shareUrl = "https://ksm.invite.example/share/index?invite_code="+inviteCode+"&id="+id;
				break;
		}

		// 分享内容图标
		iconResId = R.drawable.app_launcher;
		shareText = "又夹到一个娃娃了，来来来膜拜我一下，要不要一起玩啊";
		
		// The face-to-face button also gets a listener from the binding class, and Android keeps
		// only the last listener set on a view.
		llWxPengyouquan.setOnClickListener(this::onWeixinCircleClick);

		llWxHaoyou.setOnClickListener(this::onWeixinFriendClick);

		llQq.setOnClickListener(this::onQqClick);

		llFaceToFace.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(context, "share_face"); // 入口

				NewFaceToFaceActivity.start(context);
			}
		});

		llQqZone.setOnClickListener(this::onQzoneClick);
		
		// Restricted mode hides the five platform buttons, and the loop below re-shows each one
		// named in platforms. The face-to-face button is never hidden.
		if (platforms != null) {
			findViewById(R.id.xp).setVisibility(View.GONE); // 隐藏微信好友
			findViewById(R.id.xr).setVisibility(View.GONE); // 隐藏微信朋友圈
			findViewById(R.id.x0).setVisibility(View.GONE); // 隐藏qq空间
			findViewById(R.id.xd).setVisibility(View.GONE); // 隐藏新浪微博
			findViewById(R.id.wz).setVisibility(View.GONE); // 隐藏qq好友
		}
		
		if (platforms != null) {
			for(String platform : platforms) {
				if (platform.equals("weixin")) {
					// With exactly one entry the share starts at once and initView returns without
					// offering a choice. For example, platforms ["qq"] calls ShareManager for qq
					// directly.
					if (platforms.size() == 1) { // 如果只有一个参数则唤起
						this.platform = "weixin";
						shareParams = buildShareParams();
						shareParams.setFlag(0);
						ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
						return;
					} else {
						findViewById(R.id.xp).setVisibility(View.VISIBLE); // 显示微信好友
					}
				}
				if (platform.equals("qq")) {
					if (platforms.size() == 1) { // 如果只有一个参数则唤起
						this.platform = "qq";
						shareParams = buildShareParams();
						ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity) context, shareParams);
						return;
					} else {
						llQq.setVisibility(View.VISIBLE); // 显示qq好友
					}
				}
				// "weixin_friend" maps to button xr, whose handler shares to the wechat circle.
				if (platform.equals("weixin_friend")) {
					if (platforms.size() == 1) { // 如果只有一个参数则唤起
						this.platform = "weixin_friend";
						findViewById(R.id.xr).performClick();
						return;
					} else {
						findViewById(R.id.xr).setVisibility(View.VISIBLE); // 显示微信朋友圈
					}
				}
				// Text is content followed by linkurl, as fillShareParams builds it for sina, and
				// picurl is used as the image.
				if (platform.equals("sina")) {
					if (platforms.size() == 1) { // 如果只有一个参数则唤起
						this.platform = "sina";
						// 分享参数
						ShareParams shareWebParams = new ShareParams();
						shareWebParams.setText(webShareParam.getContent() + webShareParam.getLinkurl());
						shareWebParams.setImageUrl(webShareParam.getPicurl());
						
						ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity) context, shareWebParams);
						return;
					} else {
						findViewById(R.id.xd).setVisibility(View.VISIBLE); // 显示新浪微博
					}
				}
				if (platform.equals("qzone")) {
					if (platforms.size() == 1) { // 如果只有一个参数则唤起
						this.platform = "qzone";
						findViewById(R.id.x0).performClick();
						return;
					} else {
						findViewById(R.id.x0).setVisibility(View.VISIBLE); // 显示qq空间
					}
				}
				// Nothing needs re-showing here, because face is never hidden.
				if (platform.equals("face")) {
					if (platforms.size() == 1) { // 如果只有一个参数则唤起
						this.platform = "face";
						llFaceToFace.performClick();
						return;
					}
				}
			}
		}
	}
	
	/**
	 * These run the qq and wechat-friend handlers without a touch.
	 */
	public void clickQQ() {
		llQq.callOnClick();
	}
	
	public void clickVX() {
		llWxHaoyou.callOnClick();
	}

	/**
	 * Compresses to JPEG, lowering quality in steps of 10 while the output exceeds IMAGE_SIZE
	 * (32768 bytes). For example, a large image is recompressed at 100, 90, …, 20, and the loop
	 * stops once quality reaches 10, so 20 is the lowest quality tried. The result can still
	 * exceed the limit.
	 */
	public static byte[] bmpToByteArray(Bitmap bmp) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
		// 逐步降低质量压缩图片
		for(int quality = 100; output.toByteArray().length > IMAGE_SIZE && quality != 10; quality -= 10) {
			output.reset();
			bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
		}
		// Recycles the input bitmap, so callers must not draw or reuse it afterwards.
		bmp.recycle();

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Chooses bitmap mode or web mode for the current platform and sets useBitmap as a side
	 * effect, which the handlers read right after. Callers must set platform before calling this.
	 */
	private ShareParams buildShareParams() {
		ShareParams share = new ShareParams();
		
		if (platforms == null || platforms.isEmpty()) {
			return share;
		}
		// 检查pic字段, 当前平台配置了图片模式则使用bitmap
		if (!TextUtils.isEmpty(webShareParam.getIsPic())) {

			// isPic lists the platforms that should share the bitmap. For example, "qq,qzone" with
			// platform "qzone" gives bitmap mode, while platform "weixin" falls through to
			// fillShareParams.
			String isPic = webShareParam.getIsPic();
			// 包含逗号, 需要拆分分别匹配
			if (isPic.contains(",")) {
				String[] split = isPic.split(",");
				List<String> picList = Arrays.asList(split);
				boolean isMatchleft = false;
				for(String s : picList) {
					if (TextUtils.equals(s, platform)) {
						isMatchleft = true;
						break;
					}
				}
				// 匹配到当前平台, 采用Bitmap模式
				if (isMatchleft) {
					useBitmap = true;
					share.setBitmap(shareBitmap);
				} else { // 未匹配, 采用WebShare模式
					fillShareParams(share);
				}
			} else {
				// 正向匹配图片模式
				if (TextUtils.equals(isPic, platform)) {
					useBitmap = true;
					share.setBitmap(shareBitmap);
				}else {
					fillShareParams(share);
				}
			}

		} else {
			fillShareParams(share);
		}

		return share;
	}

	/**
	 * Fills title, text and link from webShareParam and clears useBitmap, which the no-picture
	 * branch below may set again.
	 */
	private ShareParams fillShareParams(ShareParams share) {
		useBitmap = false;
		
		String title = webShareParam.getTitle();
		String content = webShareParam.getContent();
		String picurl = webShareParam.getPicurl();
		String linkurl = webShareParam.getLinkurl();
		
		share.setTitle(title);
		// Sina has no separate link field here, so the link is appended to the text; the other
		// targets get it as siteUrl.
		if (TextUtils.equals(platform, "sina")) {
			share.setText(content + linkurl);
		} else {
			share.setText(content);
			share.setSiteUrl(linkurl);
		}
		
		// Without picurl, the wechat targets get the launcher icon as 99x99 thumbnail bytes and qq
		// gets the logo URL.
		if (TextUtils.isEmpty(picurl)) {
			if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
				Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), this.iconResId);
				byte[] imageUrl = WechatShare.bmpToByteArray(createBitmapThumbnail(bmp), true);
				share.setImageData(imageUrl);
			} else if (TextUtils.equals(platform, "qq")) {
				share.setImageUrl(AppConfig.APP_LOGO);
			} else {
				// qzone and sina without a picture switch back to bitmap mode, so their handlers
				// save shareBitmap and upload it instead.
				useBitmap = true;
			}
		} else {
			share.setImageUrl(picurl);
		}
		return share;
	}

	/**
	 * 微信朋友圈
	 *
	 */
	private void onWeixinCircleClick(View v) {
		// The fixed branch sends a preset title and text linking to shareUrl, with the icon as a
		// 99x99 thumbnail.
		clickShareType = CIRCLE;
		platform = "weixin_friend";
		MobclickAgent.onEvent(getContext(), "share_circle"); // 分享至朋友圈
		if (shareBitmap == null && webShareParam == null) {
			// 分享参数
			ShareParams shareWebParams = new ShareParams();
			String title = "［10000元现金大奖］你的好友再召唤你！快来一起抓娃娃领取吧。";
			String text = "手机抓娃娃，随时随地想抓就抓";
			String link = shareUrl;
			Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), this.iconResId);
			byte[] imageUrl = WechatShare.bmpToByteArray(createBitmapThumbnail(bmp), true);
			shareWebParams.setTitle(title);
			shareWebParams.setText(text);
			shareWebParams.setSiteUrl(link);
			shareWebParams.setImageData(imageUrl);
			
			ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity)context, shareWebParams);
		} else {
			EventBus.getDefault().post(MsgEvent.obtainInt(1013, CIRCLE));
			shareParams = buildShareParams();
			// In bitmap-only form platforms is null, so buildShareParams returned empty params and
			// the bitmap is attached here.
			if (webShareParam == null && shareBitmap != null) {
				shareParams.setBitmap(shareBitmap);
			}
			ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
		}
	}

	/**
	 * 微信好友
	 *
	 */
	private void onWeixinFriendClick(View v) {
		clickShareType = WECHAT;

		platform = "weixin";
		MobclickAgent.onEvent(getContext(), "share_wxfriend"); // 分享给微信好友

		if (shareBitmap == null && webShareParam == null) {
			// 分享参数
			ShareParams shareWebParams = new ShareParams();
			String title = "［10000元现金大奖］你的好友在召唤你！快来一起抓娃娃领取吧。";
			String text = "手机抓娃娃，随时随地想抓就抓";
			String link = shareUrl;
			Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), this.iconResId);
			byte[] imageUrl = WechatShare.bmpToByteArray(createBitmapThumbnail(bmp), true);
			shareWebParams.setTitle(title);
			shareWebParams.setText(text);
			shareWebParams.setSiteUrl(link);
			// Flag 0 is set only on the friend-chat paths; the circle handler leaves the flag at
			// its default.
			shareWebParams.setFlag(0);
			shareWebParams.setImageData(imageUrl);
			ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity)context, shareWebParams);
		} else {
			EventBus.getDefault().post(MsgEvent.obtainInt(1013, WECHAT));
			shareParams = buildShareParams();
			if (webShareParam == null && shareBitmap != null) {
				shareParams.setBitmap(shareBitmap);
			}
			shareParams.setFlag(0);
			ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, (Activity) context, shareParams);
		}
	}

	private void onQqClick(View v) {
		// The fixed branch sends app name, share text and shareUrl with the logo URL, without any
		// thumbnail bytes.
		clickShareType = QQ;
		MobclickAgent.onEvent(getContext(), "share_qqfriend"); // 分享qq好友
		platform = "qq";
		if (shareBitmap == null && webShareParam == null) {
			// 分享参数
			ShareParams shareWebParams = new ShareParams();
			shareWebParams.setTitle(appName);
			shareWebParams.setText(shareText);
			shareWebParams.setSiteUrl(shareUrl);
			shareWebParams.setImageUrl(AppConfig.APP_LOGO);
			ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity)context, shareWebParams);
			return;
		}
		shareParams = buildShareParams();

		// useBitmap was just set by buildShareParams, or stays true in bitmap-only form. Bitmap
		// mode saves a PNG tagged QQ, and the share continues in uploadAndShare.
		if (useBitmap) {
			FileUtil.saveBitmap((Activity) context, QQ, shareBitmap, Bitmap.CompressFormat.PNG, null);
		} else {
			//分享参数
			ShareManager.getInstance().share(ShareManager.SharePlatform.qq, (Activity)context, shareParams);
		}
	}

	private void onQzoneClick(View v) {
		// Follows the same flow as onQqClick, but the fixed branch attaches thumbnail bytes and
		// bitmap mode saves the PNG tagged QZONE.
		clickShareType = QZONE;

		platform = "qzone";
		MobclickAgent.onEvent(getContext(), "share_qzone"); // 分享至qq空间
		if (shareBitmap == null && webShareParam == null) {
			// 分享参数
			ShareParams shareWebParams = new ShareParams();
			String title = appName;
			String text = shareText;
			String link = shareUrl;
			Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), this.iconResId);
			byte[] imageUrl = WechatShare.bmpToByteArray(createBitmapThumbnail(bmp), true);
			shareWebParams.setTitle(title);
			shareWebParams.setText(text);
			shareWebParams.setSiteUrl(link);
			shareWebParams.setImageData(imageUrl);
			
			ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity)context, shareWebParams);
		} else {
			EventBus.getDefault().post(MsgEvent.obtainInt(1013, QZONE));
			shareParams = buildShareParams();
			if (useBitmap) {
				FileUtil.saveBitmap((Activity) context, QZONE, shareBitmap, Bitmap.CompressFormat.PNG, null);
			} else {
				ShareManager.getInstance().share(ShareManager.SharePlatform.qzone, (Activity)context, shareParams);
			}
		}
	}

	/**
	 * Needs shareParams already built by a click handler. On the non-bitmap weibo path the caller
	 * passes shareParams' own image URL, so the URL is unchanged.
	 */
	private void shareToWeibo(String url) {
		shareParams.setImageUrl(url);
		ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity)context, shareParams);
	}
	
	@OnClick({R.id.wb, R.id.xd})
	public void onViewClicked(View mView) {
		// Handles the two views wired by the binding class: face-to-face opens FaceToFaceActivity,
		// and xd shares to sina weibo.
		switch (mView.getId()) {
			case R.id.wb:
				platform = "face";
				MobclickAgent.onEvent(getContext(), "share_face"); // 入口
				FaceToFaceActivity.start(getContext());
				break;
			case R.id.xd:
				clickShareType = WEIBO;
				platform = "sina";
				
				MobclickAgent.onEvent(getContext(), "share_weibo"); // 分享微博
				
				// In plugin mode the share is handed off by broadcast with title, text and URL,
				// and no share params are built.
				if (AppConfig.isPlugin) {
					Intent intent = new Intent();
					intent.setAction("from_wawaji_share_haoyou");
					intent.putExtra("from_wawaji_share_title", appName);
					intent.putExtra("from_wawaji_share_content", shareText);
					intent.putExtra("from_wawaji_share_url", shareUrl);
					context.sendBroadcast(intent);
				} else {
					if (shareBitmap == null && webShareParam == null) {
							//分享参数
							ShareParams shareWebParams = new ShareParams();
							String title = appName;
							String text = shareText;
							String link = shareUrl;
							Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), this.iconResId);
							byte[] imageUrl = WechatShare.bmpToByteArray(createBitmapThumbnail(bmp), true);
							shareWebParams.setTitle(title);
							shareWebParams.setText(text);
							shareWebParams.setSiteUrl(link);
							shareWebParams.setImageData(imageUrl);
						
						ShareManager.getInstance().share(ShareManager.SharePlatform.sinaweibo, (Activity)context, shareWebParams);
					} else {
						EventBus.getDefault().post(MsgEvent.obtainInt(1013, WEIBO));
						shareParams = buildShareParams();
						// 图片模式先保存位图, 否则直接分享
						if (useBitmap) {
							FileUtil.saveBitmap((Activity) context, WEIBO, shareBitmap, Bitmap.CompressFormat.PNG, null);
						} else {
							shareToWeibo(shareParams.getImageUrl());
						}
					}
				}
				
				break;
		}
	}
	
	/**
	 * 生成缩略图
	 *
	 * @param bitmap
	 * @return
	 */
	public Bitmap createBitmapThumbnail(Bitmap bitmap) {
		// Scales to exactly 99x99 whatever the source shape. For example, a 198x396 source gets
		// factors 0.5 and 0.25.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int newWidth = 99;
		int newHeight = 99;
		// 计算缩放比例
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// 得到新的图片
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return bitmap;
	}

	public Bitmap getShareBmp() {
		return shareBitmap;
	}

	public void setIcon(int resId) {
		this.iconResId = resId;
	}

	/**
	 * Shrinks both sides by the square root of how far the JPEG size exceeds 32 KB, so the area
	 * drops by about that ratio. For example, 128 KB gives scale 4, and each side is halved. The
	 * bitmap is returned as a Bitmap, not as bytes.
	 */
	public Bitmap handleImageCompress(Bitmap bitmap) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

		// Integer division, so sizes up to 32.999 KB count as 32 and are left unscaled.
		int size = output.toByteArray().length / 1024;
		if (size > 32) {
			double scale = size / 32d;
			bitmap = zoomImage(bitmap, (bitmap.getWidth()) / Math.sqrt(scale),
					(bitmap.getHeight()) / Math.sqrt(scale));
		}
		return bitmap;
	}

	/**
	 * @param bgimage 目标图片
	 * @param newWidth 新的宽度
	 * @param newHeight 新的高度
	 * @return
	 */
	public Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
		// 获取这个图片的宽和高
		float width = bgimage.getWidth();
		// Each axis gets its own factor, so the output shape follows the requested sizes rather
		// than the source ratio.
		float height = bgimage.getHeight();
		// 创建操作图片用的matrix对象
		Matrix matrix = new Matrix();
		// 计算宽高缩放率
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// 缩放图片动作
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
		return bitmap;
	}
	
	/**
	 * 接收截屏路径,并分享
	 *
	 * @param event
	 */
	public void onEventMainThread(EventTypes.ShareGetPath event) {
		// Under EventBus naming, this runs on the main thread for registered subscribers. The
		// event's shareType should match the code passed to saveBitmap.
		uploadAndShare(event.path, event.shareType);
	}
	
	/**
	 * 通过路径上传并分享
	 *
	 * @param path
	 */
	private void uploadAndShare(final String path, final int shareType) {
		// A null path returns without any message, while a missing file shows a toast.
		if (path != null) {
			final File file = new File(path);
			if (!file.exists()) {
				ToastUtil.showToast(context, "图片不存在，上传失败");
				return;
			}
			
			Type type = new Type("PhotoServlet", "jpg", "imeach");
			TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(null, file.getAbsolutePath(), new IUploadCallback() {
				@Override
				public void onComplete(String responseUrl) {
					// 拼接最终路径
					String resultUrl = App.LOADIMAGE_URL + responseUrl;
					// The final URL is LOADIMAGE_URL followed by the uploaded key. Only WEIBO,
					// QZONE and QQ lead to a share; other types are only logged.
					if (shareType == WEIBO) {
						shareToWeibo(resultUrl);
					} else if (shareType == QZONE || shareType == QQ){
						shareParams.setImageUrl(resultUrl);
						// Relies on shareParams built by the click handler that saved the bitmap.
						ShareManager.getInstance().share(shareType == QQ? ShareManager.SharePlatform.qq : ShareManager.SharePlatform.qzone, (Activity)context, shareParams);
					}
					LogUtil.e("----onComplete----" + responseUrl);
				}
				
				@Override
				public void onUploadFail(int err) {
					LogUtil.e("----onUploadFail----");
					ToastUtil.showToast(context, "图片上传失败");
				}
			});
			
		}
	}
	
	/**
	 * 捕捉具体页面内容
	 */
	static class ShareRunnable implements Runnable{
		/**
		 * Must be assigned before run, which reads dialog.shareLayout.
		 */
		ShareDialogForInviteNew dialog;
		
		@Override
		public void run() {
			dialog.shareLayout.getDrawingCache();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			String date = simpleDateFormat.format(new Date());
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			dialog.shareLayout.destroyDrawingCache();
		}
	}
}

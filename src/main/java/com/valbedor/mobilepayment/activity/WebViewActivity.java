/*
 * Hosts a payment web page in a WebView and connects it to native payment plugins, a banking app
 * and payment-result queries. onCreate reads payMode, tranType and tn from the launching intent,
 * configures the WebView and exposes JsInterface to page script as "mobile". It then posts tn
 * directly as a URL (tranType "0009") or posts an encoded order request to mUrl through postUrl.
 * When the page calls openUnionPay, the shared CPGlobalInfo order data is rewritten and
 * TnRequestTask is started; its reply reaches handleMessage through mHandler, which starts a
 * UPPayAssistEx plugin whose outcome returns through onActivityResult. Hardware back, the
 * on-screen back button and page history.back either reload the main page or run
 * QueryPayResultTask. Permission state decides which WebChromeClient, and so which file chooser,
 * is installed.
 */
package com.valbedor.mobilepayment.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valbedor.mobilepayment.R;
import com.valbedor.mobilepayment.QueryPayResultTask;
import com.valbedor.mobilepayment.TnRequestTask;
import com.valbedor.mobilepayment.global.AsyGlobalInfo;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;
import com.valbedor.mobilepayment.utils.ImageFilePath;
import com.valbedor.mobilepayment.utils.LogUtils;
import com.valbedor.mobilepayment.utils.StringUtil;
import com.valbedor.mobilepayment.utils.Utils;
import com.valbedor.mobilepayment.widget.LoadingDialog;
import com.unionpay.UPPayAssistEx;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends Activity implements Handler.Callback {
    /**
     * Marker path that the injected history.back override navigates to, with the step count after
     * '#', for example "/CONSTANTS_GO_BACK#-1". shouldOverrideUrlLoading intercepts it, so it is
     * never actually loaded.
     */
    private static final String CONSTANTS_GO_BACK = "/CONSTANTS_GO_BACK#";
    /**
     * Main payment page. It is compared with currentUrl in onPageStarted and onKeyDown to tell
     * whether the main page is showing.
     */
    private String mUrl = AsyGlobalInfo.httpURL + "/mpdesk!pay.ac";
    private WebView mWebView;
    private Handler mHandler = null;
    Dialog progressDialog;
    private String currentUrl = "";
    /**
     * Counts loads of mUrl. onPageStarted queries the payment result once the count passes 1 and
     * then decrements it. The back handlers increment it before postUrl so that the reload
     * triggers a query. Example for "0009": the first page is tn, so the count is 0; back raises
     * it to 1, and the mUrl load raises it to 2, which queries and leaves 1.
     */
    private int visitMainPageTimes = 0;
    private String mPayMode;
    private String mTranType;
    private String tn;
    private boolean isDirectPay = false;
    /**
     * Shares the value 1 with INPUT_FILE_REQUEST_CODE without clashing, because permission results
     * arrive in onRequestPermissionsResult and chooser results arrive in onActivityResult.
     */
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private static final int FILECHOOSER_RESULTCODE = 2;
    public static final int INPUT_FILE_REQUEST_CODE = 1;

    /**
     * mUploadMessage belongs to the single-Uri openFileChooser path and mFilePathCallback to
     * onShowFileChooser. onActivityResult answers each one once and then nulls it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Holds "file:" plus the capture file path once a camera intent is prepared. onActivityResult
     * uses it when the camera returns RESULT_OK with no data.
     */
    private String mCameraPhotoPath;

    /**
     * 检查动态权限
     */
    private boolean checkWriteExternalStoragePermission() {
        // isMarshmallow returns true unconditionally, so the runtime permission path always runs.
        if (isMarshmallow()){
            // Stores ANDROID_ID into both CPGlobalInfo.deviceId and
            // CPGlobalInfo.terminalPhysicalNo as a side effect of the permission check.
            CPGlobalInfo.deviceId = CPGlobalInfo.terminalPhysicalNo = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            int permissionCheckStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheckCamera = checkSelfPermission(Manifest.permission.CAMERA);
            // File and content access are enabled only when both storage and camera are granted.
            // The inner storage test is already true inside this branch.
            if((permissionCheckStorage == PackageManager.PERMISSION_GRANTED) && (permissionCheckCamera == PackageManager.PERMISSION_GRANTED)) {
                //1.拿到了权限
                if (permissionCheckStorage ==  PackageManager.PERMISSION_GRANTED){
                    WebSettings webSettings = mWebView.getSettings();
                    webSettings.setAllowFileAccess(true);
                    webSettings.setAllowContentAccess(true);
                }
            } else {
                //2.权限没有被授予需要申请权限
                this.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE ,Manifest.permission.CAMERA},PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
                // While the request is pending, a client without onShowFileChooser is installed,
                // so file inputs open nothing. onRequestPermissionsResult then calls setPermission
                // to install a capable client. This method returns false in this branch.
                MyWebChromeClientNotOpenCameraAndAlbum myWebChromeClientNotOpenCameraAndAlbum = new MyWebChromeClientNotOpenCameraAndAlbum();
                mWebView.setWebChromeClient(myWebChromeClientNotOpenCameraAndAlbum);
                return false;
            }
        }
        return true;
    }

    /**
     * 对申请权限结果的回调； 引导用户去添加权限。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE){
            // The toast appears only when at least two results came back and either one was
            // denied. An empty array from a cancelled request shows nothing.
            if ((grantResults.length > 1) && (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED)) {
                Toast.makeText(this, "拒绝授权读写存储或者相机权限,快捷支付将无法使用拍照识卡功能，如果您想要继续授权，请到:设置->应用 找到当前APP->权限->允许，谢谢！", Toast.LENGTH_LONG).show();
            }
        }
        // Runs for any request code, so the chrome client always matches the current grant state
        // after a permission dialog.
        setPermission();
    }

    /**
     * Chooses the chrome client from live permission state. Storage alone installs the
     * gallery-only client. Storage plus camera then replaces it with MyWebChromeClient, which
     * offers camera and gallery. With no storage grant, the current client is left in place.
     */
    private void setPermission(){
        if (isMarshmallow()) {
            int permissionCheckStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheckCamera = checkSelfPermission(Manifest.permission.CAMERA);

            //判断是否有存储权限
            if(permissionCheckStorage == PackageManager.PERMISSION_GRANTED){
                MyWebChromeClientForAlbum myWebChromeClientForAlbum = new MyWebChromeClientForAlbum();
                mWebView.setWebChromeClient(myWebChromeClientForAlbum);
            }
            //判断是否有相机权限
            if(permissionCheckStorage == PackageManager.PERMISSION_GRANTED && permissionCheckCamera == PackageManager.PERMISSION_GRANTED){
                //有权限时加载正常功能
                MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
                mWebView.setWebChromeClient(myWebChromeClient);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the client on every resume, so permissions granted in system settings take
        // effect when the user returns.
        setPermission();
    }

    /**
     * 始终按安卓M及以上处理
     */
    private boolean isMarshmallow() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        if (intent != null) {
            mPayMode = intent.getStringExtra("payMode");
            mTranType = intent.getStringExtra("tranType");
            tn = intent.getStringExtra("tn");
        }
        // The native back bar is shown only when the tranType is "0009" and the payMode is "PBI".
        if ("0009".equals(mTranType) && "PBI".equals(mPayMode)){
            setBackButtonVissible(true);
        }else {
            setBackButtonVissible(false);
        }
        // isDirectPay becomes true only when TnRequestTask.upOrderData exists and has both a
        // tranType and a payMode.
        if (TnRequestTask.upOrderData != null && !StringUtil.isEmpty(TnRequestTask.upOrderData.getTranType()) && !StringUtil.isEmpty(TnRequestTask.upOrderData.getPayMode())) {
            isDirectPay = true;
        }
        // The Handler is bound to the main thread with this activity as its callback. It is passed
        // to TnRequestTask, so the task's replies run handleMessage on the UI thread.
        mHandler = new Handler(this);
        mWebView = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.requestFocus();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // With no cache, every postUrl fetches the page fresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        progressDialog = LoadingDialog.createLoadingDialog(this,"正在加载中");
        // Page script reaches JsInterface as window.mobile, calling openPersonalBank, openUnionPay
        // and backToApp.
        mWebView.addJavascriptInterface(new JsInterface(this),"mobile");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Scripts are injected on every finished page because each navigation discards the
                // earlier window overrides.
                onPageFinishedNew(view,url);

                super.onPageFinished(view, url);
                Utils.closeDialogSafety(WebViewActivity.this,progressDialog);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A second arrival at mUrl means the user came back from a payment step, so the
                // result is queried instead of showing the spinner. The decrement holds the
                // counter at 1 for the next return.
                currentUrl = url;
                if (mUrl.equals(currentUrl)){
                    visitMainPageTimes++;
                }
                if (visitMainPageTimes > 1){
                    new QueryPayResultTask(WebViewActivity.this).execute();
                    visitMainPageTimes--;
                }else if (url.contains("CTITS/service/showResultPage")){
                    new QueryPayResultTask(WebViewActivity.this).execute();
                }else{
                    // The spinner is closed later by onPageFinished, MyPictureListener or a chrome
                    // client reaching progress 100, whichever comes first.
                    Utils.showDialogSafety(WebViewActivity.this,progressDialog);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The go-back marker is handled natively first; returning true then stops the
                // WebView from loading the marker. Any other URL goes to the default handling.
                shouldOverrideUrlLoadingNew(view,url);
                if (!StringUtil.isEmpty(url) && url.contains(CONSTANTS_GO_BACK)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }
        });

        // Starts with the full camera-and-gallery client. The permission check at the end of
        // onCreate may swap it.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setPictureListener(new MyPictureListener());
        // For "0009", tn is itself the page URL and is posted with no body. Other types post the
        // encoded order request to mUrl.
        if ("0009".equals(mTranType)){
            instalmentPlanPay();
        }else{
            postUrl();
        }

        //判断存储权限
        checkWriteExternalStoragePermission();
    }

    /**
     * Closes the spinner whenever the WebView renders a new picture, which can be before
     * onPageFinished.
     */
    class MyPictureListener implements WebView.PictureListener{

        @Override
        public void onNewPicture(WebView view, Picture picture) {
            Utils.closeDialogSafety(WebViewActivity.this, progressDialog);
        }
    }
    /**
     * Used when both storage and camera are granted. It offers a gallery picker plus a camera
     * capture inside one chooser.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                Utils.closeDialogSafety(WebViewActivity.this, progressDialog);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 图片上传
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera option is offered only if some activity resolves ACTION_IMAGE_CAPTURE. If
            // the capture file cannot be created, takePictureIntent is nulled and only the gallery
            // remains.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    // At this point mCameraPhotoPath is the plain absolute path that
                    // createImageFile just set. The "file:" prefix is added only after this extra
                    // is stored.
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (Exception ex) {
                    Log.e("WebViewSetting", "Unable to create Image File", ex);
                }

                if (photoFile != null) {
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();

                    // With EXTRA_OUTPUT set, the camera writes into the file and usually returns
                    // no data. onActivityResult then falls back to mCameraPhotoPath.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }

            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                // An empty array keeps EXTRA_INITIAL_INTENTS valid when no camera is available, so
                // the chooser shows only the gallery.
                intentArray = new Intent[0];
            }

            // The gallery request is the chooser's main intent and the camera is an extra initial
            // choice. Both results come back under INPUT_FILE_REQUEST_CODE.
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择或拍照");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

            // Returning true tells the WebView that this client will answer filePathCallback.
            return true;
        }

        // 限定图片类型
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            // 调用android的图库
            startActivityForResult(Intent.createChooser(i, "图片选择或拍照"), FILECHOOSER_RESULTCODE);
        }

        // 限定图片类型
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            startActivityForResult(Intent.createChooser(i, "图片选择或拍照"), FILECHOOSER_RESULTCODE);
        }

        // 限定图片类型
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            startActivityForResult(Intent.createChooser(i, "图片选择或拍照"), FILECHOOSER_RESULTCODE);
        }
    }

    /**
     * Installed when only storage is granted. onShowFileChooser here opens a gallery picker with
     * no camera entry.
     */
    private class MyWebChromeClientForAlbum extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                Utils.closeDialogSafety(WebViewActivity.this, progressDialog);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 图片选择
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");

            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

            return true;
        }

        // 限定图片类型
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            // 调用android的图库
            startActivityForResult(Intent.createChooser(i, "图片选择或拍照"), FILECHOOSER_RESULTCODE);
        }

        // 限定图片类型
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            startActivityForResult(Intent.createChooser(i, "图片选择或拍照"), FILECHOOSER_RESULTCODE);
        }

        // 限定图片类型
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            startActivityForResult(Intent.createChooser(i, "图片选择或拍照"), FILECHOOSER_RESULTCODE);
        }
    }

    /**
     * Builds a chooser from the camera intent alone, with no EXTRA_INTENT. If no camera app
     * resolves or the file cannot be created, the initial-intent array is empty.
     */
    private class MyWebChromeClientForCamera extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                Utils.closeDialogSafety(WebViewActivity.this, progressDialog);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 拍照
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (Exception ex) {
                    Log.e("WebViewSetting", "Unable to create Image File", ex);
                }

                if (photoFile != null) {
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "拍照");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

            return true;
        }
    }

    /**
     * Has no onShowFileChooser, so the WebChromeClient default applies and page file inputs open
     * no picker. It only closes the spinner at full progress.
     */
    private class MyWebChromeClientNotOpenCameraAndAlbum extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                Utils.closeDialogSafety(WebViewActivity.this, progressDialog);
            }
        }}

    /**
     * Always returns the same "tmp.png" at the external storage root, so each capture overwrites
     * the previous one. Sets mCameraPhotoPath to the plain absolute path as a side effect. A
     * failed createNewFile is only printed, and the File is still returned, so the callers' null
     * check does not catch that case.
     */
    @SuppressLint("SdCardPath")
    private File createImageFile() {
        File dir = new File(Environment.getExternalStorageDirectory() + "/");
        File f = new File(dir, "tmp.png");
        mCameraPhotoPath = f.getAbsolutePath();
        if(!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return f;
    }

    private class JsInterface {
        private Activity mContext;

        public JsInterface(Activity mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public boolean openPersonalBank(String jsonRequestData){
            setBackButtonVissible(false);
            boolean isCMBAppInstalled = isCMBAppInstalled();
            if (isCMBAppInstalled){
                callCMBApp(jsonRequestData);
                return true;
            }else{
                return false;
            }
        }

        private void callCMBApp(String jsonRequestData) {
            setBackButtonVissible(false);
            // jsonRequestData is appended as given, as the last query value. The app's return
            // arrives under request code 100 in onActivityResult, which waits one second and then
            // queries the result.
            String scheme = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200015&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here&charset=utf-8&jsonRequestData=";
            scheme += jsonRequestData;
            try {
                Intent i = new Intent();
                i.setData(Uri.parse(scheme));
                i.setAction(Intent.ACTION_VIEW);
                // A failed launch, such as an ActivityNotFoundException, is only logged, and the
                // page has already received true.
                startActivityForResult(i,100);
            } catch (Exception e) {
                Log.d("WebViewActivity", "Exception", e);
            }
        }

        @JavascriptInterface
        public void openUnionPay(String tranType, String payMode) {
            // Uses the same back-bar rule as onCreate, applied to the mode the page chose.
            if ("0009".equals(tranType) && "PBI".equals(payMode)){
                setBackButtonVissible(true);
            }else {
                setBackButtonVissible(false);
            }
            //风控添加
            JSONObject riskData = new JSONObject();
            // Risk data becomes {"PayMode": payMode}, encoded as UTF-8 Base64. The newlines are
            // stripped because Base64.DEFAULT wraps lines every 76 characters.
            try {
                riskData.put("PayMode", payMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                CPGlobalInfo.riskData = Base64.encodeToString(riskData.toString().getBytes("utf-8"), Base64.DEFAULT).replaceAll("\\n", "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            try {
                // Rewrites CPGlobalInfo.orderJson with the new RiskData and TranType and stores
                // the re-encoded result in CPGlobalInfo.orderInfo, which postUrl later sends. If
                // orderJson does not parse, orderInfo keeps its previous value.
                JSONObject jsonObject = new JSONObject(CPGlobalInfo.orderJson);
                jsonObject.remove("RiskData");
                jsonObject.remove("TranType");
                jsonObject.putOpt("RiskData",CPGlobalInfo.riskData);
                jsonObject.putOpt("TranType",tranType);
                String orderJsonTemp = jsonObject.toString();
                try {
                    CPGlobalInfo.orderInfo = Base64.encodeToString(orderJsonTemp.getBytes("utf-8"), Base64.DEFAULT).replaceAll("\\n", "");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The globals are updated before TnRequestTask starts.
            CPGlobalInfo.payMode = payMode;
            CPGlobalInfo.tranType = tranType;
            // The task's reply returns through mHandler to handleMessage, where msg.what selects
            // the plugin.
            new TnRequestTask(WebViewActivity.this,mHandler, 0).execute();
        }

        @JavascriptInterface
        public void backToApp() {
            // Finishes without calling setResult.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed. With isGivenTranType set, the result is queried. On the main
        // page, the activity returns 9802 and finishes. Elsewhere, mTranType is cleared so postUrl
        // builds the default mode list, the back bar is hidden, and the main page reloads. For
        // "0009" the counter is raised so that reload triggers a query.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (CPGlobalInfo.isGivenTranType) {
                new QueryPayResultTask(this).execute();
            }else{
                if (mUrl.equals(currentUrl)) {
                    Intent intent = new Intent();
                    intent.putExtra("resultInfo", new ResultInfo("9802", "中途退出", null));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if ("0009".equals(mTranType)){
                        visitMainPageTimes++;
                    }
                    mTranType = "";
                    setBackButtonVissible(false);
                    postUrl();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /////////////////////////////////兼容//////////////////////////////////////////////////////////////////////////
    public void onPageFinishedNew(WebView view, String url){
        // Replaces the page's goToPreStep with a version that switches on the page globals
        // quickStep and language and uses the page's $ selector. For example, step 11 returns to
        // step 1, hides the sign-and-pay elements and resets the button text. Steps 0 and 2 call
        // history.back, which the next script reroutes.
        view.loadUrl("javascript:(function(){" +
                "goToPreStep= function(){" +
                "     switch (quickStep) {" +
                "        case 0 :" +
                "            window.history.back(-1);break;" +
                "        case 1 : quickStep = 0;" +
                "            $(\"#noBindCard\").show();$(\"#otherPay\").show();$(\"#byPass\").show();" +
                "            $(\"#cardInputPay\").hide();$(\"#quickPayBtnDiv\").hide();" +
                "            break;" +
                "        case 11 : quickStep = 1;" +
                "            $(\"#signAndPayElements\").hide();$(\"#cardInputPay\").show();" +
                "            if (language == \"en_US\") {$(\"#quickPayBtn\").text(\"Confirm\");} else {$(\"#quickPayBtn\").text(\"确认支付\");}" +
                "            break;" +
                "        case 21 : quickStep = 0;" +
                "            $(\"#bindCardPay\").show();$(\"#otherPay\").show();$(\"#byPass\").show();" +
                "            $(\"#quickPayBtnDiv\").hide();$(\"#signAndPayElements\").hide();$(\"#confirmPayBtn\").css(\"display\",\"block\");" +
                "            break;" +
                "        case 2 : window.history.back(-1);break;" +
                "        case 12 : quickStep = 2;" +
                "            $(\"#signAndPayElements\").hide();$(\"#cardInputPay\").show();" +
                "            if (language == \"en_US\") {$(\"#quickPayBtn\").text(\"Confirm\");} else {$(\"#quickPayBtn\").text(\"确认支付\");}" +
                "            break;" +
                "    }" +
                "}" +
                "})()");


        // Rewrites history.back so any page back call navigates to the marker with its argument
        // appended. For example, back(-1) loads "/CONSTANTS_GO_BACK#-1". goToPreStep resolves
        // history.back only when it runs, so it uses this override even though it was injected
        // first.
        view.loadUrl("javascript:(function(){" +
                "   window.history.back= function(index){" +
                "       window.location.href='"+ CONSTANTS_GO_BACK +"'+index;" +
                "   }" +
                "})()");

    }

    public void shouldOverrideUrlLoadingNew(WebView view,String url) {
        // 页面中被改写的 history.back 跳转到此处，由原生处理回退
        if (!StringUtil.isEmpty(url) && url.contains(CONSTANTS_GO_BACK)) {
            int index = -1;
            try {
                // Takes the text after '#'. "#-2" gives -2. A bare history.back() appends
                // "undefined", which fails to parse and leaves the default -1.
                index = Integer.parseInt(url.split("#")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Moves through WebView history when that many steps exist. Otherwise it reports 9802
            // and finishes, for example when going back from the first page.
            if (view.canGoBackOrForward(index)) {
                view.goBackOrForward(index);
            } else {
                Utils.returnResultInfo(WebViewActivity.this, "9802", "中途退出", null);
                finish();
            }
        }
    }

    //////////////////////////END/////////////////////////////////////////////////////////////

    @Override
    public boolean handleMessage(Message msg) {
        // A null or empty reply from TnRequestTask means no tn, so an error dialog is shown and no
        // plugin starts. A non-null obj must be a String or the cast throws.
        if (msg.obj == null || ((String) msg.obj).length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Utils.closeDialogSafety(WebViewActivity.this,dialog);
                }
            });
            builder.create().show();

            return false;
        }
        // This local tn shadows the field. Only case 36 stores it into the field before posting it
        // as a URL through instalmentPlanPay.
        String tn = (String) msg.obj;
        String mode = getUnionEvn();
        // Each of these codes passes its own two-digit string as the startSEPay pay mode, so code
        // 25 passes "25". Code 0 and any code not listed use startPay.
        switch (msg.what) {
            case 2:
                doStartMobilePayPlugin(this, tn, mode, "02");
                break;
            case 4:
                doStartMobilePayPlugin(this, tn, mode, "04");
                break;
            case 21:
                doStartMobilePayPlugin(this, tn, mode, "21");
                break;
            case 25:
                doStartMobilePayPlugin(this, tn, mode, "25");
                break;
            case 27:
                doStartMobilePayPlugin(this, tn, mode, "27");
                break;
            case 30:
                doStartMobilePayPlugin(this, tn, mode, "30");
                break;
            case 32:
                doStartMobilePayPlugin(this, tn, mode, "32");
                break;
            case 0:
                doStartUnionPayPlugin(this, tn, mode);
                break;
            case 33:
                doStartMobilePayPlugin(this, tn, mode,"33");
                break;
            case 36:
                this.tn = tn;
                instalmentPlanPay();
                break;
            case 29:
                doStartMobilePayPlugin(this, tn, mode, "29");
                break;

            default:
                doStartUnionPayPlugin(this, tn, mode);
                break;

        }
        return false;
    }

    private String getPayMode(String payType) {
        // Maps a two-digit type to a three-letter mode, for example "21" to "ZXP". Any other
        // input, including null, yields "".
        if ("33".equals(payType)) {
            return "VVP";
        } else if ("32".equals(payType)) {
            return "CZP";
        } else if ("30".equals(payType)) {
            return "LSP";
        } else if ("27".equals(payType)) {
            return "MZP";
        } else if ("25".equals(payType)) {
            return "XMP";
        } else if ("21".equals(payType)) {
            return "ZXP";
        } else if ("04".equals(payType)) {
            return "HWP";
        } else if ("02".equals(payType)) {
            return "SXP";
        }
        return "";
    }

    private String getUnionEvn() {
        // 仅 00 使用 "00"，其余模式均使用 "01"
        switch (CPGlobalInfo.mode) {
            case "01":
                return "01";
            case "00":
                return "00";
            case "05":
                return "01";
            case "02":
                return "01";
            case "03":
                return "01";
            default:
                return "01";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result!=null){
                String filePath = ImageFilePath.getPath(this, result);
                if (!TextUtils.isEmpty(filePath))
                    result = Uri.parse("file:///" + filePath);
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }else if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }else if (requestCode == 100){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                LogUtils.i("sleep被中断");
                Utils.returnResultInfo(this,"9806","状态未知，请到后台查询！","");
                return;
            }
            new QueryPayResultTask(this).execute();
        }else {
            // Any other request code is treated as a plugin return carrying a "pay_result" extra.
            // "success" waits and queries, "fail" reports 9891 unless the activity is already
            // finishing, and "cancel" reloads the main page. Any other value does nothing.
            if (data == null) {
                return;
            }
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    LogUtils.i("sleep被中断");
                    Utils.returnResultInfo(this,"9806","状态未知，请到后台查询！","");
                    return;
                }
                new QueryPayResultTask(this).execute();
            } else if (str.equalsIgnoreCase("fail")) {
                if (!isFinishing())
                    Utils.returnResultInfo(this, "9891", "支付状态未知，请到后台查询", "");
            } else if (str.equalsIgnoreCase("cancel")) {
                postUrl();
            }
        }
    }

    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {  //银联支付
        // Passes null for the two middle arguments. mode is the value from getUnionEvn.
        UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }

    public void doStartMobilePayPlugin(Activity activity, String tn, String mode,String payMode) {  //移动支付
        UPPayAssistEx.startSEPay(activity, null, null, tn, mode, payMode);
    }

    /**
     * Posts to the UI thread because JsInterface callers run off it. The click listener is
     * reattached each time the bar is shown: with isGivenTranType set it queries, otherwise it
     * resets mTranType, hides the bar, raises the counter and reloads the main page.
     */
    private void setBackButtonVissible(final boolean isVissible){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayout layout = (LinearLayout) findViewById(R.id.layout_back);
                if (isVissible){
                    layout.setVisibility(View.VISIBLE);

                    ImageView im_back = (ImageView) findViewById(R.id.img_back);
                    im_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CPGlobalInfo.isGivenTranType){
                                new QueryPayResultTask(WebViewActivity.this).execute();
                            }else{
                                mTranType = "";
                                setBackButtonVissible(false);
                                visitMainPageTimes++;
                                postUrl();
                            }
                        }
                    });
                }else{
                    layout.setVisibility(View.GONE);
                }
            }
        });
    }

    //pay//////////////////////////////////////////////////////////////////////////////////
    private void instalmentPlanPay(){
        try {
            // Posts to tn as a URL with a null body. A failure is only printed, and the page stays
            // as it was.
            mWebView.postUrl(tn,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the supportPayModes array from mTranType and mPayMode. With an empty mTranType and
     * hadPayMode "X", the array is [{0005,X},{0005,MUP},{0004,KJP}]; without hadPayMode it is
     * [{0005,MUP},{0004,KJP}]. A non-empty tranType that none of the branches match leaves the
     * single entry as {}.
     */
    private void postUrl(){
        JSONObject reqContentJson = new JSONObject();
        try {
            JSONArray supportPayModesJsonArray = new JSONArray();

            JSONObject supportPayModes0 = new JSONObject();
            JSONObject supportPayModes1 = new JSONObject();
            JSONObject supportPayModes2 = new JSONObject();
            JSONObject supportPayModes3 = new JSONObject();
            JSONObject supportPayModes4 = new JSONObject();

            if (!StringUtil.isEmpty(mTranType)) {
                if ("0005".equals(mTranType)) {
                    if (!StringUtil.isEmpty(mPayMode)) {
                        supportPayModes0.put("tranType", mTranType);
                        supportPayModes0.put("payMode", mPayMode);
                    } else {
                        if (!StringUtil.isEmpty(CPGlobalInfo.hadPayMode)) {
                            supportPayModes0.put("tranType", mTranType);
                            supportPayModes0.put("payMode", CPGlobalInfo.hadPayMode);
                        }
                        supportPayModes1.put("tranType", mTranType);
                        supportPayModes1.put("payMode", "MUP");
                    }
                }else if ("0004".equals(mTranType)){
                    supportPayModes0.put("tranType", mTranType);
                    supportPayModes0.put("payMode", "KJP");
                }else if ("0001".equals(mTranType)){
                    supportPayModes0.put("tranType", mTranType);
                    if (!StringUtil.isEmpty(mPayMode)){
                        supportPayModes0.put("payMode", mPayMode);
                    }else{
                        supportPayModes0.put("payMode", "FCP");
                    }
                }
            }else{
                supportPayModes0.put("tranType", "0004");
                supportPayModes0.put("payMode", "KJP");

                supportPayModes1.put("tranType", "0005");
                supportPayModes1.put("payMode", "MUP");

                if (!StringUtil.isEmpty(CPGlobalInfo.hadPayMode)){
                    supportPayModes2.put("tranType", "0005");
                    supportPayModes2.put("payMode", CPGlobalInfo.hadPayMode);
                    supportPayModesJsonArray.put(supportPayModes2);
                }
                supportPayModesJsonArray.put(supportPayModes1);
            }
            // supportPayModes0 is appended last in every case, after the entries added in the
            // empty-tranType branch.
            supportPayModesJsonArray.put(supportPayModes0);

            reqContentJson.put("supportPayModes", supportPayModesJsonArray);
            reqContentJson.put("orderInfo", CPGlobalInfo.orderInfo);
            reqContentJson.put("osType","android");

            try {
                     LogUtils.i("MPorder请求内容reqContent=[" + reqContentJson.toString() + "]");
                // The JSON text is passed through Utils.encodeNew, stripped of newlines, then
                // Base64Encode, and sent as the form field reqParam in a UTF-8 POST body to mUrl.
                String reqContent = Utils.encodeNew(reqContentJson.toString());
                String sendData = Utils.Base64Encode(reqContent.replaceAll("\\n", ""));
               LogUtils.i("MPorder加密后的请求内容reqContent=[" + sendData + "]");
                String postData = "reqParam" + '=' + sendData;
                mWebView.postUrl(mUrl, postData.getBytes("UTF-8"));
            }catch (Exception e){
                LogUtils.e("webview.postUrl异常",e);
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isCMBAppInstalled(){
        PackageInfo packageInfo = null;
        try {
            // Checks whether package "cmb.pb" is installed. NameNotFoundException means it is
            // absent, and the method returns false.
            packageInfo = getPackageManager().getPackageInfo("cmb.pb", 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }

        if (packageInfo == null) {
            return false;
        }else{
            return true;
        }
    }
    //pay//End////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

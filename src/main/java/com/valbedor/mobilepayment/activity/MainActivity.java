/*
 * Runs a payment request passed in by the calling screen. onCreate reads the orderInfo JSON and
 * the mode extra into static CPGlobalInfo fields, picks the server address in AsyGlobalInfo from
 * the mode, Base64-encodes the order, fills in terminal details and then calls initDeviceId.
 * initDeviceId finds a device identifier, asking for READ_PHONE_STATE when needed and resuming
 * through onRequestPermissionsResult, and then starts an OrderSubmitTask that is given mHandler.
 * handleMessage, the callback of that handler, sends each message to the UnionPay plugin, the SE
 * pay plugin or WebViewActivity according to msg.what. The outcome comes back through
 * onActivityResult, which either returns a result to the caller and finishes, or starts a
 * PayResultTask.
 */
package com.valbedor.mobilepayment.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valbedor.mobilepayment.R;
import com.valbedor.mobilepayment.global.AsyGlobalInfo;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;
import com.valbedor.mobilepayment.OrderSubmitTask;
import com.valbedor.mobilepayment.PayResultTask;
import com.valbedor.mobilepayment.utils.LogUtils;
import com.valbedor.mobilepayment.utils.StringUtil;
import com.valbedor.mobilepayment.utils.Utils;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理用户请求界面及银联云支付的插件调用
 */
public class MainActivity extends Activity implements Handler.Callback
{
    /**
     * Request code for the READ_PHONE_STATE prompt; onRequestPermissionsResult only acts on this
     * value.
     */
    private static final int PERMISSION_REQUEST_READ_PHONE_STATE = 0;
    
    /**
     * Built in onCreate with this activity as its Handler.Callback, so messages sent to it reach
     * handleMessage. It must exist before initDeviceId or onRequestPermissionsResult start an
     * OrderSubmitTask with it.
     */
    private Handler mHandler = null;
    
    /**
     * Mode handed to the plugins. It stays "00" unless onCreate matches CPGlobalInfo.mode to "01",
     * "02", "03" or "08", each of which sets it to "01".
     */
    private String mMode = "00";
    
    @TargetApi(23)
    private void addPermission()
    {
        // isMarshmallow returns true on every call, so this check always passes.
        if(isMarshmallow())
        {
            LogUtils.i("动态添加权限");
            // The prompt is shown only when the permission is missing; the answer arrives in
            // onRequestPermissionsResult with code PERMISSION_REQUEST_READ_PHONE_STATE.
            if(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(new String[] {Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_READ_PHONE_STATE);
            }
        }
    }
    
    /**
     * 获取终端物理编号和设备标识
     */
    private void initDeviceId()
    {
        try
        {
            // ANDROID_ID is tried first. When it is non-empty it becomes both the terminal number
            // and the device id, the order is submitted at once and the phone-state permission is
            // never needed.
            String deviceId = Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
            if(!StringUtil.isEmpty(deviceId))
            {
                CPGlobalInfo.terminalPhysicalNo = deviceId;
                CPGlobalInfo.deviceId = deviceId;
                new OrderSubmitTask(MainActivity.this, mHandler).execute();
            }
            else
            {
                // Fallback when ANDROID_ID is null or empty: the telephony device id is used
                // instead, and reading it needs READ_PHONE_STATE.
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if(isMarshmallow())
                {
                    // An empty terminalPhysicalNo means no identifier has been stored yet. If one
                    // is already present, for example after an earlier successful call, it is kept
                    // and the order is submitted directly.
                    if(CPGlobalInfo.terminalPhysicalNo == null || "".equals(CPGlobalInfo.terminalPhysicalNo))//第一次获取deviceId
                    {
                        if(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                        {
                            CPGlobalInfo.terminalPhysicalNo = tm.getDeviceId();
                            CPGlobalInfo.deviceId = tm.getDeviceId();
                            new OrderSubmitTask(MainActivity.this, mHandler).execute();
                        }
                        else
                        {
                            // No order is submitted on this path; onRequestPermissionsResult
                            // carries on once the user answers.
                            requestPermissions(new String[] {Manifest.permission.READ_PHONE_STATE},
                                PERMISSION_REQUEST_READ_PHONE_STATE);
                        }
                    }
                    else
                    {//不是第一次获取
                        new OrderSubmitTask(MainActivity.this, mHandler).execute();
                    }
                }
                else
                {
                    CPGlobalInfo.terminalPhysicalNo = tm.getDeviceId();
                    CPGlobalInfo.deviceId = tm.getDeviceId();
                    new OrderSubmitTask(MainActivity.this, mHandler).execute();
                }
            }
        }
        catch(Exception e)
        {
            // Any exception here is only logged, and no OrderSubmitTask is started on that path.
            e.printStackTrace();
            LogUtils.e("MobilePayment,getDeviceId异常:", e);
        }
    }
    
    /**
     * Maps a seType code from the SE pay query to a three-letter pay way. Each line overwrites
     * payWay only when its code matches; since the codes are distinct, at most one line applies.
     * For example "25" gives "XMP", while null or an unlisted code such as "99" gives "".
     */
    private String getPayMode(String payMode)
    {
        String payWay = "";
        payWay = ("02".equals(payMode)) ? "SXP" : payWay;
        payWay = ("04".equals(payMode)) ? "HWP" : payWay;
        payWay = ("21".equals(payMode)) ? "ZXP" : payWay;
        payWay = ("25".equals(payMode)) ? "XMP" : payWay;
        payWay = ("27".equals(payMode)) ? "MZP" : payWay;
        payWay = ("30".equals(payMode)) ? "LSP" : payWay;
        payWay = ("32".equals(payMode)) ? "CZP" : payWay;
        payWay = ("33".equals(payMode)) ? "VVP" : payWay;
        payWay = ("29".equals(payMode)) ? "OPP" : payWay;
        
        return payWay;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.os.Handler.Callback#handleMessage(android.os.Message)
     */
    @Override
    public boolean handleMessage(Message msg)
    {
        LogUtils.i("handerMessage=[" + msg.obj + "]");
        // A null or empty msg.obj is treated as a failed network call, so an error dialog is shown
        // and no plugin starts.
        if(msg.obj == null || ((String) msg.obj).length() == 0)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("错误提示");
            builder.setMessage("网络连接失败,请重试!");
            builder.setNegativeButton("确定", new AlertDialog.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    Utils.closeDialogSafety(MainActivity.this, dialog);
                }
            });
            builder.create().show();
        }
        else
        
        {
            String tn = "";
            tn = (String) msg.obj;
            // msg.what selects the channel, and tn is passed to the plugin as its spId. For
            // example what 21 calls startSEPay with channel "21", and what 0 or any unlisted value
            // calls startPay with mMode.
            switch(msg.what)
            {
                case 0:
                    doStartUnionPayPlugin(this, tn, mMode);
                    break;
                case 2:
                    doStartMobilePayPlugin(this, tn, mMode, "02");
                    break;
                case 4:
                    doStartMobilePayPlugin(this, tn, mMode, "04");
                    break;
                case 21:
                    doStartMobilePayPlugin(this, tn, mMode, "21");
                    break;
                case 25:
                    doStartMobilePayPlugin(this, tn, mMode, "25");
                    break;
                case 27:
                    doStartMobilePayPlugin(this, tn, mMode, "27");
                    break;
                case 29:
                    doStartMobilePayPlugin(this, tn, mMode, "29");
                    break;
                case 30:
                    doStartMobilePayPlugin(this, tn, mMode, "30");
                    break;
                case 32:
                    doStartMobilePayPlugin(this, tn, mMode, "32");
                    break;
                case 33:
                    doStartMobilePayPlugin(this, tn, mMode, "33");
                    break;
                // Code 36 opens WebViewActivity instead of a plugin, using request code 100. Its
                // result returns through onActivityResult like a plugin result.
                case 36:
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("tn", tn);
                    intent.putExtra("tranType", "0009");
                    intent.putExtra("payMode", "PBI");
                    startActivityForResult(intent, 100);
                    break;
                default:
                    doStartUnionPayPlugin(this, tn, mMode);
                    break;
            }
        }
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
        
    }
    
    /**
     * spId carries the tn from handleMessage, and sysProvider carries mMode; the two null
     * arguments are passed through unchanged.
     */
    public void doStartMobilePayPlugin(Activity activity, String spId, String sysProvider, String channel)
    {
        UPPayAssistEx.startSEPay(activity, null, null, spId, sysProvider, channel);
    }
    
    public void doStartUnionPayPlugin(Activity activity, String spId, String mode)
    {
        UPPayAssistEx.startPay(activity, null, null, spId, mode);
    }
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // No data means the payment screen was left without a result, so code 9802 is returned to
        // the caller with RESULT_OK.
        if(data == null)
        {
            // 中途退出
            ResultInfo resultInfo = new ResultInfo("9802", "中途退出", null);
            Intent intent = new Intent();
            intent.putExtra("resultInfo", resultInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
        else
        {
            // A result without pay_result, for example from WebViewActivity, is handed back to the
            // caller unchanged.
            String str = data.getExtras().getString("pay_result");
            if(str == null)
            {
                setResult(RESULT_OK, data);
                finish();
            }
            else
            {
                if(str.equalsIgnoreCase("success"))
                {
                    try
                    {
                        // Waits 1000 ms before querying the result. If the sleep is interrupted,
                        // code 9806 is reported, and the log line and PayResultTask below still
                        // run.
                        Thread.sleep(1000L);
                    }
                    catch(InterruptedException e)
                    {
                        e.printStackTrace();
                        LogUtils.i("sleep被中断");
                        Utils.returnResultInfo(MainActivity.this, "9806",
                            "状态未知，请到后台查询！", "");
                    }
                    LogUtils.i("valbeDor:", "支付已成功，详情请到商户后台查询");
                    new PayResultTask(MainActivity.this).execute();
                }
                else
                    if(str.equalsIgnoreCase("fail")) //处理支付失败的情况
                    {
                        // The failure result is only sent while the activity is not already
                        // finishing. pay_result values other than success, fail or cancel do
                        // nothing here.
                        if(!isFinishing())
                        {
                            Utils.returnResultInfo(MainActivity.this, "9891",
                                "支付状态未知，请到后台查询", "");
                        }
                    }
                    else
                        if(str.equalsIgnoreCase("cancel")) //处理取消支付的情况
                        {
                            // A cancelled payment also queries the result through PayResultTask
                            // rather than returning a cancel code directly.
                            if(!isFinishing())
                            {
                                new PayResultTask(MainActivity.this).execute();
                            }
                        }
            }
        }
    }
    
    /**
     * 始终按需要动态申请权限的系统版本处理
     * 
     * @return
     */
    private boolean isMarshmallow()
    {
        // Always true, so initDeviceId and addPermission follow the runtime-permission branch
        // whatever the SDK level.
        return true;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        
        // Only raises a toast and records the flag in CPGlobalInfo.isRooted; the flow continues
        // either way.
        if(Utils.isRoot())
        {
            Toast.makeText(this, getString(R.string.rooted), Toast.LENGTH_LONG).show();
            CPGlobalInfo.isRooted = true;
        }
        else
        {
            CPGlobalInfo.isRooted = false;
        }
        setContentView(R.layout.valbedor_initialize_main);
        
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_main);
        // Tapping the background asks for confirmation. Confirming returns code 9802 to the caller
        // through Utils.returnResultInfo, while cancelling just closes the dialog.
        relativeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("确认退出？");
                
                builder.setNegativeButton("取消", new AlertDialog.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Utils.closeDialogSafety(MainActivity.this, dialog);
                    }
                    
                });
                
                builder.setPositiveButton("确认", new AlertDialog.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Utils.closeDialogSafety(MainActivity.this, dialog);
                        Utils.returnResultInfo(MainActivity.this, "9802", "中途退出", "");
                    }
                    
                });
                builder.show();
                
            }
        });
        
        mHandler = new Handler(this);
        
        // On recreation with saved state this returns after the layout and mHandler are set up, so
        // no order is submitted again; a pending plugin result (onActivityResult) or permission
        // answer (onRequestPermissionsResult) still arrives here and can go on.
        if(savedInstanceState != null)
        {
            return;
        }
        
        // 获取全局信息全局设置
        CPGlobalInfo.init();
        
        
            /* 获取调用层的请求数据JSON字符串 */
            String orderInfo = getIntent().getStringExtra("orderInfo");
            
            CPGlobalInfo.mode = getIntent().getStringExtra("mode");
            
            try
            {
                // optString returns "" for absent keys, so a missing field leaves an empty value,
                // not null. Malformed JSON, and the NullPointerException also caught below, return
                // 9804 and stop onCreate before any request is sent.
                JSONObject json = new JSONObject(orderInfo);
                // 交易类型
                CPGlobalInfo.tranType = json.optString("TranType");
                // isGivenTranType records whether the caller supplied TranType. An empty value
                // counts as not given.
                if(!StringUtil.isEmpty(CPGlobalInfo.tranType))
                {
                    CPGlobalInfo.isGivenTranType = true;
                }
                else
                {
                    CPGlobalInfo.isGivenTranType = false;
                }
                
                // 商户代码
                CPGlobalInfo.merchantId = json.optString("MerId");
                CPGlobalInfo.merOrderNo = json.optString("MerOrderNo");
                CPGlobalInfo.tranDate = json.optString("TranDate");
                CPGlobalInfo.tranTime = json.optString("TranTime");
                CPGlobalInfo.orderAmt = json.optString("OrderAmt");
                
                CPGlobalInfo.merBgUrl = json.optString("MerBgUrl");
                CPGlobalInfo.remoteAddr = json.optString("RemoteAddr");
                CPGlobalInfo.riskData = json.optString("RiskData");
                CPGlobalInfo.sign = json.optString("Signature");
                CPGlobalInfo.tranreserved = json.optString("TranReserved");
            }
            catch(JSONException | NullPointerException e)
            {
                e.printStackTrace();
                Utils.returnResultInfo(MainActivity.this, "9804", "请求异常", null);
                return;
            }
            
            LogUtils.i("mode =[" + CPGlobalInfo.mode + "]");
            // 线上、线下开关
            if(CPGlobalInfo.mode == null || CPGlobalInfo.mode.equals(""))
            {
                // Reports the missing mode and stops onCreate here.
                Utils.returnResultInfo(MainActivity.this, "9805", "网络环境", null);
                return;
            }
            else
            {
                // Maps the mode to a server address and plugin mode. "00" selects production with
                // plugin mode "00"; "01", "02", "03" and "08" select their own addresses and all
                // use plugin mode "01". Any other non-empty value leaves mMode, IS_PRODUCT and
                // httpURL as they were.
                if(CPGlobalInfo.mode.equals("00"))
                {
                    // 生产环境
                    mMode = "00";
                    CPGlobalInfo.IS_PRODUCT = true;
                    System.out.println("====" + AsyGlobalInfo.ProdHttpURL);
                    AsyGlobalInfo.httpURL = AsyGlobalInfo.ProdHttpURL;
                    System.out.println("====" + AsyGlobalInfo.httpURL);
                }
                else
                    if(CPGlobalInfo.mode.equals("01"))
                    {
                        // 外网测试环境
                        mMode = "01";
                        CPGlobalInfo.IS_PRODUCT = false;
                        AsyGlobalInfo.httpURL = AsyGlobalInfo.OuterPreProdHttpURL;
                    }
                    else
                        if(CPGlobalInfo.mode.equals("02"))
                        {
                            // 内网测试环境
                            mMode = "01";
                            CPGlobalInfo.IS_PRODUCT = false;
                            AsyGlobalInfo.httpURL = AsyGlobalInfo.InnerPreProdHttpURL;
                        }
                        else
                            if(CPGlobalInfo.mode.equals("03"))
                            {// 开发环境测试
                                mMode = "01";
                                CPGlobalInfo.IS_PRODUCT = false;
                                AsyGlobalInfo.httpURL = AsyGlobalInfo.DevHttpURL;
                            }
                            else//本地测试
                            if(CPGlobalInfo.mode.equals("08"))
                            {
                                mMode = "01";
                                CPGlobalInfo.IS_PRODUCT = false;
                                AsyGlobalInfo.httpURL = AsyGlobalInfo.LocalTestHttpURL;
                            }
                                    
            }
            LogUtils.i("请求地址httpURL=[" + AsyGlobalInfo.httpURL + "]");
            
            // needAndroidPay defaults to true when the extra is absent. The query result only sets
            // CPGlobalInfo.hadPayMode: a mapped pay way from getPayMode on success, and "" on
            // error.
            if(getIntent().getBooleanExtra("needAndroidPay", true))
            {
                Utils.getSEPayinfo(this, new UPQuerySEPayInfoCallback()
                {
                    @Override
                    public void onResult(String seName, String seType, int cardNumbers, Bundle reserved)
                    {
                        CPGlobalInfo.hadPayMode = getPayMode(seType);// 返回各字母开头的支付方式
                    }
                    @Override
                    public void onError(String seName, String seType, String errorCode, String errorDesc)
                    {
                        CPGlobalInfo.hadPayMode = "";
                    }
                });
            }
            
            // The raw JSON is kept in orderJson, while orderInfo below holds its Base64 form.
            CPGlobalInfo.orderJson = orderInfo;
            
            try
            {
                // Reads TranType again from the stored JSON and overwrites the earlier value only
                // when it is non-empty. A parse failure is only logged here.
                JSONObject json = new JSONObject(CPGlobalInfo.orderJson);
                if(!StringUtil.isEmpty(json.optString("TranType")))
                {
                    CPGlobalInfo.tranType = json.optString("TranType");
                }
            }
            catch(Exception e1)
            {
                Log.e("JSONObject", e1.getMessage());
            }
            
            LogUtils.i("Base64编码前CPGlobalInfo.orderInfo=[" + orderInfo + "]");
            // Base64转码
            try
            {
                // Base64.DEFAULT wraps its output across lines, and the replaceAll removes those
                // newlines. For example, a 100-byte UTF-8 order gives 136 Base64 characters, which
                // end up as one unbroken line.
                CPGlobalInfo.orderInfo = Base64.encodeToString(orderInfo.getBytes("utf-8"), Base64.DEFAULT).replaceAll("\\n",
                    "");
            }
            catch(UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            
            LogUtils.i("请求参数CPGlobalInfo.orderInfo=[" + CPGlobalInfo.orderInfo + "]");
            
            // 用户请求参数验证
            Utils.getXmlNew(MainActivity.this);
            // This log line runs once Utils.getXmlNew has returned.
            LogUtils.i("验证通过");
            // 设置终端机型编号
            CPGlobalInfo.terminalModel = android.os.Build.MODEL;
            // 设置终端操作系统
            CPGlobalInfo.terminalOs = "Android " + android.os.Build.VERSION.RELEASE;
            
            // Starts the device-id lookup, which ends in submitting the order through
            // OrderSubmitTask.
            initDeviceId();
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch(requestCode)
        {
            case PERMISSION_REQUEST_READ_PHONE_STATE:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial. On grant, initDeviceId runs again, and since terminalPhysicalNo is still
                // empty and the permission is now held, it reads the telephony device id.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    initDeviceId();
                }
                else
                {
                    // Permission Denied
                    try
                    {
                        // On denial, ANDROID_ID is read again and stored even if null or empty.
                        // The order is submitted after this in every case, including when the read
                        // throws.
                        CPGlobalInfo.terminalPhysicalNo = Settings.System.getString(getContentResolver(),
                                Settings.System.ANDROID_ID);
                        CPGlobalInfo.deviceId = CPGlobalInfo.terminalPhysicalNo;
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    new OrderSubmitTask(MainActivity.this, mHandler).execute();
                }
                break;
        }
    }
}

/*
 * Builds the login parameters. The constructor fills fields from the signed-in account, app
 * globals, the stored push token, the push manager and device build info. toMap turns the public
 * fields into a string map. Fields still null after construction are left out of that map, such as
 * thirdType or openid when the caller does not set them.
 */
package com.talrera.bean.others;

import android.os.Build;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.shenzhen.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.HashMap;

public class LoginBean {
    //1. 用户信息
    public String loginType = "sysToken";//登录方式
    //有则用该字段登录 用服务器验证
    public String loginToken;//登录token 有值了，就不会校验以下三个字段了，统一用这个登录
    public String thirdType;//第三方类型，0微信，1 QQ ,2微博,3facebook，4googleplus 5 DAU
    public String thirdToken;//用户id+userinfo
    public String accessToken;//用户验证的唯一标识
    public String openid;//第三方id
    public String nickName;//名字
    public String avatar;//头像
    public String huaweiUnionId;//华为唯一id（可选）
    //2. 网络信息
    public String ipv6;//公网参数 可选 ip不一样，登录增加验证码验证，ip一样直接登录
    //3. 手机信息
    //设备id 可选 后台可以通过此字段对玩家唯一进行拉黑处理
    public String imei;
    //push token的值 可选 如果不存在则进行注册，如果存在则直接使用
    //使用华为通道就是华为的id 使用信鸽通道就是信鸽注册的id
    public String pushToken;//push token的值
    //4. 推送信息
    //推送的名称 可选，用户若要使用该参数，则需要传pushToken，否则缺失该参数
    public String channelName;
    //渠道的token 可选 如果不存在则进行注册，如果存在则直接使用
    public String channelToken;//渠道的token
    //5. 请求描述
    //请求唯一标志
    public String requestId;
    //6. 业务信息
    public String appname;                    //APP的名称 可选
    public String downFrom;                    //下载页面 可选
    public String version;                    //版本 可选
    public String platform;            //平台，如:a或weixin 可选
    public String system;                //系统，如 ios 可选
    public String brand;                //品牌，如:huawei
    public String model;                //机型，如:ANE—AL00

    /**
     * Without a signed-in account or its data, loginToken, nickName and avatar stay null, and
     * toMap drops them.
     */
    public LoginBean() {
        Account myAccount = App.myAccount;
        if (myAccount != null) {
            Data data = myAccount.data;
            if (data != null) {
                this.loginToken = data.token;
                this.nickName = data.nick;
                this.avatar = data.avatar;
            }
        }
        this.ipv6 = App.ipv6;
        this.imei = MyConstants.IMEI;
        // Falls back to an empty string when nothing is stored under push_token.
        this.pushToken = MMKV.defaultMMKV().decodeString("push_token", "");
        this.channelName = MixPushManager.getInstance().getPushType();
        this.channelToken = MixPushManager.getInstance().getPushToken();
        // Joins the current time in milliseconds, an underscore and
        // APPUtils.getRandomCharAndNumr(2), so two requests in the same millisecond differ only by
        // that suffix.
        this.requestId = System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2);

        // Chooses the app name resource by build flavor: R.string.ky for the wawaji flavor and
        // R.string.kx for any other.
        if (TextUtils.equals("wawaji", MyConstants.FLAVOR_FIGHING)) {
            this.appname = App.mContext.getString(R.string.ky);
        } else {
            this.appname = App.mContext.getString(R.string.kx);
        }

        this.downFrom = App.downLoadUrl;
        this.version = App.curVersion;
        this.platform = App.platForm;
        this.system = App.system;
        this.brand = Build.BRAND;
        this.model = Build.MODEL;
    }


    public HashMap<String, String> toMap() {
        // getFields returns only public fields, including inherited ones, so each public field
        // here becomes a key under its Java name.
        Field[] fields = this.getClass().getFields();
        HashMap<String, String> map = new HashMap<>();
        try {
            for (Field field : fields) {
                Object value = field.get(this);
                // Null values are skipped; any reflection failure is printed and the map built so
                // far is returned.
                if (field.get(this) != null) {
                    map.put(field.getName(), value.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}

/*
 * Formats and validates strings for the UI. It checks receiver names, passwords and phone numbers,
 * turns seconds into expiry messages, abbreviates large counts with K, W or 亿, and formats
 * millisecond times with SimpleDateFormat patterns. It also generates random alphanumeric strings
 * and trims only trailing whitespace. Most helpers are independent static functions sharing no
 * state; checkReceiveNameCorrect reads string resources through App.mContext, and copyText and
 * verifyPassword show toasts.
 */
package com.talrera.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtils {

    /**
     * 校验收货人姓名是否正确
     *
     * @return 正确时返回空字符串，否则返回错误提示
     */
    public static String checkReceiveNameCorrect(String name) {
        String errMsg = "";
        // Accepts one or more characters from the basic CJK range, optionally joined by middle
        // dots, so "张三" and "张·三" match but "·张", "张·" and any Latin letter do not.
        Pattern pattern = Pattern.compile("^[\u4e00-\u9fa5]+(·[\u4e00-\u9fa5]+)*$");
        Matcher matcher = pattern.matcher(name);
        if (matcher.matches()) {
            int nameLength = name.length();
            // The length counts the dots too, so a name of one character fails here even though it
            // matches the pattern.
            if (nameLength < 2 || nameLength > 25) {
                errMsg = App.mContext.getString(R.string.qj);
            }
        } else {
            errMsg = App.mContext.getString(R.string.qj);
        }
        return errMsg;
    }

    /**
     * 将text文字粘贴到剪切板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with the fixed label "Label"; the toast always follows.
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);

        ToastUtil.showToast(context, "文字已复制到剪切板");

    }

    /**
     * 计算15 天后距离今天多少天
     *
     * @param expireTime 要计算 15 天的时间 秒为单位
     */
    public static String countdown15Day(long expireTime) {
        String leftTime = null;

        // expireTime is in seconds, so it is scaled to milliseconds before adding 15 days
        // (1296000000 ms).
        long endTime = 1000 * expireTime + 1296000000L; // 15天的毫秒数
        // Remaining time is clamped at 0 and floored to whole days, so any past end time reads as
        // today. 36 hours left gives day 1, reported as "2天后过期" because of the +1 below.
        int day = (int) ((Math.max(0, endTime - System.currentTimeMillis())) / 1000 / 60 / 60 / 24);
        if (day == 0) {
            leftTime = "今天过期";
        } else {
            leftTime = (day + 1) + "天后过期";
        }

        return leftTime;
    }

    /**
     * 计算 延期还是设置永久后距离今天多少天
     *
     * @param expireTime 要计算的时间 秒为单位
     */
    public static String countdownDay(long expireTime) {
        String leftTime = null;

        // expireTime is treated as a remaining duration in seconds and floored to days; 90000 s
        // gives 1 day ("明天过期"), while anything under 86400 s gives 0 ("即将过期").
        int day = (int) ((expireTime) / 60 / 60 / 24);
        if (day < 1) {
            leftTime = "即将过期";
        } else if (day == 1) {
            leftTime = "明天过期";
        } else {
            leftTime = +(day) + "天后过期";
        }

        return leftTime;
    }

    //格式化返赏身份
    public static String getFanshangName(int it, String name) {
        // The Global and End names are matched case-insensitively only when it is 1; every other
        // case appends 赏 to the name unchanged. name must be non-null when it is 1, since
        // toLowerCase is called on it.
        if (it == 1) {
            if ((TextUtils.equals(name.toLowerCase(), "Global".toLowerCase()))) {
                return "全局赏";
            } else if (TextUtils.equals(name.toLowerCase(), "End".toLowerCase())) {
                return "最终赏";
            } else {
                return name + "赏";
            }
        } else {
            return name + "赏";
        }

    }

    /**
     * 生成指定字符长度的随机字符
     *
     * @param n 生成字符的个数
     * @return String 由随机字母和数字组成的字符串
     */
    public static String getStringRandom(int n) {
        // Each character is a letter or a digit with equal odds, and letters are upper or lower
        // case with equal odds; n of 0 or less returns an empty string.
        String val = "";
        Random random = new Random();
        for (int i = 0; i < n; i++) {
            //随机决定输出字母还是数字
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            // 字符串(大小写字母)
            if ("char".equalsIgnoreCase(charOrNum)) {
                //随机决定输出大写字母还是小写字母
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                //65起为大写字母，97起为小写字母
                val += (char) (temp + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                // 数字
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    //将数字转换为 K W 缩写形式
    public static String transformNumber2thousand(String number) {
        // Throws NumberFormatException for non-integer text, and calls trim() before checking for
        // empty, so null input throws NullPointerException.
        String fansStr = number.trim();
        if (TextUtils.isEmpty(fansStr)) {
            fansStr = "0";
        }

        int num = Integer.parseInt(fansStr);
        NumberFormat numberFormat = new DecimalFormat("#.0");
        // The thresholds are not symmetric: exactly 10000 takes the K branch and gives "10.0K",
        // 12345 gives "1.2W", 1500 gives "1.5K", and anything below 1000 comes back as the trimmed
        // input.
        if (num > 10000) {
            fansStr = numberFormat.format(num / 10000f) + "W";
        } else if (num >= 1000) {
            fansStr = numberFormat.format(num / 1000f) + "K";

        }
        return fansStr;
    }

    /**
     * 时间格式化
     */
    public static String transformToDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * 时间格式化
     */
    public static String transformToDateY_M_D(long time) {
        // The long is formatted as epoch milliseconds in the device's default time zone, as in the
        // other formatters below.
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    public static String transformToDateY_M_D_H_M_S(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }


    /**
     * 时间格式化  年月日  格式化成这个样子 2020年07月09日
     */
    public static String transformToDateYMD(long milliseconds) {
        return new SimpleDateFormat("yyyy年MM月dd日").format(milliseconds);
    }


    /**
     * 时间格式化  年月日中间用点分隔  2020.09.09
     */
    public static String transformToDateYMDDot(long milliseconds) {
        return new SimpleDateFormat("yyyy.MM.dd").format(milliseconds);
    }

    public static String transformToDateYMDHM(long milliseconds) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(milliseconds);
    }

    /**
     * 时间格式化  年月日中间用点分隔  2020.09.09
     */
    public static String transformToDateYMD_(long milliseconds) {
        return new SimpleDateFormat("yyyy.MM.dd").format(milliseconds);
    }

    public static String transformToDateYMDHMS(long milliseconds) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(milliseconds);
    }

    /**
     * 乐币  格式化成这个样子
     */
    public static String transformToLeBi(String money) {

        // Unlike transformNumber2thousand this does not trim and treats null as "0"; non-numeric
        // text still throws NumberFormatException.
        String fansStr = "";
        if (TextUtils.isEmpty(money)) {
            fansStr = "0";
        } else {
            fansStr = money;
        }

        int num = Integer.parseInt(fansStr);
        NumberFormat numberFormat = new DecimalFormat("#.0");
        // Exactly 100000 is left as "100000", 150000 gives "15.0W", and 250000000 gives "2.5亿".
        if (num > 100000 && num < 100000000) {
            fansStr = numberFormat.format(num / 10000f) + "W";
        } else if (num >= 100000000) {
            fansStr = numberFormat.format(num / 100000000f) + "亿";

        } else {
            fansStr = String.valueOf(num);
        }

        return fansStr;
    }

    /**
     * 只去除末尾的空白字符，保留中间的空格，第一个字符不会被去除
     */
    public static CharSequence trimFrom(CharSequence seq) {
        // The loop stops at index 1, so index 0 is never trimmed: "   " becomes " ", and an empty
        // sequence gives end -1 and returns an empty subsequence.
        int end = seq.length() - 1;
        while (end > 0 && isTrimmableWhitespace(seq.charAt(end))) {
            end--;
        }
        return seq.subSequence(0, end + 1);
    }

    /**
     * @param integer 0x0009 <= integer && integer <= 0x000d 代表回车，换行，制表符等非显示且可以截断的空字符
     *                0x0020 SPACE
     *                0x0085 NEL (NEXT LINE)
     *                0x1680 OGHAM SPACE MARK
     *                0x2000 - 0x200a 各类空格，FIGURE SPACE (0x2007) 除外
     *                0x2028 LINE SEPARATOR
     *                0x2029 PARAGRAPH SEPARATOR
     *                0x205f MATHEMATICAL SPACE
     *                0x3000 IDEOGRAPHIC SPACE
     */
    private static boolean isTrimmableWhitespace(char integer) {
        // 0x2007 is excluded first because it lies inside the 0x2000 to 0x200a range tested below.
        if (0x00002007 == integer) {
            return false;
        }
        boolean result = ((0x0009 <= integer && integer <= 0x0000d)
                || 0x00000020 == integer
                || 0x00000085 == integer
                || 0x00001680 == integer
                || (0x00002000 <= integer && integer <= 0x0000200a)
                || 0x00002028 == integer
                || 0x00002029 == integer
                || 0x0000205f == integer
                || 0x00003000 == integer
        );

        return result;
    }

    public static boolean verifyPassword(Context context, String password) {

        // The length checks come before the regex so that short or long passwords get their own
        // message; the regex then accepts only ASCII letters and digits.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入6～16位的密码");
            return false;
        }

        if (password.length() < 6) {
            ToastUtils.show("密码至少为6位");
            return false;
        }

        if (password.length() > 16) {
            ToastUtils.show("密码不能超过16位");
            return false;
        }

        if (!password.matches("^([0-9]|[a-zA-Z]){6,16}$")) {
            ToastUtils.show("密码格式不正确");
            return false;
        }

        return true;
    }

    public static boolean verifyPhoneNumber(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // matches() needs the whole string to be "1" followed by exactly ten digits, so spaces or
        // a country prefix fail.
        return phoneNumber.matches("[1]\\d{10}");
    }

    public static String getPurchaseItemType(int productType) {
        // Codes 5, 4 and 6 map to their own names; any other code, including unknown ones, falls
        // back to "coin".
        if (productType == 5) {
            return "monthCard";
        } else if (productType == 4) {
            return "card";
        } else if (productType == 6) {
            return "holdMachineCoin";
        } else {
            return "coin";
        }
    }
}

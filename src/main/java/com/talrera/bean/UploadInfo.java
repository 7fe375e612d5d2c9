/*
 * Builds a signed, encrypted conversion-report URL. Builder collects ids, keys and conversion
 * fields into a new UploadInfo. genInfo then builds a query string, signs it with an MD5 of
 * signKey plus the URL-encoded query, XOR-encrypts the signed query with encryptKey through
 * encrypt, and stores the results in finalInfo and finalUrl. build does not call genInfo, so both
 * outputs stay null until genInfo runs.
 */
package com.talrera.bean;

import cn.hutool.core.codec.Base64Encoder;
import cn.hutool.core.net.URLEncoder;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.crypto.SecureUtil;

import java.nio.charset.StandardCharsets;

public class UploadInfo {

    private String oaid;
    private long convTime;
    private String clientIp;
    private long customerId;
    private String convType; // REGISTER
    /////
    private String signKey;//加密key
    private String encryptKey;//数据加密key
    private long appId;

    public String finalInfo;
    public String finalUrl;
    private String signature;
    private String imei;

    /**
     * XORs each char with the key char at i % key length and keeps the low 8 bits, then
     * Base64-encodes the bytes and URL-encodes every reserved character. With a 5-char content and
     * a 2-char key, the key indices run 0,1,0,1,0. Returns null for null or empty input and on any
     * exception.
     */
    public static String encrypt(String content, String encryptKey) {
        try {
            if (CharSequenceUtil.isEmpty(content) || CharSequenceUtil.isEmpty(encryptKey)) {
                return null;
            }
            char[] contentChars = content.toCharArray();
            char[] keyChars = encryptKey.toCharArray();
            byte[] resData = new byte[contentChars.length];

            for (int i = 0; i < contentChars.length; i++) {
                resData[i] = (byte) ((contentChars[i] ^ keyChars[i % keyChars.length]) & 0xff);
            }
            String encode = Base64Encoder.encode(resData);
            // URLEncoder.ALL also escapes the +, / and = that Base64 can emit, so the result can
            // sit inside a query parameter.
            return URLEncoder.ALL.encode(encode, StandardCharsets.UTF_8);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Must run after build and before finalInfo or finalUrl are read. It returns this so it can be
     * chained, and each call recomputes signature and both outputs.
     */
    public UploadInfo genInfo() {
        //拼接
        StringBuilder stringBuilder = new StringBuilder();
        // A blank oaid is left out, so the string then begins with &conv_time; a null clientIp is
        // appended as the text null by StringBuilder.
        if (CharSequenceUtil.isNotBlank(oaid)) {
            stringBuilder.append("oaid=").append(oaid);
        }
        stringBuilder.append("&conv_time=").append(convTime).append("&client_ip=").append(clientIp);
        final String queryString = stringBuilder.toString();
        try {
            //1.对 queryString 进⾏ urlencode，urlencode 后的字符串假设为:
            final String encodeQueryString = URLEncoder.ALL.encode(queryString, StandardCharsets.UTF_8);
            System.out.println("encode queryString:" + encodeQueryString);
            //2.调⽤ hutool 的 api（md5 加密） 进 ⾏ 加 密 ， 加 密 后 签 名 为
            String encode = signKey + "&" + encodeQueryString;
            // Signs the URL-encoded query, while the text encrypted below is the unencoded query
            // plus &sign=.
            signature = SecureUtil.md5().digestHex(encode);
        } catch (Exception e) {
        }

        //拼接签名
        final String finalSignQuerystr = queryString + "&sign=" + signature;
        //加密
        finalInfo = encrypt(finalSignQuerystr, encryptKey);

        //拼接url
        finalUrl = "http://trail.e.mi.com/global/log?appId=" + appId + "&info=" + finalInfo + "&conv_type=" + convType + "&customer_id=" + customerId;
        return this;
    }


    public static class Builder {

        private String oaid;
        private long convTime;
        private String clientIp;
        private long customerId;
        private String convType; // REGISTER
        /////
        private String signKey;//加密key
        private String encryptKey;//数据加密key
        private long appId;

        public Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public Builder convTime(long convTime) {
            this.convTime = convTime;
            return this;
        }

        public Builder clientIp(String clientIp) {
            this.clientIp = clientIp;
            return this;
        }

        public Builder customerId(long customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder convType(String convType) {
            this.convType = convType;
            return this;
        }

        public Builder signKey(String signKey) {
            this.signKey = signKey;
            return this;
        }

        public Builder encryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public Builder appId(long appId) {
            this.appId = appId;
            return this;
        }

        public UploadInfo build() {
            final UploadInfo uploadInfo = new UploadInfo();
            uploadInfo.oaid = oaid;
            uploadInfo.convTime = convTime;
            uploadInfo.clientIp = clientIp;
            uploadInfo.customerId = customerId;
            uploadInfo.convType = convType;
            uploadInfo.signKey = signKey;
            uploadInfo.encryptKey = encryptKey;
            uploadInfo.appId = appId;
            return uploadInfo;
        }
    }
}

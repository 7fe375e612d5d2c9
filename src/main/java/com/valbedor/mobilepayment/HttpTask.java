package com.valbedor.mobilepayment;

import com.valbedor.mobilepayment.global.AsyGlobalInfo;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.utils.LogUtils;
import com.valbedor.mobilepayment.utils.StringUtil;
import com.valbedor.mobilepayment.utils.Utils;
import com.valbedor.mobilepayment.utils.XMLParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * One request of the plugin to the gateway (AsyGlobalInfo.httpURL + action): the JSON body is
 * encrypted like the cashier page's (Utils.encodeNew, then Base64) and posted as form field
 * "reqParam"; the XML answer is kept in AsyGlobalInfo.netResult. The session cookie the gateway
 * sets is sent back with the next request.
 */
public class HttpTask {

    private static final int TIMEOUT = 15000;

    private final String action;
    private final JSONObject body;

    public HttpTask(String action, JSONObject body) {
        this.action = action;
        this.body = body;
    }

    /**
     * Common request fields: the order (Base64 of the caller's JSON) and the terminal.
     */
    public static JSONObject baseBody() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orderInfo", CPGlobalInfo.orderInfo);
        json.put("merId", CPGlobalInfo.merchantId);
        json.put("merOrderNo", CPGlobalInfo.merOrderNo);
        json.put("deviceId", CPGlobalInfo.deviceId);
        json.put("terminalPhysicalNo", CPGlobalInfo.terminalPhysicalNo);
        json.put("terminalModel", CPGlobalInfo.terminalModel);
        json.put("terminalOs", CPGlobalInfo.terminalOs);
        json.put("pluginVersion", CPGlobalInfo.Version);
        json.put("osType", "android");
        return json;
    }

    /**
     * A task's own fields, added to {@link #baseBody()}.
     */
    public interface Fields {
        void put(JSONObject body) throws JSONException;
    }

    /**
     * Gets the answer on the main thread: answer is null when the gateway could not be reached,
     * parser is null when the answer could not be read.
     */
    public interface Result {
        void onResult(String answer, XMLParser parser);
    }

    /**
     * Posts baseBody() plus the task's fields to action on the plugin's worker thread, parses the
     * answer with parserTag and hands both to result on the main thread.
     */
    public static void post(final String action, final int parserTag, final Fields fields, final Result result) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String answer = null;
                XMLParser parser = null;
                try {
                    JSONObject body = baseBody();
                    fields.put(body);
                    answer = new HttpTask(action, body).request();
                    if (answer != null) {
                        parser = new XMLParser();
                        parser.setParserTag(parserTag);
                        parser.parser(new StringReader(answer));
                    }
                } catch (Exception e) {
                    LogUtils.e("请求" + action + "异常", e);
                    parser = null;
                }
                final String a = answer;
                final XMLParser p = parser;
                TaskExecutor.getInstance().runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        result.onResult(a, p);
                    }
                });
            }
        });
    }

    /**
     * Blocking; call it off the main thread.
     *
     * @return the answer text, or null when the gateway could not be reached
     */
    public String request() {
        AsyGlobalInfo.currentHttpTask = this;
        AsyGlobalInfo.netResult = null;
        HttpURLConnection conn = null;
        try {
            String reqContent = Utils.encodeNew(body.toString());
            String sendData = Utils.Base64Encode(reqContent.replaceAll("\\n", ""));
            byte[] post = ("reqParam=" + URLEncoder.encode(sendData, "UTF-8")).getBytes("UTF-8");
            LogUtils.i("请求" + action + "=[" + body + "]");

            conn = (HttpURLConnection) new URL(AsyGlobalInfo.httpURL + action).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            if (!StringUtil.isEmpty(AsyGlobalInfo.cookie)) {
                conn.setRequestProperty("Cookie", AsyGlobalInfo.cookie);
            }
            OutputStream out = conn.getOutputStream();
            out.write(post);
            out.close();

            int status = conn.getResponseCode();
            String setCookie = conn.getHeaderField("Set-Cookie");
            if (!StringUtil.isEmpty(setCookie)) {
                AsyGlobalInfo.cookie = setCookie.split(";")[0];
                AsyGlobalInfo.sessionID = AsyGlobalInfo.cookie;
            }
            if (status != HttpURLConnection.HTTP_OK) {
                LogUtils.i("请求" + action + "失败 http " + status);
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            in.close();
            AsyGlobalInfo.netResult = buf.toString("UTF-8");
            LogUtils.i("响应" + action + "=[" + AsyGlobalInfo.netResult + "]");
            return AsyGlobalInfo.netResult;
        } catch (Exception e) {
            LogUtils.e("请求" + action + "异常", e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (AsyGlobalInfo.currentHttpTask == this) {
                AsyGlobalInfo.currentHttpTask = null;
            }
        }
    }
}

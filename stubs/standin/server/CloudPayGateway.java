// Stand-in game server (not app code): the cloud-pay gateway (CPPayWeb) the Valbedor plugin
// (com.valbedor.mobilepayment) posts its orders to. Orders are registered and stay unpaid.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static standin.server.Api.o;

/**
 * The plugin posts form field reqParam = Base64(AES/ECB(JSON)) with the plugin's key; the JSON
 * carries orderInfo (Base64 of the merchant's order: MerId, MerOrderNo, OrderAmt...) and, for a
 * query, the tn. Answers are the XML the plugin's XMLParser reads (respCode, respDesc, tn,
 * orderInfo). submit / tn register the order under a new tn (status 0, unpaid); query answers
 * 0000 only for a paid order, which never happens here, else 9891 "order not paid".
 */
final class CloudPayGateway {

    /** The plugin's request key (com.valbedor.mobilepayment.utils.Utils). */
    private static final String KEY = "YOUR_AES_KEY_16B";

    private final State st;

    CloudPayGateway(State st) {
        this.st = st;
    }

    /** XML answer of one action: "mporder!submit.ac", "mporder!tn.ac" or "mporder!query.ac". */
    String answer(String action, Req r) {
        JsonObject body;
        try {
            body = decode(r.p("reqParam"));
        } catch (Exception e) {
            return xml("9803", "request not readable", "");
        }
        synchronized (st) {
            switch (action) {
                case "mporder!submit.ac":
                case "mporder!tn.ac":
                    return submit(body);
                case "mporder!query.ac":
                    return query(body);
                default:
                    return xml("9804", "unknown action " + action, "");
            }
        }
    }

    private String submit(JsonObject body) {
        JsonObject order;
        try {
            order = new JsonParser().parse(new String(Base64.getMimeDecoder().decode(State.str(body, "orderInfo")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return xml("9807", "order not readable", "");
        }
        String merOrderNo = State.str(order, "MerOrderNo");
        if (Req.empty(merOrderNo) || Req.empty(State.str(order, "OrderAmt"))) return xml("9807", "missing MerOrderNo / OrderAmt", "");
        JsonObject po = null;
        for (JsonObject p : st.payOrders.values()) {
            if ("cloudpay".equals(State.str(p, "channel")) && merOrderNo.equals(State.str(p, "merOrderNo"))) po = p;
        }
        if (po == null) {
            String tn = st.newId("TN");
            po = o("orderId", tn, "tn", tn, "channel", "cloudpay", "userId", "", "productType", "cloudpay",
                    "merId", State.str(order, "MerId"), "merOrderNo", merOrderNo, "rmb", State.str(order, "OrderAmt"),
                    "deviceId", State.str(body, "deviceId"), "status", 0, "time", System.currentTimeMillis() / 1000);
            st.payOrders.put(tn, po);
            StandInServer.log("cloud-pay order " + tn + " for " + merOrderNo + " status 0");
        }
        return xml("0000", "success", "<tn>" + State.str(po, "tn") + "</tn><tranType>" + State.str(body, "tranType") + "</tranType>");
    }

    private String query(JsonObject body) {
        JsonObject po = st.payOrders.get(State.str(body, "tn"));
        if (po == null || !"cloudpay".equals(State.str(po, "channel"))) return xml("9806", "no such order", "");
        boolean paid = State.num(po, "status") != 0;
        String info = Base64.getEncoder().encodeToString(o("MerOrderNo", State.str(po, "merOrderNo"),
                "OrderStatus", paid ? "1" : "0").toString().getBytes(StandardCharsets.UTF_8));
        return xml(paid ? "0000" : "9891", paid ? "success" : "order not paid", "<orderInfo>" + info + "</orderInfo>");
    }

    private static JsonObject decode(String reqParam) throws Exception {
        String aes = new String(Base64.getMimeDecoder().decode(reqParam), StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        String json = new String(c.doFinal(Base64.getMimeDecoder().decode(aes)), StandardCharsets.UTF_8);
        return new JsonParser().parse(json).getAsJsonObject();
    }

    private static String xml(String code, String desc, String inner) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><CpPay><respCode>" + code + "</respCode><respDesc>" + desc
                + "</respDesc>" + inner + "</CpPay>";
    }
}

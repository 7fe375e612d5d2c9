// Stand-in game server (not app code): the answer of one handler before it is shaped.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * code / msg / data of the app's reply envelope (BaseEntity, Account, BaseBean...). code 200 is
 * success (NetRequest.SUCCESS_CODE); 304 is the "login invalid" code BaseActivity handles; 500 a
 * missing or wrong field; other codes are the ones the app's screens check (5002 wrong SMS code,
 * -8 SMS not sent, 506 not enough coins...).
 */
final class Reply {

    static final int OK = 200;
    static final int SESSION_INVALID = 304;
    static final int BAD_FIELD = 500;
    static final int SMS_FAILED = -8;
    static final int WRONG_SMS_CODE = 5002;
    static final int NO_COINS = 506;

    final int code;
    final String msg;
    final JsonElement data;
    /** true: data is the whole body and is written as it is (no envelope, no shaping). */
    boolean raw;

    private Reply(int code, String msg, JsonElement data) {
        this.code = code;
        this.msg = msg;
        this.data = data == null ? JsonNull.INSTANCE : data;
    }

    static Reply ok(JsonElement data) {
        return new Reply(OK, "success", data);
    }

    static Reply ok(JsonElement data, String msg) {
        return new Reply(OK, msg, data);
    }

    /** Success without payload: shaped to an empty value of the declared type. */
    static Reply done() {
        return new Reply(OK, "success", new JsonObject());
    }

    /**
     * Success whose data is null: the app reads it as "nothing to show" where it accepts null data
     * (no register reward, no timeout icon...). Written without shaping.
     */
    static Reply none() {
        return new Reply(OK, "success", null);
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    static Reply missing(String field) {
        return fail(BAD_FIELD, "missing field: " + field);
    }

    static Reply rawBody(JsonElement body) {
        Reply r = new Reply(OK, "", body);
        r.raw = true;
        return r;
    }

    JsonObject envelope() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        o.add("data", data);
        return o;
    }
}

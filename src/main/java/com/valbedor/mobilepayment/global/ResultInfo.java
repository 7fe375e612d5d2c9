package com.valbedor.mobilepayment.global;

import java.io.Serializable;

/**
 * Result the plugin hands back to its caller: the activity result Intent carries it as the
 * Serializable extra "resultInfo". respCode is one of the AsyGlobalInfo.CODE_* values ("0000"
 * paid, "9802" left midway, "9891" failed, "9806" unknown, ...), respDesc its text, data the
 * order data the server returned (may be null).
 */
public class ResultInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String respCode;
    public final String respDesc;
    public final String data;

    public ResultInfo(String respCode, String respDesc, String data) {
        this.respCode = respCode;
        this.respDesc = respDesc;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResultInfo{respCode=" + respCode + ", respDesc=" + respDesc + ", data=" + data + "}";
    }
}

/*
 * Forwards debug log text to the log method of the VerifyInterface returned by
 * HmsHelper.getInterface().
 */
package com.talrera.huawei;

public class LogUtil {
    public static void d(String log){
        HmsHelper.getInterface().log(log);
    }
}

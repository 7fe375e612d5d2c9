/*
 * Carries a fixed Type code and a message chosen from it in the constructor.
 */
package com.talrera.bean;

public class ConflictInfo {

    public static final int Conflict = 0;
    public static final int AccountForbid = 10;
    public static final int DeviceForbid = 110;

    public final int Type;
    public String msg = "";

    /**
     * Type 0, 10 or 110 picks the login-elsewhere, account-ban or device-ban text; any other type
     * leaves msg empty.
     */
    public ConflictInfo(int type) {
        this.Type = type;
        if(type == 0) {
            msg = "您的帐号在别处登录,请仔细检查登录环境!";
        }else if(type == AccountForbid) {
            msg = "您的账号已被封禁！";
        }else if(type == DeviceForbid) {
            msg = "您的设备已被封禁！";
        }
    }

    private boolean isConflict = true;

    public boolean isConflict() {
        return isConflict;
    }

    public void setConflict(boolean conflict) {
        isConflict = conflict;
    }
}

/*
 * Two flags, killed and no network in the background, both false until set.
 */
package com.talrera.bean.im;

public class InactiveInfo {
    /**
     * 是否是杀掉的
     */
    public boolean isKill;
    /**
     * 是否后台无网络
     */
    public boolean isNoNetwork;

}

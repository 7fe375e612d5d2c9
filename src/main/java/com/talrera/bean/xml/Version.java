/*
 * Serializable version record with three strings and an int mustUpdate, printed by toString;
 * Distributor holds one as versionInfo.
 */
package com.talrera.bean.xml;

import java.io.Serializable;

public class Version implements Serializable{

    public String newestVersion;
    public String downloadAddr;
    public String verIntro;
    public int mustUpdate;

    @Override
    public String toString() {
        // Strings are quoted, while mustUpdate prints bare, as in mustUpdate=1.
        return "Version{" +
                "newestVersion='" + newestVersion + '\'' +
                ", downloadAddr='" + downloadAddr + '\'' +
                ", verIntro='" + verIntro + '\'' +
                ", mustUpdate=" + mustUpdate +
                '}';
    }
}

/*
 * Pairs an Info of connection settings with a Version and prints both through their own toString
 * methods.
 */
package com.talrera.bean.xml;

public class Distributor {


    public Info infoMap;
    public Version versionInfo;

    @Override
    public String toString() {
        // String concatenation calls infoMap.toString and versionInfo.toString, and prints null
        // for either field left unset.
        return "Distributor{" +
                "infoMap=" + infoMap +
                ", versionInfo=" + versionInfo +
                '}';
    }

    /**
     * Holds the connection settings as public fields, all strings except the int imPort.
     */
    public static class Info {

        public String imIp;
        public String phpApi;
        public int imPort;
        public String java;
        public String downloadUrl;
        public String uploadUrl;
        public String wxUrl;
        public String logs;
        public String maintain;
        public String expressUrl;
        public String rtmpDomain;
        public String newWebDomain;

        @Override
        public String toString() {
            // Labels differ from field names: imIp prints as imHost and wxUrl as webWxApiUrl, and
            // rtmpDomain is left out of the output.
            return "Info{" +
                    "imHost='" + imIp + '\'' +
                    ", phpApi='" + phpApi + '\'' +
                    ", imPort=" + imPort +
                    ", java='" + java + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", uploadUrl='" + uploadUrl + '\'' +
                    ", webWxApiUrl='" + wxUrl + '\'' +
                    ", logs='" + logs + '\'' +
                    ", maintain='" + maintain + '\'' +
                    ", expressUrl='" + expressUrl + '\'' +
                    ", newWebDomain='" + newWebDomain + '\'' +
                    '}';
        }
    }
}

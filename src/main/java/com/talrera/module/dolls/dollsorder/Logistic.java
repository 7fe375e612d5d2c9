package com.talrera.module.dolls.dollsorder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracking of a shipment (queryLogistics / getLogisticsInfo): its stations, newest first.
 */
public class Logistic implements Serializable {

    private List<Bean> list = new ArrayList<>();

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    /**
     * One tracking step: what happened (acceptStation) and when (acceptTime, as text).
     */
    public static class Bean implements Serializable {

        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}

package com.talrera.bean;

import java.util.List;

/**
 * Page of past race rounds (reqPastScore): the round (flow), when it ran (seconds) and the winning
 * animal.
 */
public class PastRecordWrap {
    public List<Bean> list;

    public static class Bean {

        private String flow;
        private long time;
        private int result;

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}

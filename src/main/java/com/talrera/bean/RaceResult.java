package com.talrera.bean;

import java.io.Serializable;

/**
 * Result of one race round (reqRaceResult): the round id (flow), the finishing order as
 * comma-separated animal codes (ret, winner first), whether I bet and my bet result.
 * raceStartTime (ms) is filled in by the app from the room's bet end time.
 */
public class RaceResult implements Serializable {

    public String flow;
    public String ret;
    public int hasBet;
    public BetResultVo userBetResult;
    public long raceStartTime;

    /**
     * The finishing order as numbers, e.g. "3,1,5,2,4" gives {3, 1, 5, 2, 4}; empty when ret is
     * missing, and an entry that is not a number gives 0.
     */
    public int[] getRetArray() {
        if (ret == null || ret.trim().isEmpty()) {
            return new int[0];
        }
        String[] parts = ret.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                values[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                values[i] = 0;
            }
        }
        return values;
    }
}

package com.talrera.util;

/**
 * Runs conditionRun() once, after count conditions have been met. Each add() gives a Runnable that
 * meets one condition when it runs (post it wherever the condition completes).
 */
public abstract class ConditionRunner {

    private final int count;
    private int met;
    private boolean done;

    public ConditionRunner(int count) {
        this.count = count;
    }

    public Runnable add() {
        return new Runnable() {
            private boolean used;

            @Override
            public void run() {
                if (used) {
                    return;
                }
                used = true;
                onConditionMet();
            }
        };
    }

    private synchronized void onConditionMet() {
        met++;
        if (!done && met >= count) {
            done = true;
            conditionRun();
        }
    }

    public abstract void conditionRun();
}

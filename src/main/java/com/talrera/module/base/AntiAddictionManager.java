/*
 * Lazily created singleton that keeps a time limit and one AntiAddictListener; setting a listener
 * replaces the previous one.
 */
package com.talrera.module.base;

class AntiAddictionManager {

    /**
     * Declared volatile so the double-checked lock in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile AntiAddictionManager instance;

    /**
     * One hour: 1 × 60 × 60 × 1000 = 3,600,000 ms.
     */
    private long timeLimitMillis = 1 * 60 * 60 * 1000;

    private AntiAddictListener listener;

    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 防沉迷接口
     */
    public interface AntiAddictListener {
        void onTimeLimitNotify();
    }

    public void setAntiAddictListener(AntiAddictListener listener) {
        this.listener = listener;
    }
}

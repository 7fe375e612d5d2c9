// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves.
// Working replacement: one comment with its text, style, show time and the size measured for drawing.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public int padding = 0;
    public byte priority = 0;
    public float textSize = -1;
    public int textColor = 0;
    public int textShadowColor = 0;
    public float paintWidth = -1;
    public float paintHeight = -1;

    private final int type;
    private long time;
    /** How long the comment stays on screen, in milliseconds. */
    public long duration;

    // layout state kept by DanmakuView
    public int line = -1;
    public boolean shown;
    public boolean released;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isMeasured() {
        return paintWidth > -1 && paintHeight > -1;
    }
}

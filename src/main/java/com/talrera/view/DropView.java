/*
 * Animates a rain of bitmaps falling down the view. An endlessly repeating ValueAnimator serves
 * only as a frame tick. Each tick measures the elapsed seconds and moves every falling
 * DropDrawable by its per-second speeds. Drops that pass the bottom edge go back to an idle pool,
 * and a pooled or new drop is launched whenever the newest one has fallen past 8% of the height.
 * onDraw paints each falling drop through one shared Matrix. startRain needs at least one
 * addPacketBitmap first, and stopRainNow lets the drops already on screen finish before the
 * animator is cancelled and the listener gets onAnimationEnd.
 */
package com.talrera.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talrera.voicebroadcast.R$styleable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

public class DropView extends View {


    /**
     * One falling sprite. launch picks its size, lane, start point and speeds at random, update
     * advances it by elapsed seconds, and the view reads its fields to draw it. Instances are
     * reused from the idle pool, so launch runs before every trip down the screen.
     */
    public static class DropDrawable {
        /**
         * Taken from the static drawableSerial counter when the view creates the instance.
         */
        int serial;
        /**
         * 绘图
         */
        public Bitmap mBitmap;
        /**
         * 贴图的宽高
         */
        public int width, height;
        /**
         * 随机Y轴速度。
         */
        public float mSpeedY, mSpeedYAlt;
        /**
         * 跑道数，默认5
         */
        private final int laneCount = 5;

        /**
         * 基本X轴速度
         */
        public float mSpeedX, mSpeedXAlt;
        /**
         * 基本速度
         */
        private int baseSpeed = 600;
        /**
         * 红包所在跑道
         */
        private int lane;
        /**
         * x,y轴位置
         */
        public float x, y;
        /**
         * Angle in degrees that onDraw applies, and its growth in degrees per second.
         */
        public float rotation, rotationSpeed;
        /**
         * 默认缩放比例为1
         */
        private float scale = 1.0f;
        /**
         * 跑道间距
         */
        private float laneWidth;
        /**
         * 手机屏幕尺寸适配比例
         */
        private final float sizeScale;
        /**
         * 手机屏幕宽度适配比例
         */
        private final float widthScale;
        /**
         * 跑道总宽
         */
        private int laneSpan;
        /**
         * isContains can report a hit only while this is true; assignBitmap and setRedpacketCount
         * both set it false.
         */
        private boolean clickable;

        /**
         * @param bitmap       红包图片
         * @param speed        速度
         * @param landWideSize 跑道总宽
         */
        public DropDrawable(Context context, Bitmap bitmap, int speed, int landWideSize) {
            mBitmap = bitmap;
            baseSpeed = speed;
            /**
             * 基准值为1080,设置宽度比例
             */
            widthScale = context.getResources().getDisplayMetrics().widthPixels / 1080f;
            // Scale against a 750-pixel width, e.g. 1440 / 750 = 1.92 on a 1440-pixel screen;
            // launch multiplies bitmap sizes by it.
            sizeScale = context.getResources().getDisplayMetrics().widthPixels / 750f;
            // A zero width, as when the view has not been sized yet, falls back to the full screen
            // width for the lanes.
            laneSpan = landWideSize == 0 ? context.getResources().getDisplayMetrics().widthPixels : landWideSize;
        }

        /**
         * 获取跑道
         */
        int getLane() {
            return lane;
        }

        /**
         * preLane is the lane of the drop launched just before this one; 0 is passed for the first
         * drop, which therefore lands in lane 2, 3 or 4.
         */
        void launch(int preLane) {
            //跑道宽度
            laneWidth = (float) laneSpan / laneCount;
            width = mBitmap.getWidth();
            height = mBitmap.getHeight();
            /**
             * 图片适配
             */
            float scale = (float) (0.18f + Math.random() * 0.49f);
            // Example: a 100-pixel bitmap with a random scale of 0.5 and sizeScale 1.92 gives a
            // width of 96.
            width = (int) (width * scale * sizeScale);
            height = (int) (scale * height * sizeScale);
            // This is the drawn size over the bitmap size (96 / 100 = 0.96 above), so onDraw
            // scales the bitmap to the computed width.
            this.scale = (float) width / mBitmap.getWidth();
            int lane;
            /**
             * 保证连续两个红包不掉落在同一个跑道上。
             */
            do {
                lane = (int) (Math.random() * laneCount);
            } while (Math.abs(preLane - lane) < 2);
            // Centring example: laneSpan 1080 gives laneWidth 216, so lane 2 with width 96 puts x
            // at 432 + 60 = 492.
            this.lane = lane;
            //计算红包X坐标，使其居中于跑道
            x = laneWidth * lane + (laneWidth - width) / 2.0f;
            //计算基本Y轴速度;
            mSpeedY = (baseSpeed + (float) Math.random() * 10f) * widthScale;
            // Speeds are in pixels per second because update multiplies them by elapsed seconds;
            // mSpeedY is 600 to 610 times widthScale at the default base speed.
            mSpeedYAlt = (baseSpeed + 500 + (float) Math.random() * 300f) * widthScale;
            //初始化Y轴坐标
            //随机角度，还有旋转速度。
            y = -height;
            // The start angle lies in [-40, 40) degrees and its sign sets the drift: a positive
            // angle gives a negative mSpeedX, so the drop drifts left at 8 to 9 pixels per second
            // times widthScale.
            rotation = (float) Math.random() * 80f - 40f;
            /**
             * 左边朝左下角，右边朝右下角飘落
             */
            mSpeedX = (float) ((8 + Math.random() * 1)
                    * (rotation > 0 ? -1 : 1))
                    * widthScale;
            //左右飘动值随机
            mSpeedXAlt = (float) ((200 + Math.random() * 500)
                    * (rotation > 0 ? -1 : 1))
                    * widthScale;
            //旋转速度
            rotationSpeed = (float) (5 + Math.random() * 15);
        }


        public float getScale() {
            return scale;
        }

        /**
         * Hit test against the drop's unrotated box padded by 50 pixels on every side; the result
         * is false whenever the drop is not clickable.
         */
        public boolean isContains(float x1, float y1) {
            if (clickable) {
                return this.x - 50 < x1 && this.x + 50 + width > x1 && this.y - 50 < y1
                        && this.y + 50 + height > y1;
            }
            return false;
        }

        public void recycle() {
            if (mBitmap != null) {
                mBitmap.isRecycled();
            }
        }

        public void setBitmap(Bitmap bitmap) {
            mBitmap = bitmap;
        }

        public void setClickable(boolean clickable) {
            this.clickable = clickable;
        }

        /**
         * dt is in seconds, so a 16 ms frame at mSpeedY 600 moves the drop about 9.6 pixels down.
         */
        public void update(float dt) {
            y += mSpeedY * dt;
            x += mSpeedX * dt;
            rotation += rotationSpeed * dt;
        }

    }

    /**
     * 红包的点击事件
     */
    private OnRedPacketClickListener clickListener;
    /**
     * Drops that are not on screen. Launches take from the head, and drops that leave the bottom
     * are appended.
     */
    private LinkedList<DropDrawable> idleDrawables = new LinkedList<DropDrawable>();
    private SparseArray<DropDrawable> drawableMap = new SparseArray<DropDrawable>();
    /**
     * Drops on screen in launch order, so the last entry is the newest one, which the spawn check
     * reads.
     */
    private LinkedList<DropDrawable> fallingDrawables = new LinkedList<DropDrawable>();
    /**
     * 红包图片
     */
    private List<Bitmap> packetBitmaps = new ArrayList<Bitmap>();
    /**
     * 最多同屏出现的红包数量
     */
    private final int maxCount = 3;
    /**
     * 手机屏幕落点
     */
    private final float fallRatio = 0.15f;
    /**
     * 上一帧刷新的时间
     */
    private long lastFrameTime;
    /**
     * 实现动画效果
     */
    private ValueAnimator animator;
    /**
     * Set by stopRainNow. While it is true no new drops are launched, and the tick ends the rain
     * once none are falling; startRain clears it.
     */
    private boolean stopping = false;
    /**
     * 下降的速度
     */
    private int speed = 600;
    /**
     * 红包数量
     */
    private int redpacketCount;
    /**
     * Width from onSizeChanged, passed to new drops as their lane span; it is 0 before the first
     * layout.
     */
    private int viewWidth;
    private Random random = new Random();
    private Matrix matrix = new Matrix();
    private Paint paint;
    private float scaleFactor;
    private float speedFactor;
    /**
     * Static, so serials keep counting across every DropView instance and every restart of the
     * rain.
     */
    public static int drawableSerial;

    public DropView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Empties all pools so that startRain begins with no drops on screen.
     */
    private void recycleAll() {
        for (DropDrawable dropDrawable : idleDrawables) {
            dropDrawable.recycle();
        }
        idleDrawables.clear();
        drawableMap.clear();
        fallingDrawables.clear();

    }

    /**
     * Runs from the tick once stopping is set and no drop is falling, so it cancels the animator
     * from inside its own update listener.
     */
    private void finishRain() {
        animator.cancel();
        idleDrawables.clear();
        drawableMap.clear();
        fallingDrawables.clear();
        if (clickListener != null) {
            clickListener.onAnimationEnd();
        }
    }

    /**
     * Creates a drop only when the pool is empty and a bitmap exists, so the poll that follows in
     * the tick finds one whenever any bitmap has been added.
     */
    private void addDrop() {
        if (idleDrawables.isEmpty() && !packetBitmaps.isEmpty()) {
            DropDrawable drawable = new DropDrawable(getContext(), packetBitmaps.get(0), speed, viewWidth);
            drawable.serial = drawableSerial++;
            idleDrawables.add(drawable);
        }
    }

    private void initialize() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Uses a hardware layer for a view that is invalidated on every animator tick.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setupAnimator();
    }

    private void setupAnimator() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {// 随Animation更新

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Time since the previous tick, e.g. 16 ms gives 0.016. lastFrameTime is set just
                // before start so the first step does not include the time before the rain began.
                long now = SystemClock.elapsedRealtime();
                float deltaSeconds = ((now - lastFrameTime) / 1000.0f);
                lastFrameTime = now;
                ListIterator<DropDrawable> it = fallingDrawables.listIterator();
                while (it.hasNext()) {
                    DropDrawable drawable = it.next();
                    drawable.update(deltaSeconds);
                    // y is the top edge, so the drop is fully gone only once it is below the
                    // view's bottom.
                    if (drawable.y > getHeight()) {
                        // Removed through the iterator so the list can change while it is being
                        // walked.
                        it.remove();
                        idleDrawables.add(drawable);
                    }
                }

                if (!stopping) {
                    DropDrawable last = fallingDrawables.peekLast();
                    // A new drop starts when none is falling or the newest has fallen past 8% of
                    // the view height, e.g. 160 pixels on a 2000-pixel view, which spaces the
                    // launches out.
                    if (last == null || last.y > getHeight() * 0.08) {
                        addDrop();
                        DropDrawable fallingDrawable = idleDrawables.poll();
                        // Each launch gives the pooled drop a random bitmap from packetBitmaps,
                        // replacing the one it had.
                        assignBitmap(fallingDrawable);
                        // Passing the newest drop's lane keeps consecutive drops at least two
                        // lanes apart.
                        fallingDrawable.launch(last != null ? last.getLane() : 0);
                        fallingDrawables.add(fallingDrawable);
                    }
                }

                if (stopping && fallingDrawables.isEmpty()) {
                    finishRain();
                }
                // Redraws on every tick, including the last one after finishRain.
                invalidate();
            }
        });
        // The animated value is never read; an endless 10-second linear loop only supplies frame
        // callbacks.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(10000L);

    }

    private void assignBitmap(DropDrawable fallingDrawable) {
        if (packetBitmaps.isEmpty()) return;
        Bitmap bitmap = packetBitmaps.get(random.nextInt(packetBitmaps.size()));
        fallingDrawable.setClickable(false);
        fallingDrawable.setBitmap(bitmap);
    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attribute index 0 of the RedPacket styleable sets how many drops startRain creates in
        // advance, with a default of 10.
        TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.RedPacket);
        redpacketCount = array.getInt(0, 10);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        scaleFactor = array.getFloat(2, 0.5f);
        speedFactor = array.getFloat(1, 1.2f);
        array.recycle();
        initialize();
    }

    /**
     * Launches draw from this list, so it needs at least one bitmap before startRain.
     */
    public void addPacketBitmap(Bitmap bitmap) {
        packetBitmaps.add(bitmap);
    }

    public void pauseAnimation() {

    }

    public int getSpeed() {
        return speed;
    }

    public boolean isRuning() {
        return animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DropDrawable drawable : fallingDrawables) {
            matrix.reset();
            matrix.preScale(drawable.getScale(), drawable.getScale());
            // Rotates about the centre of the already scaled bitmap, then moves the result to the
            // drop's top-left corner.
            matrix.postRotate(drawable.rotation, drawable.width / 2, drawable.height / 2);
            matrix.postTranslate(drawable.x, drawable.y);
            canvas.drawBitmap(drawable.mBitmap, matrix, paint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
    }

    public void pauseRain() {
        // Cancelling stops the ticks but leaves the falling drops where they are, so restartRain
        // can resume them.
        animator.cancel();
    }

    public void restartRain() {
        // Resetting the frame time first keeps the paused interval out of the next step, so the
        // drops do not jump.
        lastFrameTime = SystemClock.elapsedRealtime();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks so that no update runs after the view leaves the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }


    public void setOnRedPacketClickListener(OnRedPacketClickListener l) {
        this.clickListener = l;
    }

    /**
     * 设置红包数量
     */
    public void setRedpacketCount(int count) {
        // No drops are created without bitmaps. Each new drop gets a random bitmap and the current
        // speed.
        if (packetBitmaps.isEmpty()) return;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = packetBitmaps.get(random.nextInt(packetBitmaps.size()));
            DropDrawable drawable = new DropDrawable(getContext(), bitmap, speed, viewWidth);
            drawable.serial = drawableSerial++;
            drawable.setClickable(false);
            idleDrawables.add(drawable);
        }
    }

    /**
     * 设置速度
     */
    public void setSpeed(int speed) {
        // Read only when drops are constructed; drops already made keep their own base speed.
        this.speed = speed;
    }

    /**
     * 开始抢红包动画。
     */
    public void startRain() {
        stopping = false;
        // Order matters: the pools are emptied, refilled with redpacketCount drops, and the frame
        // clock is reset just before start.
        recycleAll();
        setRedpacketCount(redpacketCount);
        lastFrameTime = SystemClock.elapsedRealtime();
        animator.start();
    }

    /**
     * 结束抢红包动画。
     */
    public void stopRainNow() {
        // Drops that are already falling finish their descent before finishRain runs.
        stopping = true;
    }


    /**
     * Callbacks for the end of the rain and for a tapped drop.
     */
    public interface OnRedPacketClickListener {

        /**
         * 所有红包掉落完成
         */
        public void onAnimationEnd();

        /**
         * 红包点击事件
         */
        public void onRedPacketClickListener(DropDrawable drawable);


    }


}

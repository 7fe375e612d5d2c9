package com.talrera.module.race.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.opengl.EGLConfig;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.talrera.bean.RaceResult;
import com.talrera.fastwawa.R;
import com.talrera.module.race.opengl.model.EndPoint;
import com.talrera.module.race.opengl.model.RaceTrack;
import com.talrera.module.race.opengl.model.Sportor;
import com.talrera.module.race.opengl.program.TextureProgram;
import com.talrera.util.T;
import com.talrera.view.glview.GLTextureView;

import java.util.Random;

/**
 * Renderer of the animal race: a scrolling track, a finish line and five racers (codes 1 to 5,
 * drawn with their result icons and numbers) that change pace at random and are steered in the
 * last part of the race so that they cross the line in the order of the RaceResult.
 * The race runs on the clock: the end is announced on the main thread through the animation
 * listener after RACE_DURATION, whether or not frames were drawn.
 */
public class CoRenderText implements GLTextureView.Renderer {

    private static final String TAG = "CoRenderText";

    /**
     * Width of the scene in track units; the height follows the view's aspect ratio.
     */
    private static final int WORLD_WIDTH = 750;
    private static final int RACERS = 5;
    private static final long RACE_DURATION = 10000L;
    /**
     * Betting closes and the race starts three seconds after the bet end time (BetFragment's
     * timer runs those seconds past it).
     */
    private static final long BET_CLOSE_DELAY = 3000L;
    /**
     * Racers pick a new pace every segment until the finishing phase (the last 35 %).
     */
    private static final long SEGMENT = 1000L;
    private static final float FINISH_PHASE = 0.35f;
    /**
     * Pace relative to the track, in units per millisecond.
     */
    private static final float NORMAL_SPEED = 0.02f;
    private static final float ACCEL_SPEED = 0.05f;
    private static final long MAX_STEP = 50L;

    private static final int TRACK_TILE = 150;
    private static final int FRAMES = 4;
    private static final int SPRITE_SIZE = 128;
    private static final int FINISH_WIDTH = 12;
    private static final int[] ICONS = {R.drawable.xd, R.drawable.pm, R.drawable.xe, R.drawable.a5i, R.drawable.zv};
    private static final int[] LANE_COLORS = {0xFF3FA9D8, 0xFF2E8FC2};

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable finishRunnable = this::finish;
    private Animation.AnimationListener animationListener;

    // Race state, written on the main thread and read on the GL thread.
    private final Object lock = new Object();
    private long startUptime;
    private int[] places = {0, 1, 2, 3, 4};
    private long seed;
    private boolean restart = true;

    // GL thread only.
    private final float[] projection = new float[16];
    private TextureProgram program;
    private int trackTexture;
    private int finishTexture;
    private final int[] racerTextures = new int[RACERS];
    private RaceTrack track;
    private EndPoint endPoint;
    private Sportor[] sportors;
    private int laneHeight;
    private float finishX;
    private long simElapsed;
    private long lastSegment = -1;
    private Random random = new Random();

    public CoRenderText(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /**
     * Starts the race whose finishing order is result.getRetArray() (racer codes, winner first).
     * Joining late shortens the race by the time already run since betting closed.
     */
    public void setStart(RaceResult result) {
        int[] newPlaces = new int[RACERS];
        for (int i = 0; i < RACERS; i++) {
            newPlaces[i] = -1;
        }
        int next = 0;
        int[] rets = result.getRetArray();
        if (rets != null) {
            for (int code : rets) {
                if (code >= 1 && code <= RACERS && newPlaces[code - 1] < 0 && next < RACERS) {
                    newPlaces[code - 1] = next++;
                }
            }
        }
        for (int i = 0; i < RACERS; i++) {
            if (newPlaces[i] < 0) {
                newPlaces[i] = next++;
            }
        }

        long offset = 0;
        if (result.raceStartTime > 0) {
            offset = T.getServerTime() - result.raceStartTime - BET_CLOSE_DELAY;
            offset = Math.max(0, Math.min(RACE_DURATION, offset));
        }
        synchronized (lock) {
            places = newPlaces;
            startUptime = SystemClock.uptimeMillis() - offset;
            seed = TextUtils.isEmpty(result.flow) ? System.currentTimeMillis() : result.flow.hashCode();
            restart = true;
        }
        mainHandler.removeCallbacks(finishRunnable);
        if (animationListener != null) {
            animationListener.onAnimationStart(null);
        }
        mainHandler.postDelayed(finishRunnable, RACE_DURATION - offset);
    }

    /**
     * Puts every racer back on the start line, cancels a pending end and forgets the listener.
     */
    public void reset() {
        mainHandler.removeCallbacks(finishRunnable);
        animationListener = null;
        synchronized (lock) {
            startUptime = 0;
            restart = true;
        }
    }

    private void finish() {
        if (animationListener != null) {
            animationListener.onAnimationEnd(null);
        }
    }

    @Override
    public void onSurfaceCreated(EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        program = new TextureProgram(context);
        if (!program.isProgram()) {
            Log.w(TAG, "race shaders could not be built");
        }

        Bitmap bitmap = createTrackBitmap();
        trackTexture = GsUtils.createTexture(bitmap, true);
        bitmap.recycle();

        bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xE6FFFFFF);
        finishTexture = GsUtils.createTexture(bitmap, true);
        bitmap.recycle();

        for (int i = 0; i < RACERS; i++) {
            bitmap = createRacerBitmap(i);
            racerTextures[i] = GsUtils.createTexture(bitmap, false);
            bitmap.recycle();
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        int worldHeight = Math.max(RACERS, Math.round(height * (float) WORLD_WIDTH / Math.max(1, width)));
        // y grows downwards, like view coordinates, so lane 0 is at the top.
        Matrix.orthoM(projection, 0, 0, WORLD_WIDTH, worldHeight, 0, -1, 1);
        laneHeight = worldHeight / RACERS;

        track = new RaceTrack(TRACK_TILE, worldHeight, 0);
        track.setTexture(trackTexture);
        endPoint = new EndPoint(FINISH_WIDTH, worldHeight, 0);
        endPoint.setTexture(finishTexture);
        endPoint.setSpeed(track.getSpeed());
        finishX = WORLD_WIDTH - laneHeight / 2f;
        // The line scrolls with the track and reaches finishX when the race ends.
        endPoint.setDestination(finishX + track.getSpeed() * RACE_DURATION);

        sportors = new Sportor[RACERS];
        for (int i = 0; i < RACERS; i++) {
            Sportor sportor = new Sportor(laneHeight, laneHeight, i * laneHeight, 1, FRAMES, FRAMES);
            sportor.setName(String.valueOf(i + 1));
            sportor.setTexture(racerTextures[i]);
            sportor.setReference(track, NORMAL_SPEED, ACCEL_SPEED);
            sportors[i] = sportor;
        }
        synchronized (lock) {
            restart = true;
        }
    }

    @Override
    public void onDrawFrame() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (program == null || !program.isProgram() || track == null) {
            return;
        }
        long start;
        int[] order;
        synchronized (lock) {
            start = startUptime;
            order = places;
            if (restart) {
                restart = false;
                simElapsed = 0;
                lastSegment = -1;
                random = new Random(seed);
                track.clearDistance();
                endPoint.clearDistance();
                for (Sportor sportor : sportors) {
                    sportor.clearDistance();
                    sportor.speedNormal();
                }
            }
        }

        long elapsed = start == 0 ? 0 : Math.min(RACE_DURATION, SystemClock.uptimeMillis() - start);
        // Catching up after a late join or a stall is done in short steps so that the pace
        // changes still happen in order.
        while (elapsed - simElapsed > MAX_STEP) {
            step(MAX_STEP, order, false);
        }
        step(Math.max(0, elapsed - simElapsed), order, true);
    }

    /**
     * Advances the race by gap milliseconds; the scene is drawn only for the last step of a frame.
     */
    private void step(long gap, int[] order, boolean draw) {
        if (gap > 0) {
            updatePace(order);
        }
        // Spirit.draw is what advances a sprite; a zero matrix collapses the quads of the
        // catch-up steps so that only the last step of the frame shows.
        float[] matrix = draw ? projection : new float[16];
        track.draw(gap, matrix, program);
        endPoint.draw(gap, matrix, program);
        for (Sportor sportor : sportors) {
            sportor.draw(gap, matrix, program);
        }
        simElapsed += gap;
    }

    private void updatePace(int[] order) {
        long finishStart = (long) (RACE_DURATION * (1 - FINISH_PHASE));
        if (simElapsed < finishStart) {
            long segment = simElapsed / SEGMENT;
            if (segment == lastSegment) {
                return;
            }
            lastSegment = segment;
            for (Sportor sportor : sportors) {
                float x = sportor.getRelativeDistance();
                int pace = random.nextInt(5);
                // Nobody is slowed down while still close to the start line.
                if (x < laneHeight && pace == 4) {
                    pace = 0;
                }
                switch (pace) {
                    case 1:
                        sportor.speedUp1();
                        break;
                    case 2:
                        sportor.speedUp2();
                        break;
                    case 3:
                        sportor.speedUp3();
                        break;
                    case 4:
                        sportor.slowDown();
                        break;
                    default:
                        sportor.speedNormal();
                        break;
                }
            }
        } else {
            long remaining = Math.max(1, RACE_DURATION - simElapsed);
            for (int i = 0; i < sportors.length; i++) {
                // The winner's nose touches the line; each next place is 0.6 lane behind.
                float target = finishX - laneHeight - order[i] * laneHeight * 0.6f;
                float x = sportors[i].getRelativeDistance();
                sportors[i].setSpeed(track.getSpeed() + (target - x) / remaining);
            }
        }
    }

    private Bitmap createTrackBitmap() {
        int laneSize = 64;
        Bitmap bitmap = Bitmap.createBitmap(128, laneSize * RACERS, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int i = 0; i < RACERS; i++) {
            paint.setColor(LANE_COLORS[i % LANE_COLORS.length]);
            canvas.drawRect(0, i * laneSize, 128, (i + 1) * laneSize, paint);
        }
        paint.setColor(0x66FFFFFF);
        for (int i = 1; i < RACERS; i++) {
            canvas.drawRect(0, i * laneSize - 1, 128, i * laneSize + 1, paint);
        }
        // A marker per tile makes the scrolling visible.
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(0, 0, 6, bitmap.getHeight(), paint);
        return bitmap;
    }

    /**
     * One row of FRAMES frames: the racer's icon bobbing up and down, with its code in a corner.
     */
    private Bitmap createRacerBitmap(int index) {
        Bitmap bitmap = Bitmap.createBitmap(SPRITE_SIZE * FRAMES, SPRITE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable icon = ContextCompat.getDrawable(context, ICONS[index]);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(SPRITE_SIZE * 0.28f);
        text.setFakeBoldText(true);
        text.setShadowLayer(3, 1, 1, Color.BLACK);
        int margin = SPRITE_SIZE / 10;
        for (int f = 0; f < FRAMES; f++) {
            int left = f * SPRITE_SIZE;
            int bob = (int) Math.round(Math.sin(2 * Math.PI * f / FRAMES) * SPRITE_SIZE * 0.06);
            if (icon != null) {
                icon.setBounds(left + margin, margin + bob, left + SPRITE_SIZE - margin, SPRITE_SIZE - margin + bob);
                icon.draw(canvas);
            }
            canvas.drawText(String.valueOf(index + 1), left + margin / 2f, SPRITE_SIZE * 0.3f, text);
        }
        return bitmap;
    }
}

/*
 * Builds one wide quad of repeated track tiles and scrolls it left by the distance moved, wrapping
 * every tile width so the strip never runs out.
 */
package com.talrera.module.race.opengl.model;

import android.opengl.Matrix;

/**
 * 跑道对象
 */
public class RaceTrack extends Spirit {

    private float partial;

    public RaceTrack(int width, int height, int cameraY) {
        super(width, height, cameraY);

        // 平铺跑道数目
        int tile = 750 / width + 2;
        partial = width;
        // Widens the quad to tile copies and overwrites the single-width points set by the base
        // constructor. For example, width 300 gives 750/300+2 = 4 tiles spanning 1200 units.
        setPointsValue(width * tile, height, cameraY);
        vexArray.put(points);

        // 纹理坐标
        float[] texCoo = new float[]{
                0.0f, 0.0f,
                tile, 0.0f,
                tile, 1.0f,
                0.0f, 1.0f
        };

        // The horizontal texture coordinate spans 0 to tile, one unit per tile width.
        textureArray.put(texCoo);
    }

    @Override
    protected void setTranslation(long duration) {
        // The offset stays within one tile width: moved 700 with width 300 gives -100, and it
        // jumps back toward 0 as the remainder wraps, hidden because the tiles are identical.
        float x = -(movedDistance % partial);
        Matrix.translateM(transMatrix, 0, x, 0, 0);
    }
}

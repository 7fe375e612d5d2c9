package com.talrera.module.race.opengl.model;

/**
 * 所有的动画合成一张图片
 *
 * 0   1   2   3   4   5   6   7   8   9
 * 10  11  12  13  14  15  16  17  18  19
 * 20  21  22  23  24  25  26  27  28  29
 */

public class PackedTexureCoordinate {

    private int fps = 14;
    private final int row;
    private final int col;
    private final int Frames;
    private final float[] coordinates = new float[8];

    /**
     * row is the row count. col and frames describe the grid and the number of frames used, in the
     * row-major order shown above.
     */
    public PackedTexureCoordinate(int row, int col, int frames) {
        this.row = row;
        this.col = col;
        this.Frames = frames;
    }

    /**
     * 获取动画帧
     * @param duration
     * @return
     */
    public int getAnimatorFrame(long duration) {
        // Elapsed ms × fps / 1000, wrapped by the frame count, which must be non-zero. For
        // example, 1500 ms at 14 fps gives frame 21 of 30.
        return (int) (duration * fps / 1000 % Frames);
    }

    public int getCoordinateCount() {
        return coordinates.length;
    }

    /**
     *
     * @param index   指定动画帧
     * @return 根据动画，得到对应帧的贴图坐标
     */
    public float[] getCoordinates(int index) {

        // Rows count from the top while t runs upward, so top = 1 - row × h. For example, 3 rows ×
        // 10 columns with index 23 gives row 2, column 3: s 0.3–0.4, t 0–0.333.
        int rowIndex = index / col;
        int loc = index % col;
        float w = 1.0f / col;
        float h = 1.0f / row;
        float left = loc * w;
        float right = w * (loc + 1);
        float top = 1 - rowIndex * h;
        float bottom = 1 - h * (rowIndex + 1);
        coordinates[0] = left;
        coordinates[1] = bottom;
        coordinates[2] = right;
        coordinates[3] = bottom;
        coordinates[4] = right;
        coordinates[5] = top;
        coordinates[6] = left;
        coordinates[7] = top;

        // The same array is returned on every call, and the next call overwrites it.
        return coordinates;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }
}

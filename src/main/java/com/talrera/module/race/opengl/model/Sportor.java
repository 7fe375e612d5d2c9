/*
 * A runner whose speed and position are kept relative to a reference sprite. setReference must
 * come before any draw, because the translation and every speed method read the reference. Each
 * draw adds the elapsed time to a private clock, picks an animation frame from
 * PackedTexureCoordinate and rewrites the texture coordinates. It then shifts the quad by its lead
 * over the reference, so a runner level with the reference draws at 0.
 */
package com.talrera.module.race.opengl.model;

import android.opengl.Matrix;

import com.talrera.module.race.opengl.program.TextureProgram;

/**
 * 运动员
 */

public class Sportor extends Spirit implements Comparable<Sportor> {

    private float normalSpeed;
    private float accelSpeed;
    /**
     * Total animation time in milliseconds, kept separate from movedDistance.
     */
    private long duration;
    private Spirit mRefer;
    private String name;
    private PackedTexureCoordinate packedCoordinates;

    public Sportor(int width, int height, int top, int tow, int col, int count) {
        super(width, height, top);

        packedCoordinates = new PackedTexureCoordinate(tow, col, count);
    }

    public String getName() {
        return name;
    }

    // 省略以参考物为零点的绝对距离，用相对距离表示。
    public float getRelativeDistance() {
        return movedDistance - mRefer.getMovedDistance();
    }

    public void setFps(int fps){
        packedCoordinates.setFps(fps);
    }

    public void setName(String name) {
        this.name = name;
    }

    // 以参考物为参考，设置速度

    /**
     * @param spirit      参考者
     * @param minusSpeed  低速
     * @param plusSpeed  高速
     */
    public void setReference(Spirit spirit, float minusSpeed, float plusSpeed) {
        mRefer = spirit;
        normalSpeed = minusSpeed;
        accelSpeed = plusSpeed;
        // For example, reference speed 0.4 with minusSpeed 0.05 gives 0.45, the same value
        // speedNormal restores.
        speed = spirit.speed + minusSpeed;
    }





    @Override
    protected void setShaderPointer(long duration, TextureProgram program) {
        this.duration += duration;
        // 外部模型设置shader中顶点属性数据位置
        vexArray.setVertextPointer(0, program.getPositionPointer(), 2, 8);
        // 每一帧换一次动画
        textureArray.put(packedCoordinates.getCoordinates(packedCoordinates.getAnimatorFrame(this.duration)));
        textureArray.setVertextPointer(0, program.getTextureCocoPointer(), 2, 8);
    }

    // 这初平移默认0点为精灵
    @Override
    protected void setTranslation(long duration) {
        float x = movedDistance - mRefer.getMovedDistance();
        // 使用相对运动
        Matrix.translateM(transMatrix, 0, x, 0, 0);
    }

    // 加速：比自己参考速度速度快
    public void speedUp1() {
        // With reference 0.4, normal 0.05 and accel 0.2 this gives 0.525; speedUp2 then gives 0.6
        // and speedUp3 gives 0.65.
        speed = mRefer.speed + (normalSpeed + accelSpeed) / 2;
    }

    // 加速：比自己参考速度快
    public void speedUp2() {
        speed = mRefer.speed + accelSpeed;
    }

    // 加速：比自己参考速度更快
    public void speedUp3() {
        speed = mRefer.speed + accelSpeed + accelSpeed / 4;
    }

    // 减速：比自己参考速度更慢
    public void slowDown() {
        // With the same numbers this gives 0.35, slower than the reference.
        speed = mRefer.speed - normalSpeed;
    }

    // 速度与参考速度相同
    public void speedStill() {
        speed = mRefer.speed;
    }

    // 根据参考速度还原原本的速度
    public void speedNormal() {
        speed = mRefer.speed + normalSpeed;
    }

    /**
     * 自定义比较器
     */

    @Override
    public int compareTo(Sportor another) {
        // Sorts by distance, farthest first. Any gap, however small, orders the two runners.
        return Float.compare(another.getMovedDistance(),
                this.movedDistance);
    }
}

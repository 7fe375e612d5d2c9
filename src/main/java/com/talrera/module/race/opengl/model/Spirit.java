/*
 * Base for the race scene's quads. draw advances movedDistance by elapsed time times speed, copies
 * the projection into transMatrix and lets the subclass add its translation. It then binds the
 * program, vertex attributes and texture, and draws four vertices as a triangle fan. Positions and
 * texture coordinates sit in two buffers of four x,y pairs, which subclasses may overwrite.
 */
package com.talrera.module.race.opengl.model;

import android.opengl.GLES30;

import com.talrera.module.race.opengl.program.TextureProgram;

/**
 * 精灵对象
 */

public abstract class Spirit {

    /**
     * Byte stride between vertices: two floats of four bytes each, tightly packed.
     */
    private static final int Stride = 8;

    /*——————————————框架相关——————————————*/

    // 顶点坐标
    protected float[] points = new float[Stride];

    // 顶点数据Buffer
    protected VexArray vexArray;

    // 纹理坐标数据
    protected VexArray textureArray;

    // 变换矩阵
    protected final float[] transMatrix = new float[16];


    /*——————————————常用变量——————————————*/

    // 纹理ID
    protected int textureId;

    // 精灵所走距离
    protected float movedDistance;

    // 运动速度
    protected float speed = 0.4f;


    public Spirit(int x, int y, int top) {

        // 设定顶点坐标值
        setPointsValue(x, y, top);

        // 初始距离为0
        movedDistance = 0;

        // 顶点数据导入Buffer
        vexArray = new VexArray(points);
        // Texture coordinates start as a copy of the vertex positions, and subclasses may replace
        // them.
        textureArray = new VexArray(points);
    }


    /**
     * 0：距离归零
     */
    public void clearDistance() {
        movedDistance = 0;
    }

    /**
     * @param gap        时间间隔
     * @param projection 视图矩阵
     * @param program    OpenGL程序对象
     */
    public void draw(long gap, float[] projection, TextureProgram program) {

        // 累加移动距离
        movedDistance += gap * speed;

        // 位移
        System.arraycopy(projection, 0, transMatrix, 0, transMatrix.length);

        //平移交给每个模型内部
        setTranslation(gap);

        // 把顶点数据传给GPU
        program.useProgram();
        // This must follow useProgram so the attribute locations belong to the active program;
        // subclasses may also refresh texture coordinates here.
        setShaderPointer(gap, program);
        // transMatrix now holds the projection plus this sprite's translation, and the texture is
        // bound to unit 0.
        program.setUniforms(transMatrix, textureId);

        // 绘制
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_FAN, 0, 4);
    }

    /**
     * 返回移动距离
     */
    public float getMovedDistance() {
        return movedDistance;
    }

    /**
     * 返回移动速度
     */
    public float getSpeed() {
        return speed;
    }

    /**
     * 设定顶点坐标
     * 0,1  2,3
     * 6,7  4,5
     *
     * @param width
     * @param height
     * @param y
     */
    protected void setPointsValue(int width, int height, int y) {
        // Vertices run counter-clockwise from bottom-left: (0,y), (width,y), (width,y+height),
        // (0,y+height), the order the four-vertex fan draws.
        points[0] = points[6] = 0;
        points[1] = points[3] = y;
        points[2] = points[4] = (0 + width);
        points[5] = points[7] = height + y;
    }

    /**
     * 外部模型设置shader中顶点属性数据位置
     */
    protected void setShaderPointer(long duration, TextureProgram program) {
        vexArray.setVertextPointer(0, program.getPositionPointer(), 2, Stride);
        textureArray.setVertextPointer(0, program.getTextureCocoPointer(), 2, Stride);
    }

    /**
     * 因为有跑道重叠处理，所以平移在里面
     */
    protected abstract void setTranslation(long duration);

    /**
     * 设置速度
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }



    public void setTexture(int textrueId) {
        this.textureId = textrueId;
    }
}

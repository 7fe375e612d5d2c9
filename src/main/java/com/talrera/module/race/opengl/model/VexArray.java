/*
 * Wraps float data in a direct buffer in native order that OpenGL reads vertex attributes from.
 * put replaces the contents in place, and setVertextPointer points a shader attribute at the
 * buffer.
 */
package com.talrera.module.race.opengl.model;

import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 顶点数据的Buffer，跟输入到GPU有关系。
 */

public class VexArray {

    private FloatBuffer buffer;

    public VexArray(float[] data) {

        // Direct and in native byte order so GL reads the floats as stored. Capacity is fixed at
        // four bytes per float, so a later put must not exceed the original length.
        buffer = ByteBuffer
                .allocateDirect(data.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(data);
    }


    /**
     * 更新数据
     * @param data
     */
    public void put(float[] data) {
        ((Buffer) buffer).rewind();
        buffer.put(data);
    }


    /**
     * 往管道物理地址传入顶点数据
     * @param offset       数据对应变量偏移位置
     * @param location     OpenGL管道地址
     * @param count        顶点信息的分量数
     * @param stride       每条顶点数据的长度
     */
    public void setVertextPointer(int offset, int location, int count, int stride) {

        ((Buffer) buffer).position(offset);
        // GL reads from the buffer's current position, so offset counts floats; the position is
        // reset to 0 afterwards.
        GLES30.glVertexAttribPointer(location, count, GLES30.GL_FLOAT, false, stride, buffer);
        GLES30.glEnableVertexAttribArray(location);
        ((Buffer) buffer).position(0);
    }
}

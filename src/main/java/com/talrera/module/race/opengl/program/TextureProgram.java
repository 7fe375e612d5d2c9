/*
 * Textured-quad shader. It looks up the position and texture-coordinate attributes and the matrix
 * and sampler uniforms once. For each draw, Spirit.draw then reads the attribute locations and
 * pushes the matrix and texture through setUniforms.
 */
package com.talrera.module.race.opengl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.talrera.fastwawa.R;

public class TextureProgram extends ShaderProgram {

    private int matrixLocation;  //u_Matrix
    private int textureLocation; //u_Texture
    private int positionLocation;   //a_Position
    private int textureCocoLocation;    //a_TextureCoco

    public TextureProgram(Context context) {
        super(context, R.raw.b , R.raw.a);

        // If the build failed, every location stays 0.
        if (isProgram()) {
            // 获取属性地址
            positionLocation = GLES20.glGetAttribLocation(programId, "a_Position");
            // 获得纹理坐标属性地址
            textureCocoLocation = GLES20.glGetAttribLocation(programId, "a_TextureCoco");
            // 索引矩阵地址
            matrixLocation = GLES20.glGetUniformLocation(programId, "u_Matrix");
            // 索引纹理地址
            textureLocation = GLES20.glGetUniformLocation(programId, "u_Texture");
        }

    }



    public int getPositionPointer() {
        return positionLocation;
    }

    public int getTextureCocoPointer() {
        return textureCocoLocation;
    }


    public void setUniforms(float[] projection, int textureId) {

        // 压入视图矩阵
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, projection, 0);
        // 将纹理绑定到物理地址
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The texture is bound on unit 0, and the sampler is then told to use unit 0; the two must
        // stay in step.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // 为Shader中u_Texture 与这一纹理地址建立关联
        GLES20.glUniform1i(textureLocation, 0);
    }

    public void setGlActiveTexture(int drawableId) {
    }
}

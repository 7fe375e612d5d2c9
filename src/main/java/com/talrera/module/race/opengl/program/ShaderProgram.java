/*
 * Holds a GL program built from two shader resources. Id 0 marks a failed build, which isProgram
 * reports and useProgram skips.
 */
package com.talrera.module.race.opengl.program;

import android.content.Context;
import android.opengl.GLES30;

import com.talrera.module.race.opengl.GsUtils;

/**
 * 着色器程序
 */


public class ShaderProgram {

    //程序id
    protected int programId;

    public ShaderProgram(Context context, int vertexId, int fragmentId) {

        programId = GsUtils.buildProgram(context, vertexId, fragmentId);
    }

    public boolean isProgram() {
        return programId != 0;
    }

    //激活当前的Shader program
    public void useProgram() {

        if (programId != 0) {
            GLES30.glUseProgram(programId);
        }
    }
}

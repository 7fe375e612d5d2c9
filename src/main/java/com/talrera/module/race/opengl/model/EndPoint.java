/*
 * Draws the finish line as a quad that approaches the runners. setDestination fixes its place on
 * the track, and each draw shifts it by the destination minus the movedDistance that Spirit.draw
 * keeps adding to.
 */
package com.talrera.module.race.opengl.model;

import android.opengl.Matrix;

import java.io.Serializable;

/**
 * 跑道终点
 */
public class EndPoint extends Spirit implements Serializable {

    private float destination;

    public EndPoint(int width, int height, int topOffset) {
        super(width, height, topOffset);
    }

    // 终点相对于当前移动距离的距离
    public float getRelativeDistance() {
        return destination - movedDistance;
    }

    public void setDestination(float destination) {
        this.destination = destination;
    }

    @Override
    protected void setTranslation(long duration) {
        Matrix.translateM(transMatrix, 0, getRelativeDistance(), 0, 0);
    }
}

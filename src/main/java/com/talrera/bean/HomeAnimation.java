/*
 * Pairs an animation string with an int speed, nothing more.
 */
package com.talrera.bean;

public class HomeAnimation {
    public String animation;
    public int speed;
}

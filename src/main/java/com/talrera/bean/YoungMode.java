package com.talrera.bean;

/**
 * Token of the youth-mode reminder in the home pop-up queue (the reminder needs no data; the
 * class marks which pop-up the slot holds).
 */
public class YoungMode {
}

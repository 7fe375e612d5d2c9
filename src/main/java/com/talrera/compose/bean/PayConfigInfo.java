package com.talrera.compose.bean;

/**
 * WeChat pay configuration of a purchase; popFoldWechat tells whether the WeChat option starts
 * folded.
 */
public class PayConfigInfo {
    public int popFoldWechat;
}

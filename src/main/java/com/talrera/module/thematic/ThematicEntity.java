/*
 * Serializable data holder for one topic: its dolls plus the header title, subtitle, title color,
 * background image and slogan.
 */
package com.talrera.module.thematic;

import com.talrera.module.main.MainDolls;

import java.io.Serializable;
import java.util.List;

public class ThematicEntity implements Serializable {
    public List<MainDolls> thematicDollList;//娃娃
    public String title;//顶部标题
    public String subtitle;//副标题
    public String titleColor;
    public String banner;//背景图
    public String slogen;//标语
}

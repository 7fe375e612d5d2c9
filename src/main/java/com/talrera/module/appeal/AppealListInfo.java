/*
 * Holds one appeal reason from the catalog, plus a selection flag the activity toggles so the
 * adapter can mark the tapped row.
 */
package com.talrera.module.appeal;

import java.io.Serializable;

public class AppealListInfo implements Serializable {
    public String index; //索引
    public boolean isSelceted;
    public String reasonId; //申诉原因ID
    public String reasonName; //申诉原因名称
    public String caption; //文本输入
    public int wordMinNumber; //最少输入字数

    public void setSelected(boolean selected) {
        isSelceted = selected;
    }
}

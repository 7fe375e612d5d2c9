/*
 * Serializable holder of images, an award amount, a machine id and a countdown; isPromoteCharge
 * reads only the type field.
 */
package com.talrera.bean.wawaji;

import java.io.Serializable;

public class NoviceHoldMachine implements Serializable {
    public int type;

    public String image;
    public String smallImageAli;
    public String smallImageWeiXin;
    public String aliImage;
    public int zfbAward;
    public String machineId;
    public long holdMachineTime;    //倒计时时间
    public boolean isEndTime;    //倒计时结束
    public String productId;

    /**
     * True only for type 1; type 0 or 2, for example, yields false.
     */
    public boolean isPromoteCharge() {
        return type == 1;//type==1 专供
    }
}

/*
 * Plain holder of an int playTypeId with guide images, a video and description strings.
 */
package com.talrera.bean.wawaji;

public class PlayTypeEntity {

    public int playTypeId;
    public String smallGuideImg;
    public String bigGuideImg;
    public String describe;
    public String video;
    public String imgDesc;
}

/*
 * Holds a doll's detail fields as strings: two image fields, name, price, size and score.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

public class DollsDetailsEntity extends BaseBean implements Serializable{


    public String image1;
    public String image2;


    public String name;
    public String price;
    public String dollsize;
    public String score;



}

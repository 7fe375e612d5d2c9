/*
 * Medal totals for the user plus one medal's id, image and name.
 */
package com.talrera.bean;

public class GetMedelBean {
    public int totalMedalNum;
    public int userLightMedalNum;
    public int medalId;
    public String medalImg;
    public String medalName;
}

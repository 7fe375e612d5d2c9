/*
 * Holds one public list of MyInfoMenu entries, menu.
 */
package com.talrera.bean;

import java.util.List;

public class OpeaData {


    public List<MyInfoMenu> menu;


}

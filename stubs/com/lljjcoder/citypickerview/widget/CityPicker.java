// Stand-in for the customised citypicker (com.lljjcoder), which no registry serves.
// Working replacement: only the region data the app hands to the picker (CityPicker.citys).
package com.lljjcoder.citypickerview.widget;

import com.lljjcoder.bean.City;

public class CityPicker {

    /** Region data loaded by the app; the parse helper reads its provinces. */
    public static City citys;
}

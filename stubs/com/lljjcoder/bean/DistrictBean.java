// Stand-in for the customised citypicker (com.lljjcoder), which no registry serves.
// Working replacement: a district (id and name).
package com.lljjcoder.bean;

public class DistrictBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

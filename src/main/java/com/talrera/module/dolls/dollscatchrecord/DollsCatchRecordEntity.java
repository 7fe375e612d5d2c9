/*
 * Holds one page of catch records as returned by the server: a list of records plus a string field
 * named more.
 */
package com.talrera.module.dolls.dollscatchrecord;

import java.io.Serializable;
import java.util.List;

public class DollsCatchRecordEntity implements Serializable {

    public String more;
    public List<CatchRecords> list;

    public static class CatchRecords implements Serializable{

        public String avatar;
        public String id;
        public long startTime;
        public String name;
        public String username;
    }
}

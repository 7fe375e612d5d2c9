/*
 * Wraps a reservation response whose Data names a doll and a room and says whether it is reserved.
 */
package com.talrera.bean;

import java.io.Serializable;

public class UserReserveInfo {

    /**
     * code : 200
     * msg : success
     * data : {"dollId":"002202232307431315","dollName":"CAC定制款蜜蜂","roomId":"12202102151334453669","hasReserved":true}
     */

    public int code;
    public String msg;
    public Data data;

    
    /**
     * Only Data is Serializable, so the wrapper cannot go through Java serialization. The ids are
     * Strings, which keeps leading zeros.
     */
    public static class Data  implements Serializable{
        /**
         * dollId : 002202232307431315
         * dollName : CAC定制款蜜蜂
         * roomId : 12202102151334453669
         * hasReserved : true
         */

        public String dollId;
        public String dollName;
        public String roomId;
        public boolean hasReserved;
    }
}

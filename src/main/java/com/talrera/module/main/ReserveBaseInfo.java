/*
 * Serializable response bean: BaseBean plus a ReserveInfo payload whose count and isReserve are
 * kept as strings with no parsing.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

public class ReserveBaseInfo extends BaseBean implements Serializable {
    private ReserveInfo data;

    public ReserveInfo getData() {
        return data;
    }

    public void setData(ReserveInfo data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * ReserveBaseInfo.
     */
    public class ReserveInfo implements Serializable{
        private String count;
        private String isReserve;


        public String getCount() {
            return this.count;
        }

        public String getIsReserve() {
            return this.isReserve;
        }


        public void setCount(String count) {
            this.count = count;
        }

        public void setIsReserve(String isReserve) {
            this.isReserve = isReserve;
        }
    }
}

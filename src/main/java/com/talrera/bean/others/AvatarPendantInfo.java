/*
 * Holds a list of avatar pendant entries, each with a record id, icon, expiry, name, status,
 * remark and a selected flag read and written through its accessors.
 */
package com.talrera.bean.others;

import java.util.List;

public class AvatarPendantInfo {
    public class AvatarPendantInnerInfo {
        public String pendantRecordId;
        public String icon;
        public long expireTime;
        public String name;
        public boolean hasNew;
        public int status;

        public String remark;

        public boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public List<AvatarPendantInnerInfo> list;


}

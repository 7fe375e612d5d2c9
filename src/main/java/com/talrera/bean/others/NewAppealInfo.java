/*
 * Appeal form data: a list of reasons the user can pick, each with its own selected flag, and the
 * stored appeal with its game, machine, doll, time, status and file ids.
 */
package com.talrera.bean.others;

import java.util.List;

public class NewAppealInfo {

    public List<AppealCatalog> appealCatalog;

    public AppealInfoVo infoVo;

    public static class AppealCatalog {

        public String reasonId;
        public String reasonName;
        //0,选填;1,必填
        public int wordMinNumber;

        /**
         * Local UI state kept private behind accessors; it starts false for each reason.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }

    public static class AppealInfoVo {
        public String selectedId;
        public String appealReason;
        public String gameId;
        public String machineId;
        public String dollId;
        public String dollName;
        public long time;
        //状态:1-待提交 2-待审核 3-重新提交
        public int status;
        public String fileIds;
        public String icon;
        public String appealUserRemark;
    }

}

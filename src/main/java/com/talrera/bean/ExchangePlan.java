/*
 * Holds one settingId and a list of exchange plans. Each plan names a doll by id, name and icon,
 * along with extra text, an image index and two selection flags.
 */
package com.talrera.bean;

import java.util.List;

public class ExchangePlan {


    private int settingId;
    private List<Bean> plans;

    public List<Bean> getPlans() {
        return plans;
    }

    public int getSettingId() {
        return settingId;
    }

    public void setPlans(List<Bean> plans) {
        this.plans = plans;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    /**
     * One plan. Most fields are private with accessors, while planType, settingId, selected and
     * isSelectedScheme are public.
     */
    public static class Bean {

        private int planId;
        private String excDollIcon;
        private String excDollId;
        private String excDollName;
        private String extraComStr;
        private int imgShowIndex;
        public String planType;
        /**
         * This settingId is separate from the outer ExchangePlan.settingId; nothing here copies
         * one into the other.
         */
        public int settingId;

        /**
         * selected is public and also has isSelected and setSelected, so both paths touch the same
         * flag.
         */
        public boolean selected;
        /**
         * isSelectedScheme has no accessor and is not tied to selected; each must be set on its
         * own.
         */
        public boolean isSelectedScheme;

        public String getExcDollIcon() {
            return excDollIcon;
        }

        public String getExcDollId() {
            return excDollId;
        }

        public String getExcDollName() {
            return excDollName;
        }

        public String getExtraComStr() {
            return extraComStr;
        }

        public int getImgShowIndex() {
            return imgShowIndex;
        }

        public int getPlanId() {
            return planId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setExcDollIcon(String excDollIcon) {
            this.excDollIcon = excDollIcon;
        }

        public void setExcDollId(String excDollId) {
            this.excDollId = excDollId;
        }

        public void setExcDollName(String excDollName) {
            this.excDollName = excDollName;
        }

        public void setExtraComStr(String extraComStr) {
            this.extraComStr = extraComStr;
        }

        public void setImgShowIndex(int imgShowIndex) {
            this.imgShowIndex = imgShowIndex;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

}

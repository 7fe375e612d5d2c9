package com.talrera.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Result of opening lucky bags (reqOpenShopLuckBag): the dolls drawn.
 */
public class ShopLuckyBagResultVo implements Serializable {

    public List<ShopLuckyBagResultInnerVo> luckyBagResultInfoVos;

    /**
     * One drawn doll: picture, name, how many (dollSize), the points it converts to (dollScore;
     * 0 means it cannot be converted), the caught-doll order ids to convert, the bag level icon,
     * and cartoon above 0 when the draw plays the opening animation. selected is the convert tick.
     */
    public static class ShopLuckyBagResultInnerVo implements Serializable {

        public String dollIcon;
        public String dollName;
        public int dollSize;
        public int dollScore;
        public String orderIds;
        public String icon;
        public int cartoon;

        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

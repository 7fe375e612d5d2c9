package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The styles (variants) of a doll or a room (reqRoomStyleList): each with its doll id, name,
 * picture, price and stock. The app may add a "random" entry and keeps the caught doll's id in
 * catchId; selected marks the chosen style.
 */
public class StyleDollWrap implements Serializable {

    public List<Bean> list;

    public static class Bean implements Serializable {

        private String dollId;
        private String name;
        private String icon;
        private String price;
        private int stock;
        private String catchId;
        private boolean selected;

        public String getDollId() {
            return dollId;
        }

        public void setDollId(String dollId) {
            this.dollId = dollId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getCatchId() {
            return catchId;
        }

        public void setCatchId(String catchId) {
            this.catchId = catchId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

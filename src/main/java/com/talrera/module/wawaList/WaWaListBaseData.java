package com.talrera.module.wawaList;

import java.io.Serializable;
import java.util.List;

/**
 * The rooms (machines) that have a given doll (getWaWaData): the doll shown in the header and a
 * page of rooms. The older reply put the doll's picture, name, stock and prices at the top level.
 */
public class WaWaListBaseData implements Serializable {

    private Doll doll;
    private List<WaWaListInfo> rooms;
    private String dollImg;
    private String dollName;
    private String amount;
    private String price;
    private String priceVip;

    public Doll getDoll() {
        return doll;
    }

    public void setDoll(Doll doll) {
        this.doll = doll;
    }

    public List<WaWaListInfo> getRooms() {
        return rooms;
    }

    public void setRooms(List<WaWaListInfo> rooms) {
        this.rooms = rooms;
    }

    public String getDollImg() {
        return dollImg;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public String getDollName() {
        return dollName;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(String priceVip) {
        this.priceVip = priceVip;
    }

    /**
     * The doll: id, name, picture, how many are in stock (amount), price per play, and
     * catchType (6 marks a special catch mode shown with a badge).
     */
    public static class Doll implements Serializable {

        public int catchType;

        private String dollId;
        private String name;
        private String icon;
        private String amount;
        private String price;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

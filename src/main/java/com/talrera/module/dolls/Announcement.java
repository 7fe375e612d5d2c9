package com.talrera.module.dolls;

import androidx.annotation.NonNull;

import com.talrera.util.APPUtils;

import java.io.Serializable;
import java.util.List;

public class Announcement implements Serializable{

    /**
     * Page keys compared against Bean.displayPage by getAnnounce and hasAnnounce.
     */
    public static final String Coin = "app://myWallet";
    public static final String CommitOrder = "app://submitOrderPage";

    private List<Bean> list;

    public static class Bean implements Serializable
    {
        private int bulletinId;
        private String displayPage;
        private String message;
        private String title;

        public int getBulletinId() {
            return bulletinId;
        }

        public String getDisplayPage() {
            return displayPage;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setBulletinId(int bulletinId) {
            this.bulletinId = bulletinId;
        }

        public void setDisplayPage(String displayPage) {
            this.displayPage = displayPage;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Returns the first bean whose Bean.displayPage equals displayPage, or null if none match or
     * list is null. displayPage must be non-null once the list has items.
     */
    public static Bean getAnnounce(String displayPage, @NonNull List<Bean> list)
    {
        // The null check runs despite the @NonNull annotation, so a null list still returns null
        // rather than failing.
        if(list == null)
        {
            return null;
        }

        for (Bean bean : list)
        {
            // Only the first match is returned; later beans with the same page are ignored.
            if(displayPage.equals(bean.getDisplayPage()))
            {
                return bean;
            }
        }

        return null;
    }

    public static boolean hasAnnounce(String displayPage, List<Bean> list)
    {
        // Returns false whenever APPUtils.isListEmpty reports the list as empty, before the loop
        // is reached.
        if(APPUtils.isListEmpty(list))
        {
            return false;
        }

        for (Bean bean : list)
        {
            // Uses the same match rule as getAnnounce; a null displayPage argument throws once the
            // loop reaches any bean.
            if(displayPage.equals(bean.getDisplayPage()))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * The accessors are named bulletinList but read and write the field list.
     */
    public List<Bean> getBulletinList() {
        return list;
    }

    public void setBulletinList(List<Bean> list) {
        this.list = list;
    }
}

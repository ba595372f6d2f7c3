/*
 * Plain holder that the version check's JSON is read into. Fields carry the values and each has a
 * getter only, with the offered version's texts and links nested in DataBean.
 */
package com.dalravo.update;

/**
 * The version check's answer: code 1000 and the offered version.
 */
public class UpdateBean {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String, color and channel status included, so checks such as the status one
     * compare with equals, not ==.
     */
    public static class DataBean {
        public String title;
        public String description;
        public String app_download_url;
        public String color;
        public String background_image;
        /**
         * "2" when this channel is offered the version.
         */
        public String app_channel_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getColor() {
            return color;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getApp_channel_status() {
            return app_channel_status;
        }
    }
}

/*
 * data starts as a fresh DataBean, so getData().setVideoModule works without a prior setData.
 * videoModule is a primitive and reads false until it is set.
 */
package com.callevo.shortfiber.entity;

/**
 * System configuration; the video module is off unless set.
 */
public class ConfigSystemBean {
    private DataBean data = new DataBean();

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private boolean videoModule;

        public boolean getVideoModule() { return videoModule; }
        public void setVideoModule(boolean videoModule) { this.videoModule = videoModule; }
    }
}

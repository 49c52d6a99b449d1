/*
 * Maps a reply carrying one read status for the user's notices.
 */
package com.callevo.shortfiber.entity.notice;

/**
 * readStatus 1: every notice is read.
 */
public class UserReadStatusBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * An int that defaults to 0 when the key is absent; only the value 1 has a meaning stated
         * here.
         */
        private int readStatus;

        public int getReadStatus() { return readStatus; }
        public void setReadStatus(int readStatus) { this.readStatus = readStatus; }
    }
}

/*
 * Maps an upload reply. Unlike the other replies, its code is an int, not a string.
 */
package com.callevo.shortfiber.entity.mine;

import java.util.List;

/**
 * The upload answer: code 1 on success, the file's address in url.https.
 */
public class SavePhotoBean {
    private int code;
    private String message;
    private UrlBean url;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public UrlBean getUrl() { return url; }
    public void setUrl(UrlBean url) { this.url = url; }

    public static class UrlBean {
        /**
         * https is a list, and the edit screen's upload step reads only its first element.
         */
        private List<String> https;

        public List<String> getHttps() { return https; }
        public void setHttps(List<String> https) { this.https = https; }
    }
}

/*
 * Maps a reply with code, message and a data object wrapping a list of categories.
 */
package com.callevo.shortfiber.entity.classification;

import java.util.List;

/**
 * The categories of a module.
 */
public class AllClassificationBean {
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
         * Stays null when the reply has no content key, so callers need to check it before
         * iterating.
         */
        private List<AllClassificationContentBean> content;

        public List<AllClassificationContentBean> getContent() { return content; }
        public void setContent(List<AllClassificationContentBean> content) { this.content = content; }
    }
}

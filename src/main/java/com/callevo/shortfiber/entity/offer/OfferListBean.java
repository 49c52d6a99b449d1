/*
 * Maps one page of quotes: code, message, and data holding the list and the final-page flag.
 */
package com.callevo.shortfiber.entity.offer;

import java.util.List;

/**
 * One page of quotes; last is true on the final page.
 */
public class OfferListBean {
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
         * Null when the reply omits the key, so check it before iterating. A missing last key
         * likewise leaves last false.
         */
        private List<OfferBean> content;
        private boolean last;

        public List<OfferBean> getContent() { return content; }
        public void setContent(List<OfferBean> content) { this.content = content; }
        public boolean getLast() { return last; }
        public void setLast(boolean last) { this.last = last; }
    }
}

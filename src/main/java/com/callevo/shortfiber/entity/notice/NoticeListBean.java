/*
 * Maps one page of notices: the list under data.content and a flag for the final page.
 */
package com.callevo.shortfiber.entity.notice;

import java.util.List;

/**
 * One page of notices.
 */
public class NoticeListBean {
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
        private List<NoticeBean> content;
        /**
         * A missing key leaves last false, which reads as more pages to come.
         */
        private boolean last;

        public List<NoticeBean> getContent() { return content; }
        public void setContent(List<NoticeBean> content) { this.content = content; }
        public boolean getLast() { return last; }
        public void setLast(boolean last) { this.last = last; }
    }
}

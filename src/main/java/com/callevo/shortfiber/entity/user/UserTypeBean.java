/*
 * Maps the identity list reply. The edit screen asks for it with page 0 and the largest int as
 * size, to get every entry in one page.
 */
package com.callevo.shortfiber.entity.user;

import java.util.List;

/**
 * The identity list.
 */
public class UserTypeBean {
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
         * Null when the reply omits content; the edit screen reads it only after code "000".
         */
        private List<UserType> content;

        public List<UserType> getContent() { return content; }
        public void setContent(List<UserType> content) { this.content = content; }
    }
}

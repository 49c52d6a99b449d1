/*
 * Maps the login reply: code, message, and data with the token and the user's fields.
 */
package com.callevo.shortfiber.entity.user;

/**
 * The login answer: the token and the user.
 */
public class LoginBean {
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
         * access_token keeps the reply's key with its underscore, so renaming the field or its
         * accessors changes which key fills it.
         */
        private String access_token;
        /**
         * Reuses UserDetailsBean.DataBean, so a field added there is filled from the login reply
         * too.
         */
        private UserDetailsBean.DataBean userInfo;

        public String getAccess_token() { return access_token; }
        public void setAccess_token(String access_token) { this.access_token = access_token; }
        public UserDetailsBean.DataBean getUserInfo() { return userInfo; }
        public void setUserInfo(UserDetailsBean.DataBean userInfo) { this.userInfo = userInfo; }
    }
}

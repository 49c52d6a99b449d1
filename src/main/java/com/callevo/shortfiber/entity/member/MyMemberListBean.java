/*
 * Maps a reply whose data is the list of ordinary memberships directly, with no paging flag.
 */
package com.callevo.shortfiber.entity.member;

import java.util.List;

/**
 * The user's ordinary memberships.
 */
public class MyMemberListBean {
    private String code;
    private String message;
    private List<MyMemberBean> data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<MyMemberBean> getData() { return data; }
    public void setData(List<MyMemberBean> data) { this.data = data; }
}

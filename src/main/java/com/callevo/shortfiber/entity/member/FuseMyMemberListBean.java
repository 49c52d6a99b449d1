/*
 * Maps a reply whose data is the list itself, not an object wrapping a content list as in the
 * paged beans.
 */
package com.callevo.shortfiber.entity.member;

import java.util.List;

/**
 * The user's fused memberships.
 */
public class FuseMyMemberListBean {
    private String code;
    private String message;
    private List<FuseMyMemberBean> data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<FuseMyMemberBean> getData() { return data; }
    public void setData(List<FuseMyMemberBean> data) { this.data = data; }
}

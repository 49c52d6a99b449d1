/*
 * Maps one notice with its id, text and creation time.
 */
package com.callevo.shortfiber.entity.notice;

/**
 * A system notice; createTime is "yyyy-MM-dd HH:mm:ss".
 */
public class NoticeBean {
    private String id;
    private String content;
    /**
     * createTime stays a string, so anything that sorts or compares it must parse the stated
     * pattern first.
     */
    private String createTime;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}

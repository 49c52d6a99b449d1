/*
 * Maps one price quote: id, title, status, creation time, the section number, and the text and
 * link used to share it.
 */
package com.callevo.shortfiber.entity.offer;

/**
 * A price quote. position is the news section's number, set by the app.
 */
public class OfferBean {
    /**
     * id and createTime are longs, so large server values fit without overflow; createTime is not
     * converted here.
     */
    private long id;
    private String title;
    private int status;
    private long createTime;
    /**
     * Stays null after parsing unless the reply has the key.
     */
    private String position;
    /**
     * The three share fields are passed on as given, and none is checked for null here.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
    public String getShareTitle() { return shareTitle; }
    public void setShareTitle(String shareTitle) { this.shareTitle = shareTitle; }
    public String getShareContent() { return shareContent; }
    public void setShareContent(String shareContent) { this.shareContent = shareContent; }
    public String getShareUrl() { return shareUrl; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
}

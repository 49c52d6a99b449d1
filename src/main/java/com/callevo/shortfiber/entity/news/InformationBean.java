/*
 * Holds one news item's title, body and cover picture address.
 */
package com.callevo.shortfiber.entity.news;

/**
 * A news item; countent is HTML.
 */
public class InformationBean {
    private String title;
    /**
     * Renaming countent or its accessors changes which JSON key fills it.
     */
    private String countent;
    private String coverPhoto;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCountent() { return countent; }
    public void setCountent(String countent) { this.countent = countent; }
    public String getCoverPhoto() { return coverPhoto; }
    public void setCoverPhoto(String coverPhoto) { this.coverPhoto = coverPhoto; }
}

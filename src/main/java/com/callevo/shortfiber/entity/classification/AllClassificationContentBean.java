/*
 * Holds one category's id and display name. Both are strings, so an id is passed on as text.
 */
package com.callevo.shortfiber.entity.classification;

/**
 * One category.
 */
public class AllClassificationContentBean {
    private String id;
    private String categoryName;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}

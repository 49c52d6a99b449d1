// Stand-in for the zhongjh picker's LocalFile: one picked file and its media facts.
package com.zhongjh.common.entity;

/**
 * Holds a picked file's fixed path, type and size plus settable dimensions; isVideo tests only the
 * MIME prefix.
 */
public class LocalFile {
    private final String path;
    private final String mimeType;
    private final long size;
    private int width;
    private int height;
    private long duration;

    public LocalFile(String path, String mimeType, long size, int width, int height) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}

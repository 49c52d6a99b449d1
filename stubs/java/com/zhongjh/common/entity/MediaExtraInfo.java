// Stand-in for the zhongjh picker's MediaExtraInfo: a video's size and length.
package com.zhongjh.common.entity;

public class MediaExtraInfo {
    private final int width;
    private final int height;
    private final long duration;

    public MediaExtraInfo(int width, int height, long duration) {
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }
}

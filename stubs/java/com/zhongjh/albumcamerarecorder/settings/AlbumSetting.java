// Stand-in for the zhongjh picker's AlbumSetting.
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;
import com.zhongjh.common.enums.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AlbumSetting {
    private final boolean mediaTypeExclusive;
    private final List<BaseFilter> filters = new ArrayList<>();
    private Set<MimeType> mimeTypes;
    private boolean countable;
    private boolean originalEnable;
    private int maxOriginalSize;

    public AlbumSetting(boolean mediaTypeExclusive) {
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public AlbumSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public AlbumSetting countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public AlbumSetting addFilter(BaseFilter filter) {
        filters.add(filter);
        return this;
    }

    public AlbumSetting originalEnable(boolean enable) {
        originalEnable = enable;
        return this;
    }

    public AlbumSetting maxOriginalSize(int size) {
        maxOriginalSize = size;
        return this;
    }
}

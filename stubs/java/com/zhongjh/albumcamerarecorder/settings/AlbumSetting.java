// Stand-in for the zhongjh picker's AlbumSetting: the album options, which Android's own picker has no use for.
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;
import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public class AlbumSetting {
    public AlbumSetting(boolean mediaTypeExclusive) {
    }

    public AlbumSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        return this;
    }

    public AlbumSetting countable(boolean countable) {
        return this;
    }

    public AlbumSetting addFilter(BaseFilter filter) {
        return this;
    }

    public AlbumSetting originalEnable(boolean enable) {
        return this;
    }

    public AlbumSetting maxOriginalSize(int size) {
        return this;
    }
}

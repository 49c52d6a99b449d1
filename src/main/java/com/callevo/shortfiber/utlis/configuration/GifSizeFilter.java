/*
 * Picker filter that limits GIFs by width, height and byte size; filter returns null to accept an
 * item and a message to refuse it.
 */
package com.callevo.shortfiber.utlis.configuration;

import android.content.Context;

import com.zhongjh.albumcamerarecorder.album.filter.BaseFilter;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.util.EnumSet;
import java.util.Set;

/**
 * Turns away GIFs that are smaller than the minimum size or larger than the maximum bytes.
 */
public class GifSizeFilter extends BaseFilter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public String filter(Context context, LocalFile item) {
        // Items whose MIME type is not image/gif are accepted unchecked.
        if (!"image/gif".equals(item.getMimeType())) {
            return null;
        }
        if (item.getWidth() < minWidth || item.getHeight() < minHeight || item.getSize() > maxSize) {
            // Integer division shows the byte limit in whole megabytes: 5242880 bytes gives "5M".
            return "GIF图片尺寸需大于" + minWidth + "x" + minHeight + "，且不超过" + maxSize / 1024 / 1024 + "M";
        }
        return null;
    }
}

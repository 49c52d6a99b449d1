// Stand-in for the zhongjh picker's BaseFilter: rejects picked files that break a rule.
package com.zhongjh.albumcamerarecorder.album.filter;

import android.content.Context;

import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public abstract class BaseFilter {
    protected abstract Set<MimeType> constraintTypes();

    // null when the file is accepted, else the reason it is not.
    public abstract String filter(Context context, LocalFile item);
}

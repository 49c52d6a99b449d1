// Stand-in for the zhongjh picker's CameraSetting: the camera options, which Android's own picker has no use for.
package com.zhongjh.albumcamerarecorder.settings;

import com.zhongjh.common.enums.MimeType;

import java.util.Set;

public class CameraSetting {
    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        return this;
    }
}

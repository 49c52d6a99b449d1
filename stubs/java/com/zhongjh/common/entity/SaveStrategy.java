// Stand-in for the zhongjh picker's SaveStrategy: where captured files would be saved (the stand-in captures nothing).
package com.zhongjh.common.entity;

public class SaveStrategy {
    public SaveStrategy(boolean isPublic, String authority, String directory) {
    }
}

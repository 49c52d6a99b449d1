package com.callevo.shortfiber.utlis;

import java.io.File;

/**
 * Splits file paths into folder, name and extension.
 */
public class FileUtil {

    /**
     * The folder that holds the file, e.g. "/a/b" for "/a/b/c.jpg".
     */
    public static String getFileNamePath(String path) {
        return new File(path).getParent();
    }

    public static String getFileNameFromPath(String path) {
        return new File(path).getName();
    }

    /**
     * The name without its extension, e.g. "c" for "c.jpg".
     */
    public static String getFileNameNoEx(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * The extension without the dot, or "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        String name = getFileNameFromPath(fileName);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }
}

package com.callevo.shortfiber.wxapi;

/**
 * What the current share is about, read back when the share returns.
 */
public class WXCallBack {
    public static String detailsId;
    public static String moduleType;
}

package com.callevo.shortfiber.config;

import pushstub.PushClient;

/**
 * Entry point to the push service.
 */
public class PushFactory {
    public static void unbindAccount() {
        PushClient.unbindAccount();
    }

    public static void setDoNotDisturb() {
        PushClient.setDoNotDisturb(true);
    }
}

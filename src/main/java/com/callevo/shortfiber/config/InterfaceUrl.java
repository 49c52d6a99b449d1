package com.callevo.shortfiber.config;

/**
 * Server addresses. The base address is a setting: the system property "shortfiber.base_url"
 * replaces the default, e.g. with the server stand-in on this machine.
 */
public class InterfaceUrl {
    public static final String BASE_URL = "https://api.example-app.example/app_api/";

    public static String getInterfaceUrl(String path) {
        return System.getProperty("shortfiber.base_url", BASE_URL) + path;
    }
}

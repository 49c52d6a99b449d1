// Stand-in for the radish framelibrary CheckFormatUtil: input format checks.
package com.radish.framelibrary.utils;

import java.util.regex.Pattern;

public class CheckFormatUtil {
    // Mainland China mobile: 11 digits, 1 then 3-9.
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}

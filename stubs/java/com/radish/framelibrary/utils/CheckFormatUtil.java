// Stand-in for the radish framelibrary CheckFormatUtil: input format checks.
package com.radish.framelibrary.utils;

public class CheckFormatUtil {
    // Mainland China mobile: 11 digits, 1 then 3-9.
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}

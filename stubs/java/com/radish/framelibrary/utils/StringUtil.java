// Stand-in for the radish framelibrary StringUtil: the same helpers as StringUtils under the other name.
package com.radish.framelibrary.utils;

public class StringUtil extends StringUtils {
}

// Stand-in for the maker's unserved common utils.
package com.jz.common.utils.text;

public class StringTools {

    public static boolean isEmpty(String text) {
        return null == text || text.isEmpty();
    }
}

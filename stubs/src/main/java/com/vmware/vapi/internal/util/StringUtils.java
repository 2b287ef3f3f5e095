// Stand-in for the API runtime's string helpers.
package com.vmware.vapi.internal.util;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Whether the text has a character other than whitespace.
     */
    public static boolean isNotBlank(CharSequence text) {
        return text != null && !text.toString().isBlank();
    }
}

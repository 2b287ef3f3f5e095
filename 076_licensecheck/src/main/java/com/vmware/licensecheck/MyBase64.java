package com.vmware.licensecheck;

import java.util.Base64;

/**
 * Base64 text form of the library's encrypted data.
 */
public final class MyBase64 {

    private MyBase64() {
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        // java.util.Base64 throws IllegalArgumentException for text that is not valid standard
        // Base64.
        return Base64.getDecoder().decode(text);
    }
}

// Stand-in for the sign-in client library's codec: Base64 over the JDK's codec (MIME decoding accepts
// line breaks).
package com.vmware.vim.sso.client.util.codec;

public final class Base64 {

    private Base64() {
    }

    public static byte[] decodeBase64(String data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }

    public static String encodeBase64String(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}

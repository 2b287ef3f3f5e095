// Stand-in for the directory client library: escapes a value for use in a search filter.
package com.vmware.identity.interop.ldap;

public final class LdapFilterString {

    private LdapFilterString() {
    }

    public static String encode(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}

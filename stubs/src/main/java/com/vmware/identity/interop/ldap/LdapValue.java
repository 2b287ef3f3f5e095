// Stand-in for the directory client library: one attribute value (bytes, read as UTF-8 text).
package com.vmware.identity.interop.ldap;

import java.nio.charset.StandardCharsets;

public class LdapValue {
    private final byte[] value;

    public LdapValue(byte[] value) {
        this.value = value;
    }

    public LdapValue(String value) {
        this(value.getBytes(StandardCharsets.UTF_8));
    }

    public LdapValue(int value) {
        this(Integer.toString(value));
    }

    public static LdapValue fromString(String value) {
        return new LdapValue(value);
    }

    public static LdapValue fromInt(int value) {
        return new LdapValue(value);
    }

    public byte[] getValue() {
        return value;
    }

    public String getString() {
        return new String(value, StandardCharsets.UTF_8);
    }

    public Integer getInteger() {
        return Integer.valueOf(getString().trim());
    }

    @Override
    public String toString() {
        return getString();
    }
}

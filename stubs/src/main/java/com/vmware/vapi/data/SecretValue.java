// Stand-in for the API runtime's data model: a secret (password) value; never printed.
package com.vmware.vapi.data;

import java.util.Arrays;

public final class SecretValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final char[] value;

    public SecretValue(char[] value) {
        if (value == null) {
            throw new IllegalArgumentException("Secret value must not be null");
        }
        this.value = value.clone();
    }

    public SecretValue(String value) { this(value == null ? null : value.toCharArray()); }

    public char[] getValue() { return value.clone(); }
    public DataType getType() { return DataType.SECRET; }
    public SecretValue copy() { return new SecretValue(value); }
    public boolean equals(Object o) { return o instanceof SecretValue && Arrays.equals(((SecretValue) o).value, value); }
    public int hashCode() { return Arrays.hashCode(value); }
    public String toString() { return "<secret>"; }
}

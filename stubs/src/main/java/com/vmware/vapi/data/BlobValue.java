// Stand-in for the API runtime's data model: a binary value.
package com.vmware.vapi.data;

import java.util.Arrays;

public final class BlobValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final byte[] value;

    public BlobValue(byte[] value) {
        if (value == null) {
            throw new IllegalArgumentException("Blob value must not be null");
        }
        this.value = value.clone();
    }

    public byte[] getValue() { return value.clone(); }
    public DataType getType() { return DataType.BLOB; }
    public BlobValue copy() { return new BlobValue(value); }
    public boolean equals(Object o) { return o instanceof BlobValue && Arrays.equals(((BlobValue) o).value, value); }
    public int hashCode() { return Arrays.hashCode(value); }
    public String toString() { return "<blob " + value.length + " bytes>"; }
}

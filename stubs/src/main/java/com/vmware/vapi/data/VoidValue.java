// Stand-in for the API runtime's data model: the result of an operation that returns nothing.
package com.vmware.vapi.data;

public final class VoidValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private static final VoidValue INSTANCE = new VoidValue();

    public VoidValue() { }

    public static VoidValue getInstance() { return INSTANCE; }
    public DataType getType() { return DataType.VOID; }
    public VoidValue copy() { return this; }
    public boolean equals(Object o) { return o instanceof VoidValue; }
    public int hashCode() { return 0; }
    public String toString() { return "void"; }
}

// Stand-in for the API runtime's data model: the wire form of an error (a struct of kind ERROR).
package com.vmware.vapi.data;

public class ErrorValue extends StructValue {
    private static final long serialVersionUID = 1L;

    public ErrorValue(String name) { super(name); }

    public DataType getType() { return DataType.ERROR; }

    public ErrorValue copy() { return (ErrorValue) super.copy(); }

    StructValue newEmpty(String n) { return new ErrorValue(n); }
}

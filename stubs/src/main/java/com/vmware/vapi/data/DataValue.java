// Stand-in for the API runtime's data model: a value as it travels between client and provider.
package com.vmware.vapi.data;

public interface DataValue extends java.io.Serializable {
    DataType getType();

    /** A deep copy: changing the copy leaves this value untouched. */
    DataValue copy();
}

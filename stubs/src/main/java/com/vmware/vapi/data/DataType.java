// Stand-in for the API runtime's data model: the kinds of wire values.
package com.vmware.vapi.data;

public enum DataType {
    BLOB, BOOLEAN, DOUBLE, DYNAMIC_STRUCTURE, ERROR, INTEGER, LIST, OPAQUE, OPTIONAL, SECRET, STRING, STRUCTURE, VOID
}

// Stand-in for the API runtime's binding type descriptors: a date-time (Calendar or ZonedDateTime, wire: ISO 8601 string).
package com.vmware.vapi.bindings.type;

public class DateTimeType implements Type {
    private static final long serialVersionUID = 1L;

    public DateTimeType() { }

    public boolean equals(Object o) { return o != null && o.getClass() == getClass(); }
    public int hashCode() { return getClass().hashCode(); }
    public String toString() { return "DateTimeType"; }
}

// Stand-in for the telemetry (phone-home) client library: an attribute value (text, number or flag).
package com.vmware.ph.client.api.commondataformat.types.nontoplevel;

public record AnyPrimitive(Object value) {

    /**
     * The value as text, number or flag; any other object as its text.
     */
    public static AnyPrimitive fromObject(Object value) {
        return new AnyPrimitive(value == null || value instanceof Number || value instanceof Boolean
                ? value : value.toString());
    }
}

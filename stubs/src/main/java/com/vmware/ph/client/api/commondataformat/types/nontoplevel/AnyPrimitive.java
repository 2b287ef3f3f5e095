// Stand-in for the telemetry (phone-home) client library: an attribute value (text, number or flag).
package com.vmware.ph.client.api.commondataformat.types.nontoplevel;

public record AnyPrimitive(Object value) {
}

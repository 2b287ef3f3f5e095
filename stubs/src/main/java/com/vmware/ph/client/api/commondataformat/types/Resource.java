// Stand-in for the telemetry (phone-home) client library: one record of a payload: a type (table), an id and attributes.
package com.vmware.ph.client.api.commondataformat.types;

import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;

public record Resource(String type, String id, KeyValue[] attributes, Object[] relatedResources) {

    public String getId() {
        return id;
    }

    public KeyValue[] getAttributes() {
        return attributes;
    }

    public record KeyValue(String key, AnyPrimitive value) {

        public String getKey() {
            return key;
        }
    }
}

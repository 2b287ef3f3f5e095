/*
 * Builds a resource record for upload. The type and id are fixed at construction, while attributes
 * and relations are appended through chainable calls; getPayload turns the result into a Resource.
 */
package com.vmware.vcf.telemetry.vac.metric.model;

import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.RelatedResource;

import java.util.ArrayList;
import java.util.List;

public class TelemetryLogEntry {

    private final String type;
    private final String id;
    private final List<Resource.KeyValue> attributes = new ArrayList<>();
    private final List<RelatedResource> relations = new ArrayList<>();

    public TelemetryLogEntry(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Keys are not checked, so adding the same key twice keeps both entries in insertion order.
     */
    public TelemetryLogEntry add(String key, AnyPrimitive value) {
        this.attributes.add(new Resource.KeyValue(key, value));
        return this;
    }

    public TelemetryLogEntry addRelation(String name, String resourceId) {
        this.relations.add(new RelatedResource(name, resourceId));
        return this;
    }

    /**
     * Copies the current lists into new arrays, so each call yields a new Resource and later
     * additions do not change one already returned.
     */
    public Resource getPayload() {
        return new Resource(type, id,
                attributes.toArray(new Resource.KeyValue[0]),
                relations.toArray(new RelatedResource[0]));
    }

}

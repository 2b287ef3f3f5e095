// Stand-in for the telemetry (phone-home) client library: a set of resources to send.
package com.vmware.ph.client.api.commondataformat;

import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.util.List;
import java.util.UUID;

public final class Payload {

    private final String collectionId = UUID.randomUUID().toString();

    private final List<Resource> resources;

    Payload(List<Resource> resources) {
        this.resources = List.copyOf(resources);
    }

    public String getCollectionId() {
        return collectionId;
    }

    public List<Resource> getResources() {
        return resources;
    }
}

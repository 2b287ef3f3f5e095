// Stand-in for the telemetry (phone-home) client library: a set of resources to send.
package com.vmware.ph.client.api.commondataformat;

import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.util.List;

public final class Payload {

    private final List<Resource> resources;

    Payload(List<Resource> resources) {
        this.resources = List.copyOf(resources);
    }

    public List<Resource> getResources() {
        return resources;
    }
}

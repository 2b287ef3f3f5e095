// Stand-in for the telemetry (phone-home) client library: the client that sends payloads to a collector.
package com.vmware.ph.client.api;

import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;

import java.util.concurrent.Future;

public interface PhClient {

    Future<?> sendPayload(Payload payload, Collector collector);

    /**
     * Releases the client; the stand-in holds nothing.
     */
    default void close() {
    }
}

// Stand-in for the telemetry (phone-home) client library: the collector id and client instance id a payload is sent to.
package com.vmware.ph.client.api.commondataformat.dimensions;

public record Collector(String collectorId, String collectorInstanceId) {
}

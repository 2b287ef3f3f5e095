// Stand-in for the telemetry (phone-home) client library: a named reference from one resource to another by id.
package com.vmware.ph.client.api.commondataformat.types.nontoplevel;

public record RelatedResource(String name, String resourceId) {
}

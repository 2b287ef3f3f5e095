// Stand-in for the sync framework's constants: the service type under which a node's trust sync endpoint
// is reached (a caller names it in each call; the endpoint answers only for its own type).
package com.vmware.sync;

public final class Constants {

    public static final String VCTRUST_ENVOY_SERVICE_TYPE = "trustmanagement";

    private Constants() {
    }
}

/*
 * Reports whether the manager node behind the connection is healthy. It returns the server's flag,
 * or logs a warning with the hostname and returns false on ServiceUnavailable. Other exceptions
 * propagate to the caller.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vapi.std.errors.ServiceUnavailable;

import lombok.extern.slf4j.Slf4j;

import static java.lang.Boolean.FALSE;

@Slf4j
public class NsxtManagerNodeHealthOperations extends AbstractNsxtManagerOperations {

    public NsxtManagerNodeHealthOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public Boolean isNodeHealthy() {
        try {
            return apiConnection.nodeHealthOperations().getNodeHealth().getHealthy();
        } catch (ServiceUnavailable e) {
            // The exception is passed as the last argument after the placeholder value, so SLF4J
            // logs its stack trace.
            log.warn("Got ServiceUnavailable exception when tried to get Node '{}' Health.", apiConnection.getHostname(), e);
            return FALSE;
        }
    }
}

package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeNtpServiceProperties;

import lombok.NoArgsConstructor;

/**
 * The no-argument constructor leaves the connection null, so calls through it fail until a
 * connection is set.
 */
@NoArgsConstructor(force = true)
public class NsxtManagerNtpServerOperations extends AbstractNsxtManagerOperations {

    /**
     * Main constructor which gets API connection.
     *
     * @param apiConnection the API connection for which the operation will be performed.
     */
    protected NsxtManagerNtpServerOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Get the NTP servers properties.
     *
     * @return the NTP service properties.
     */
    public NodeNtpServiceProperties getNodeNtpServersProperties() {
        // Passes straight through to the NTP server operations of the connection.
        return apiConnection.ntpServerOperations().getNtpServers();
    }

    /**
     * Update the NTP service properties.
     *
     * @param properties the new NTP properties.
     *
     * @return the updated NTP properties.
     */
    public NodeNtpServiceProperties updateNodeNtpServersProperties(NodeNtpServiceProperties properties) {
        return apiConnection.ntpServerOperations().update(properties);
    }
}

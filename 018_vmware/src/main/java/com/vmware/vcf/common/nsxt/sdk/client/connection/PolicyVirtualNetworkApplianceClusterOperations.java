package com.vmware.vcf.common.nsxt.sdk.client.connection;

/**
 * Operations on the virtual network appliance clusters of the policy API. No caller asks for one
 * yet, so it only holds its connection.
 */
public class PolicyVirtualNetworkApplianceClusterOperations extends AbstractNsxtManagerOperations {

    /**
     * Package-private, so only code in the connection package can build it.
     */
    PolicyVirtualNetworkApplianceClusterOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }
}

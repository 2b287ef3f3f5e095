/*
 * Returns the node status properties by forwarding to the connection's node status operations once
 * for each request.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NsxNodeStatusProperties;

public class NsxtManagerNodeStatusOperations extends AbstractNsxtManagerOperations {

    protected NsxtManagerNodeStatusOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public NsxNodeStatusProperties getNsxNodeStatusProperties() {
        return apiConnection.nsxNodeStatusOperations().getNsxNodeStatusProperties();
    }
}

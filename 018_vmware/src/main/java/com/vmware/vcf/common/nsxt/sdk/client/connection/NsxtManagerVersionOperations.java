/*
 * Reads the NSX manager node version by forwarding to the connection's node version operations and
 * returning the SDK's NodeVersion as received.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeVersion;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NsxtManagerVersionOperations extends AbstractNsxtManagerOperations {
     
    public NsxtManagerVersionOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public NodeVersion getNsxtVersion() {
        return  apiConnection.nodeVersionOperations().getVersion();
    }
}

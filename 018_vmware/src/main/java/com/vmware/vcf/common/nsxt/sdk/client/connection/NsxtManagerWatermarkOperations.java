/*
 * Reads and creates the manager deployment info record by delegating to the connection's
 * watermarkOperations. Both calls rely on the apiConnection that the protected constructor passes
 * to the base class.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NSXManagerDeploymentInfo;

import lombok.NoArgsConstructor;

/**
 * This class provides the NSX-T watermark operations.
 */
@NoArgsConstructor
public class NsxtManagerWatermarkOperations extends AbstractNsxtManagerOperations {

    /**
     * Protected, so only subclasses or code in this package can bind an instance to a connection.
     */
    protected NsxtManagerWatermarkOperations(ApiConnection apiConnection) {
    	super(apiConnection);
    }

    public NSXManagerDeploymentInfo getNsxWatermarkInfo() {
        return apiConnection.watermarkOperations().get();
    }

    /**
     * Returns whatever the create call returns for the given deployment info.
     */
    public NSXManagerDeploymentInfo createNsxWatermarkInfo(NSXManagerDeploymentInfo nSXManagerDeploymentInfo) {
        return apiConnection.watermarkOperations().create(nSXManagerDeploymentInfo);
    }
}

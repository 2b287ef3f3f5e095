/*
 * Declares one storage-info query for the bundles directory, which may throw LcmException.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.StorageInfo;

public interface BundlesDirectoryService {
    StorageInfo getStorageInfo() throws LcmException;
}

package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.rest.api.model.v1.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.rest.api.runtime.ApiException;

/**
 * Declares one lookup of CompatibilityMatrixMetadata for a CompatibilityMatrixSource; callers must
 * handle the checked ApiException it declares.
 */
public interface CompatibilityMatrixApiAdapter {
    public CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(CompatibilityMatrixSource compatibilityMatrixSource)
            throws ApiException;
}

package com.vmware.vcf.common.hcx.sdk.service.api;

import com.vmware.vcf.common.hcx.sdk.client.HcxRestClient;
import com.vmware.vcf.common.hcx.sdk.exceptions.HcxClientException;
import com.vmware.vcf.common.hcx.sdk.model.HcxEndpointInfo;

/**
 * Version and capabilities of an HCX manager.
 */
public interface HcxEndpointInfoService {

    /**
     * A failed call surfaces as the checked HcxClientException, which callers must handle.
     */
    HcxEndpointInfo getHcxEndpointInfo(HcxRestClient hcxRestClient) throws HcxClientException;
}
